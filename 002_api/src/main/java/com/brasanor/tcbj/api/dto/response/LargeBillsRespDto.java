/*
 * Holds a customer's monthly bill summary for one organisation as a mutable bean: identifiers, a
 * month label and several BigDecimal end-of-period balances, each with a plain getter and setter.
 * It declares no equals, hashCode or toString of its own and adds no logic, and its setters store
 * any value, including null, as given.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * Extends BaseRespDto rather than ResponseDto, so whatever base fields the caller sees come from
 * that class.
 */
@ApiModel("大账单返回对象")
public class LargeBillsRespDto extends BaseRespDto{

    @ApiModelProperty(name = "orgInfoId", value = "组织id")
    private Long orgInfoId;

    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    /**
     * The month is a free-form String with no format check, so callers must agree on its layout.
     */
    @ApiModelProperty(name = "month", value = "月份")
    private String month;

    /**
     * The terminal amounts are nullable BigDecimal values with no rounding or scale applied here;
     * they are returned exactly as set.
     */
    @ApiModelProperty(name = "terminalTotalAmount", value = "期末应收金额")
    private BigDecimal terminalTotalAmount;

    @ApiModelProperty(name = "terminalCreditQuota", value = "期末信用额度")
    private BigDecimal terminalCreditQuota;

    @ApiModelProperty(name = "terminalGiftQuota", value = "期末赠品额度")
    private BigDecimal terminalGiftQuota;

    @ApiModelProperty(name = "terminalReturnsQuota", value = "期末退货额度")
    private BigDecimal terminalReturnsQuota;

    @ApiModelProperty(name = "terminalRebatesQuota", value = "期末折扣账户")
    private BigDecimal terminalRebatesQuota;

    /**
     * These accessors come before the field they use; Java resolves fields in methods regardless
     * of declaration order, so this placement has no effect on behaviour.
     */
    public BigDecimal getTerminalOfflineQuota() {
        return terminalOfflineQuota;
    }

    public void setTerminalOfflineQuota(BigDecimal terminalOfflineQuota) {
        this.terminalOfflineQuota = terminalOfflineQuota;
    }

    @ApiModelProperty(name = "terminalOfflineQuota", value = "期末余额账户")
    private BigDecimal terminalOfflineQuota;


    public Long getOrgInfoId() {
        return orgInfoId;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public BigDecimal getTerminalTotalAmount() {
        return terminalTotalAmount;
    }

    public void setTerminalTotalAmount(BigDecimal terminalTotalAmount) {
        this.terminalTotalAmount = terminalTotalAmount;
    }

    public BigDecimal getTerminalCreditQuota() {
        return terminalCreditQuota;
    }

    public void setTerminalCreditQuota(BigDecimal terminalCreditQuota) {
        this.terminalCreditQuota = terminalCreditQuota;
    }

    public BigDecimal getTerminalGiftQuota() {
        return terminalGiftQuota;
    }

    public void setTerminalGiftQuota(BigDecimal terminalGiftQuota) {
        this.terminalGiftQuota = terminalGiftQuota;
    }

    public BigDecimal getTerminalReturnsQuota() {
        return terminalReturnsQuota;
    }

    public void setTerminalReturnsQuota(BigDecimal terminalReturnsQuota) {
        this.terminalReturnsQuota = terminalReturnsQuota;
    }

    public BigDecimal getTerminalRebatesQuota() {
        return terminalRebatesQuota;
    }

    public void setTerminalRebatesQuota(BigDecimal terminalRebatesQuota) {
        this.terminalRebatesQuota = terminalRebatesQuota;
    }
}
