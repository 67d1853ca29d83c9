/*
 * Carries one customer row of a safety-stock control rule in a request, linked to its rule by
 * ruleId. The row identifies the customer by id, code and name, and records the customer's area,
 * the blacklist flag and an enable flag. It has plain getters and setters and does no checking, so
 * every field may arrive null.
 */
package com.brasanor.tcbj.center.control.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One customer row of a safety-stock control rule; blacklistStatus tells a named customer from a blacklisted one.
 */
@ApiModel(value = "ControlInventoryCustomerReqDto", description = "安全库存管控客户表Eo对象")
public class ControlInventoryCustomerReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    /**
     * Holds the id of the parent rule, not of the customer.
     */
    @ApiModelProperty(name = "ruleId", value = "安全库存管控表主键ID")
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
     * The customer's area is held as free text next to the customer.
     */
    @ApiModelProperty(name = "customerArea", value = "客户区域")
    private String customerArea;

    /**
     * 0 means an ordinary customer and 1 a blacklisted one; a boxed Integer, so an omitted value
     * is null rather than 0.
     */
    @ApiModelProperty(name = "blacklistStatus", value = "是否黑名单客户 0-否 1-是")
    private Integer blacklistStatus;

    /**
     * 0 disables and 1 enables this row, separately from the blacklist flag.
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

    public String getCustomerArea() {
        return customerArea;
    }

    public void setCustomerArea(String customerArea) {
        this.customerArea = customerArea;
    }

    public Integer getBlacklistStatus() {
        return blacklistStatus;
    }

    public void setBlacklistStatus(Integer blacklistStatus) {
        this.blacklistStatus = blacklistStatus;
    }

    public Integer getEnable() {
        return enable;
    }

    public void setEnable(Integer enable) {
        this.enable = enable;
    }
}
