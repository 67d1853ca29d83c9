/*
 * Carries one entry of a customer's ordering-quota ledger back to API callers: the customer, the
 * quota year and quota account it touches, what was traded and when, and the snapshot of the
 * remaining quota. Besides the Swagger-documented fields, it holds a failure flag and a reason, so
 * the same object can also report per-row results of an import identified by importId. Every
 * accessor reads or writes its field with no checks or conversion. The only default is fail
 * starting false, so any consistency between the amounts depends on whoever fills the object.
 */
package com.brasanor.tcbj.center.control.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "TrControlItemAmountRecordRespDto", description = "客户订货额度流水记录Eo对象")
public class TrControlItemAmountRecordRespDto extends BaseRespDto {

    @ApiModelProperty(name = "customerCode", value = "客户编号")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * Declared as a Date although it is labelled as a year; the class keeps whatever instant the
     * caller sets and does not truncate it to the year.
     */
    @ApiModelProperty(name = "amountTime", value = "额度年份")
    private Date amountTime;

    @ApiModelProperty(name = "tradeTime", value = "交易时间")
    private Date tradeTime;

    /**
     * 交易类型
     */
    @ApiModelProperty(name = "tradeType", value = "交易类型")
    private Integer tradeType;

    /**
     * 交易额度
     */
    @ApiModelProperty(name = "tradeAmount", value = "交易额度")
    private BigDecimal tradeAmount;

    /**
     * 收支类型
     */
    @ApiModelProperty(name = "operationType", value = "收支类型")
    private Integer operationType;

    /**
     * 剩余额度快照
     */
    @ApiModelProperty(name = "remainAmount", value = "剩余额度快照")
    private BigDecimal remainAmount;

    /**
     * 业务单号
     */
    @ApiModelProperty(name = "businessId", value = "业务单号")
    private String businessId;

    @ApiModelProperty(name = "orgId", value = "组织id")
    private Long orgId;

    /**
     * billId ties the entry to a quota account and tradeNo ties it to a single trade; nothing here
     * checks that either one is set.
     */
    @ApiModelProperty(name = "billId", value = "额度账户id")
    private Long billId;

    /**
     * 导入id
     */
    @ApiModelProperty(name = "importId", value = "导入文件id")
    private Long importId;

    /**
     * 交易流水号
     */
    @ApiModelProperty(name = "tradeNo", value = "交易流水号")
    private String tradeNo;

    /**
     * 导入失败原因
     */
    private String reason;

    /**
     * 导入成功或者失败
     */
    private boolean fail=false;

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

    public void setAmountTime(Date amountTime) {
        this.amountTime = amountTime;
    }

    public Date getAmountTime() {
        return this.amountTime;
    }

    public void setTradeTime(Date tradeTime) {
        this.tradeTime = tradeTime;
    }

    public Date getTradeTime() {
        return this.tradeTime;
    }

    public void setTradeType(Integer tradeType) {
        this.tradeType = tradeType;
    }

    public Integer getTradeType() {
        return this.tradeType;
    }



    public void setOperationType(Integer operationType) {
        this.operationType = operationType;
    }

    public Integer getOperationType() {
        return this.operationType;
    }

    /**
     * The amount has no sign rule here, and the income-or-expense kind is held separately in
     * operationType, so both fields must be read to know the direction of the trade.
     */
    public BigDecimal getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(BigDecimal tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public BigDecimal getRemainAmount() {
        return remainAmount;
    }

    public void setRemainAmount(BigDecimal remainAmount) {
        this.remainAmount = remainAmount;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessId() {
        return this.businessId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Long getOrgId() {
        return this.orgId;
    }

    public void setBillId(Long billId) {
        this.billId = billId;
    }

    public Long getBillId() {
        return this.billId;
    }

    public void setImportId(Long importId) {
        this.importId = importId;
    }

    public Long getImportId() {
        return this.importId;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * fail starts false, so a record reports success until setFail(true) is called; as a primitive
     * boolean it can never be null, unlike the boxed fields.
     */
    public boolean isFail() {
        return fail;
    }

    public void setFail(boolean fail) {
        this.fail = fail;
    }
}
