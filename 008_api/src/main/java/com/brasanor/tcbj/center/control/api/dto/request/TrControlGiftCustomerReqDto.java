/*
 * Holds one customer linked to a gift rule as a request body. It has a row id, the customer's code
 * and id, and three descriptive fields: type name, regions and name. Unlike the blacklist request
 * in this package, it has no ruleId field, so this type cannot name the rule itself. Accessors
 * only store and return values.
 */
package com.brasanor.tcbj.center.control.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "TrControlGiftCustomerReqDto", description = "规则关联客户表Eo对象")
public class TrControlGiftCustomerReqDto extends RequestDto {
    @ApiModelProperty(name = "id", value = "")
    private Long id;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    /**
     * A String rather than a Long, so the id travels as text, and nothing checks it against
     * customerCode.
     */
    @ApiModelProperty(name = "customerId", value = "客户Id")
    private String customerId;

    @ApiModelProperty(name = "customerTypeName", value = "客户类型")
    private String customerTypeName;

    /**
     * One String for what may be several regions; nothing in this class parses it.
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
