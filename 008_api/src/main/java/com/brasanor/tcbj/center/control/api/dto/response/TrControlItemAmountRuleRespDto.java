/*
 * Returns one customer's ordering-quota account for a quota period. It holds the monthly quota,
 * the amount carried over from the previous month, and the used, remaining and total amounts. It
 * also holds whether carry-over is allowed and the account's effective status under an
 * organization. Every member is a stored field with a plain accessor, and the class derives none
 * of the amounts from the others, so the producer must set them consistently.
 */
package com.brasanor.tcbj.center.control.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * The description names the customer ordering-quota rule account table, but it is only
 * documentation text and does not map this class to any table.
 */
@ApiModel(value = "TrControlItemAmountRuleRespDto", description = "客户订货额度规则账户表Eo对象")
public class TrControlItemAmountRuleRespDto extends BaseRespDto {

    @ApiModelProperty(name = "customerCode", value = "客户编号")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * Unlike the ledger-entry response, this class holds the quota year as a String, so no date
     * conversion happens and the format is whatever the caller supplies.
     */
    @ApiModelProperty(name = "amountTime", value = "额度年份")
    private String amountTime;

    /**
     * The carried-over amount is stored whatever isMonthSettle holds; nothing here sets it to zero
     * when carry-over is off.
     */
    @ApiModelProperty(name = "monthSettleAmount", value = "上月结转额度")
    private BigDecimal monthSettleAmount;

    @ApiModelProperty(name = "monthAmount", value = "月订货额度")
    private BigDecimal monthAmount;

    /**
     * 已使用额度
     */
    @ApiModelProperty(name = "usedAmount", value = "已使用额度")
    private BigDecimal usedAmount;

    /**
     * 剩余额度
     */
    @ApiModelProperty(name = "surplusAmount", value = "剩余额度")
    private BigDecimal surplusAmount;

    /**
     * 总额度
     */
    @ApiModelProperty(name = "allAmount", value = "总额度")
    private BigDecimal allAmount;

    /**
     * 是否跨月结
     */
    @ApiModelProperty(name = "isMonthSettle", value = "是否跨月结;0:否；1：是")
    private Integer isMonthSettle;

    /**
     * status is a bare Integer whose codes are not documented in this class, unlike isMonthSettle,
     * whose meanings of 0 and 1 are given in its annotation.
     */
    @ApiModelProperty(name = "status", value = "生效状态")
    private Integer status;

    @ApiModelProperty(name = "orgId", value = "组织id")
    private Long orgId;



    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerCode() {
        return this.customerCode;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public void setAmountTime(String amountTime) {
        this.amountTime = amountTime;
    }

    public String getAmountTime() {
        return this.amountTime;
    }

    public void setMonthSettleAmount(BigDecimal monthSettleAmount) {
        this.monthSettleAmount = monthSettleAmount;
    }

    public BigDecimal getMonthSettleAmount() {
        return this.monthSettleAmount;
    }

    public void setMonthAmount(BigDecimal monthAmount) {
        this.monthAmount = monthAmount;
    }

    public BigDecimal getMonthAmount() {
        return this.monthAmount;
    }

    public void setUsedAmount(BigDecimal usedAmount) {
        this.usedAmount = usedAmount;
    }

    public BigDecimal getUsedAmount() {
        return this.usedAmount;
    }

    /**
     * Accepts any Integer, including null and values other than the documented 0 and 1.
     */
    public void setIsMonthSettle(Integer isMonthSettle) {
        this.isMonthSettle = isMonthSettle;
    }

    public Integer getIsMonthSettle() {
        return this.isMonthSettle;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Long getOrgId() {
        return this.orgId;
    }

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
}
