/*
 * Describes one blacklisted customer attached to a rule, as returned by the control API. It holds
 * the link ids, the customer's code and id, and display fields for type, region and name. Every
 * field starts null and is filled only through its setter, and each getter hands back the stored
 * value unchanged. The Swagger annotations document each property for the API schema but enforce
 * nothing.
 */
package com.brasanor.tcbj.center.control.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "TrControlGiftBlacklistRespDto", description = "规则关联黑名单客户表Eo对象")
public class TrControlGiftBlacklistRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "")
    private Long id;
    /**
     * Id of the rule this entry belongs to. It is the field that ties the entry to a rule, and the
     * sibling customer DTO has no such field.
     */
    @ApiModelProperty(name = "ruleId", value = "关联规则id")
    private Long ruleId;
    @ApiModelProperty(name = "customerCode", value = "")
    private String customerCode;
    /**
     * Held as a String, unlike the Long id and ruleId, so compare it with equals and keep it apart
     * from those numeric ids.
     */
    @ApiModelProperty(name = "customerId", value = "客户Id")
    private String customerId;
    @ApiModelProperty(name = "customerTypeName", value = "客户类型")
    private String customerTypeName;
    /**
     * The name is plural, but it is a single String, and no list structure is kept here.
     */
    @ApiModelProperty(name = "regionNames", value = "客户区域")
    private String regionNames;
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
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
