/*
 * Carries one specified-customer row of an order control rule in a request, linked to its rule by
 * ruleId. The row identifies the customer by id, code and name, and adds the customer type name,
 * region names and an enable flag. It has plain getters and setters and does no checking, so every
 * field may arrive null.
 */
package com.brasanor.tcbj.center.control.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One specified-customer row of an order control rule.
 */
@ApiModel(value = "ControlOrderCustomerReqDto", description = "订单管控指定客户关联表Eo对象")
public class ControlOrderCustomerReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    /**
     * Holds the id of the parent order control rule, not of the customer.
     */
    @ApiModelProperty(name = "ruleId", value = "订单管控表主键ID")
    private Long ruleId;

    /**
     * The customer is carried by id, code and name together; nothing here keeps the three
     * consistent.
     */
    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * The customer type is held by its display name only, not by a code.
     */
    @ApiModelProperty(name = "customerTypeName", value = "客户客户类型")
    private String customerTypeName;

    /**
     * Region names are held as one String, whatever number of regions it lists.
     */
    @ApiModelProperty(name = "regionNames", value = "客户名称")
    private String regionNames;

    /**
     * 0 disables and 1 enables this row; a boxed Integer, so an omitted value is null rather than
     * 0.
     */
    @ApiModelProperty(name = "enable", value = "规则状态 0-禁用 1启用")
    private Integer enable;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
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

    public Integer getEnable() {
        return enable;
    }

    public void setEnable(Integer enable) {
        this.enable = enable;
    }
}
