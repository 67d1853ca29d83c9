/*
 * Describes one entry of a customer's order-quota ledger in a request. It records the customer,
 * the quota year, when and how the trade happened, how much quota moved, the balance left
 * afterward, and the business, account and import it ties to. Alongside the single tradeTime it
 * carries separate start and end trade times; this class neither requires start to precede end nor
 * relates either one to tradeTime. Every accessor is a plain read or write with no checks.
 */
package com.brasanor.tcbj.center.control.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 客户订货额度流水记录Eo对象
 * </p>
 */
@ApiModel(value = "TrControlItemAmountRecordReqDto", description = "客户订货额度流水记录Eo对象")
public class TrControlItemAmountRecordReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "")
    private Long id;

    @ApiModelProperty(name = "customerCode", value = "客户编号")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * The quota year is a String, so its format is whatever the caller supplies; nothing here
     * parses it as a number or date.
     */
    @ApiModelProperty(name = "amountTime", value = "额度年份")
    private String amountTime;

    @ApiModelProperty(name = "tradeTime", value = "交易时间")
    private Date tradeTime;

    @ApiModelProperty(name = "tradeType", value = "交易类型")
    private Integer tradeType;

    /**
     * Nothing here ties the sign of this amount to operationType, so either one can be set without
     * the other.
     */
    @ApiModelProperty(name = "tradeAmount", value = "交易额度")
    private BigDecimal tradeAmount;

    @ApiModelProperty(name = "operationType", value = "收支类型")
    private Integer operationType;

    /**
     * A snapshot set by the caller; it is not recomputed when tradeAmount changes.
     */
    @ApiModelProperty(name = "remainAmount", value = "剩余额度快照")
    private BigDecimal remainAmount;

    @ApiModelProperty(name = "businessId", value = "业务单号")
    private String businessId;

    @ApiModelProperty(name = "orgId", value = "组织id")
    private Long orgId;

    /**
     * The quota account is linked by id only, with no reference to an account object held here.
     */
    @ApiModelProperty(name="billId", value="额度账户id")
    private Long billId;

    @ApiModelProperty(name="importId", value="导入文件id")
    private Long importId;

    @ApiModelProperty(name = "tradeNo", value = "交易单号")
    private String tradeNo;

    @ApiModelProperty(name = "tradeStartTime", value = "交易开始时间")
    private Date tradeStartTime;

    @ApiModelProperty(name = "tradeEndTime", value = "交易结束时间")
    private Date tradeEndTime;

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

    /**
     * Stores the caller's Date reference itself, so changing that Date afterward also changes this
     * entry.
     */
    public void setTradeTime(Date tradeTime) {
        this.tradeTime = tradeTime;
    }

    public Date getTradeTime() {
        return tradeTime;
    }

    public void setTradeType(Integer tradeType) {
        this.tradeType = tradeType;
    }

    public Integer getTradeType() {
        return tradeType;
    }

    public void setTradeAmount(BigDecimal tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public BigDecimal getTradeAmount() {
        return tradeAmount;
    }

    public void setOperationType(Integer operationType) {
        this.operationType = operationType;
    }

    public Integer getOperationType() {
        return operationType;
    }

    public void setRemainAmount(BigDecimal remainAmount) {
        this.remainAmount = remainAmount;
    }

    public BigDecimal getRemainAmount() {
        return remainAmount;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setBillId(Long billId) {
        this.billId = billId;
    }

    public Long getBillId() {
        return billId;
    }

    public void setImportId(Long importId) {
        this.importId = importId;
    }

    public Long getImportId() {
        return importId;
    }


    /**
     * tradeNo is separate from businessId; both are plain Strings and either may be null.
     */
    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public Date getTradeStartTime() {
        return tradeStartTime;
    }

    public void setTradeStartTime(Date tradeStartTime) {
        this.tradeStartTime = tradeStartTime;
    }

    public Date getTradeEndTime() {
        return tradeEndTime;
    }

    public void setTradeEndTime(Date tradeEndTime) {
        this.tradeEndTime = tradeEndTime;
    }
}
