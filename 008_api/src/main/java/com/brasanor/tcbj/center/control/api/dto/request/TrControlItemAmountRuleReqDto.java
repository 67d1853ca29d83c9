/*
 * Carries a customer's order-quota account for one quota year in a request. It holds the
 * carried-over and current-month amounts, the used, remaining and total quota, a settlement flag
 * and status, an adjustment type and amount, and a list of per-item quota details. The balances
 * are independent fields, so none is derived from the others: a caller that changes usedAmount
 * must also set surplusAmount and allAmount itself if they are to agree. The detail list is stored
 * and returned by reference.
 */
package com.brasanor.tcbj.center.control.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * <p>
 * 客户订货额度规则账户表Eo对象
 * </p>
 */
@ApiModel(value = "TrControlItemAmountRuleReqDto", description = "客户订货额度规则账户表Eo对象")
public class TrControlItemAmountRuleReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "")
    private Long id;

    @ApiModelProperty(name = "customerCode", value = "客户编号")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    @ApiModelProperty(name = "amountTime", value = "额度年份")
    private String amountTime;

    /**
     * No arithmetic here combines monthSettleAmount and monthAmount: with 100 carried over and 50
     * for this month, allAmount reads 150 only if the caller sets it to 150.
     */
    @ApiModelProperty(name = "monthSettleAmount", value = "上月结转额度")
    private BigDecimal monthSettleAmount;

    @ApiModelProperty(name = "monthAmount", value = "当前月支付额度")
    private BigDecimal monthAmount;

    @ApiModelProperty(name = "usedAmount", value = "已使用额度")
    private BigDecimal usedAmount;

    @ApiModelProperty(name = "surplusAmount", value = "剩余额度")
    private BigDecimal surplusAmount;

    @ApiModelProperty(name = "allAmount", value = "总额度")
    private BigDecimal allAmount;

    /**
     * Documented as 0 for no and 1 for yes; as an Integer it may also be null, which is distinct
     * from 0.
     */
    @ApiModelProperty(name = "isMonthSettle", value = "是否跨月结;0:否；1：是")
    private Integer isMonthSettle;

    @ApiModelProperty(name = "status", value = "生效状态")
    private Integer status;

    @ApiModelProperty(name = "orgId", value = "组织id")
    private Long orgId;

    /**
     * changeType and changeAmount describe a requested adjustment; setting them leaves usedAmount,
     * surplusAmount and allAmount unchanged.
     */
    @ApiModelProperty(name = "changeType", value = "调整类型")
    private Integer changeType;

    @ApiModelProperty(name = "changeAmount", value = "调整金额")
    private BigDecimal changeAmount;

    /**
     * The field starts as null, not an empty list, until a caller sets it.
     */
    @ApiModelProperty(name = "amountInfoReqDtoList", value = "订货额度详细信息")
    private List<BizControlItemAmountInfoReqDto> amountInfoReqDtoList;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setAmountTime(String amountTime) {
        this.amountTime = amountTime;
    }

    public String getAmountTime() {
        return amountTime;
    }

    public void setMonthSettleAmount(BigDecimal monthSettleAmount) {
        this.monthSettleAmount = monthSettleAmount;
    }

    public BigDecimal getMonthSettleAmount() {
        return monthSettleAmount;
    }

    public void setMonthAmount(BigDecimal monthAmount) {
        this.monthAmount = monthAmount;
    }

    public BigDecimal getMonthAmount() {
        return monthAmount;
    }

    public void setUsedAmount(BigDecimal usedAmount) {
        this.usedAmount = usedAmount;
    }

    public BigDecimal getUsedAmount() {
        return usedAmount;
    }

    public void setIsMonthSettle(Integer isMonthSettle) {
        this.isMonthSettle = isMonthSettle;
    }

    public Integer getIsMonthSettle() {
        return isMonthSettle;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Long getOrgId() {
        return orgId;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this
     * request's details.
     */
    public List<BizControlItemAmountInfoReqDto> getAmountInfoReqDtoList() {
        return amountInfoReqDtoList;
    }

    public void setAmountInfoReqDtoList(List<BizControlItemAmountInfoReqDto> amountInfoReqDtoList) {
        this.amountInfoReqDtoList = amountInfoReqDtoList;
    }

    /**
     * Returned as last set; it is not computed as allAmount minus usedAmount.
     */
    public BigDecimal getSurplusAmount() {
        return surplusAmount;
    }

    public void setSurplusAmount(BigDecimal surplusAmount) {
        this.surplusAmount = surplusAmount;
    }

    public BigDecimal getAllAmount() {
        return allAmount;
    }

    public void setAllAmount(BigDecimal allAmount) {
        this.allAmount = allAmount;
    }

    public Integer getChangeType() {
        return changeType;
    }

    public void setChangeType(Integer changeType) {
        this.changeType = changeType;
    }

    public BigDecimal getChangeAmount() {
        return changeAmount;
    }

    public void setChangeAmount(BigDecimal changeAmount) {
        this.changeAmount = changeAmount;
    }
}
