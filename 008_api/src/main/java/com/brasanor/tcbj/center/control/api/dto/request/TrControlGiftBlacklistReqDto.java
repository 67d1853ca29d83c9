/*
 * Holds one blacklisted customer linked to a gift rule as a request body. It carries the link's
 * row id and rule id, the customer's code and id, and three display fields: type name, regions and
 * name. Every field is boxed or a String, so any of them can be null when a caller leaves it
 * unset. Getters and setters only store and return values, with no checks or conversion.
 */
package com.brasanor.tcbj.center.control.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "TrControlGiftBlacklistReqDto", description = "规则关联黑名单客户表Eo对象")
public class TrControlGiftBlacklistReqDto extends RequestDto {
    @ApiModelProperty(name = "id", value = "")
    private Long id;

    @ApiModelProperty(name = "ruleId", value = "关联规则id")
    private Long ruleId;

    /**
     * The customer is identified twice, by code and by id, and nothing here keeps the two
     * consistent or requires either one.
     */
    @ApiModelProperty(name = "customerCode", value = "客户code")
    private String customerCode;

    /**
     * Held as a String, unlike the Long id and ruleId, so callers must pass the customer id as
     * text.
     */
    @ApiModelProperty(name = "customerId", value = "客户Id")
    private String customerId;

    @ApiModelProperty(name = "customerTypeName", value = "客户类型")
    private String customerTypeName;

    /**
     * Plural in name but held as one String; nothing here splits or joins the region names.
     */
    @ApiModelProperty(name = "regionNames", value = "客户区域")
    private String regionNames;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerCode() {
        return this.customerCode;
    }

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerTypeName() {
        return customerTypeName;
    }

    public void setCustomerTypeName(String customerTypeName) {
        this.customerTypeName = customerTypeName;
    }

    public String getRegionNames() {
        return regionNames;
    }

    public void setRegionNames(String regionNames) {
        this.regionNames = regionNames;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }
}
