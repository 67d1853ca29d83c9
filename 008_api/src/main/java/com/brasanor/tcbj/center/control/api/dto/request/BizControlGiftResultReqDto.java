/*
 * Describes one change to a customer's gift-quota account: the rule and customer it belongs to,
 * the signed amount, the quota type and change method, and the order or import record behind it.
 * Unlike the order-quota request, it does not extend RequestDto. It can be filled one field at a
 * time through the setters or all at once through the nine-argument constructor.
 */
package com.brasanor.tcbj.center.control.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "BizControlGiftResultReqDto", description = "赠品额度账户变更RequestDto")
public class BizControlGiftResultReqDto {
    @ApiModelProperty(name = "ruleId", value = "关联规则id")
    private Long ruleId;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    @ApiModelProperty(name = "orgId", value = "组织id")
    private Long orgId;

    /**
     * The sign gives the direction: adding 100 is sent as 100, and taking 30 away is sent as -30.
     * Nothing here rejects null or zero.
     */
    @ApiModelProperty(name = "changeAmount", value = "变更额度(增加传正数；减少传负数)")
    private BigDecimal changeAmount;

    /**
     * amountType and changeWay are bare integer codes, and their allowed values are not defined in
     * this class.
     */
    @ApiModelProperty(name = "amountType", value = "额度类型")
    private Integer amountType;

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    @ApiModelProperty(name = "changeWay", value = "变更方式")
    private Integer changeWay;

    /**
     * Identifies the import file record behind a change, alongside orderNo for order-based
     * changes; either one may be left null.
     */
    @ApiModelProperty(name = "importId", value = "导入文件记录id")
    private Long importId;

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public BigDecimal getChangeAmount() {
        return changeAmount;
    }

    public void setChangeAmount(BigDecimal changeAmount) {
        this.changeAmount = changeAmount;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Integer getChangeWay() {
        return changeWay;
    }

    public void setChangeWay(Integer changeWay) {
        this.changeWay = changeWay;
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

    public Integer getAmountType() {
        return amountType;
    }

    public void setAmountType(Integer amountType) {
        this.amountType = amountType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Long getImportId() {
        return importId;
    }

    public void setImportId(Long importId) {
        this.importId = importId;
    }

    /**
     * Declaring the nine-argument constructor removes Java's implicit no-argument one. This
     * explicit empty constructor keeps the class creatable without arguments so the setters can
     * fill it afterwards.
     */
    public BizControlGiftResultReqDto() {
    }

    /**
     * Arguments are assigned by position, and several share a type: three Longs (ruleId, orgId,
     * importId), three Strings and two Integers. Swapping two arguments of the same type still
     * compiles and silently stores the wrong values.
     */
    public BizControlGiftResultReqDto(Long ruleId, String customerCode, String customerName, Long orgId, BigDecimal changeAmount, Integer amountType, String orderNo, Integer changeWay, Long importId) {
        this.ruleId = ruleId;
        this.customerCode = customerCode;
        this.customerName = customerName;
        this.orgId = orgId;
        this.changeAmount = changeAmount;
        this.amountType = amountType;
        this.orderNo = orderNo;
        this.changeWay = changeWay;
        this.importId = importId;
    }
}
