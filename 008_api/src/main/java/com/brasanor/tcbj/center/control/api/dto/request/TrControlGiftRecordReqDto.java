/*
 * Carries one gift-quota ledger entry as a plain bean. It can be built with a no-argument
 * constructor or a thirteen-argument one. The thirteen-argument constructor fills the entry's own
 * columns but leaves id and the query-only fields tradeStartTime, tradeEndTime and ruleIdLike
 * null. There is no logic beyond copying values, so amounts, directions and balances arrive
 * exactly as the caller computed them.
 */
package com.brasanor.tcbj.center.control.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * One gift-quota ledger entry.
 */
@ApiModel(value = "TrControlGiftRecordReqDto", description = "赠品额度流水Eo对象")
public class TrControlGiftRecordReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "")
    private Long id;

    @ApiModelProperty(name = "customerCode", value = "客户编号")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    @ApiModelProperty(name = "tradeNo", value = "交易单号")
    private String tradeNo;

    @ApiModelProperty(name = "tradeTime", value = "交易时间")
    private Date tradeTime;

    @ApiModelProperty(name = "ruleId", value = "关联赠品额度规则id")
    private Long ruleId;

    /**
     * Per the annotation, 0 means a count and 1 means money.
     */
    @ApiModelProperty(name = "amountType", value = "额度类型；0：数量；1：金额")
    private Integer amountType;

    /**
     * No tradeType codes are defined in this class.
     */
    @ApiModelProperty(name = "tradeType", value = "交易类型")
    private Integer tradeType;

    /**
     * Size of the change; its direction is carried by incomeType, and nothing here constrains the
     * sign.
     */
    @ApiModelProperty(name = "tradeAmount", value = "交易额度")
    private BigDecimal tradeAmount;

    /**
     * Per the annotation, 0 is an outflow and 1 an inflow.
     */
    @ApiModelProperty(name = "incomeType", value = "收支类型；0：支出；1：收入；")
    private Integer incomeType;

    /**
     * Balance as supplied by the caller; this class does not derive it from tradeAmount or
     * incomeType.
     */
    @ApiModelProperty(name = "remainAmount", value = "剩余额度")
    private BigDecimal remainAmount;

    @ApiModelProperty(name = "businessNo", value = "业务单号")
    private String businessNo;

    /**
     * Id of the import file the entry came from, per the annotation.
     */
    @ApiModelProperty(name = "importId", value = "导入文件id")
    private Long importId;

    @ApiModelProperty(name = "orgId", value = "组织id")
    private Long orgId;

    /**
     * Lower bound of a trade-time range, paired with tradeEndTime and separate from tradeTime; no
     * order between the two bounds is checked.
     */
    @ApiModelProperty(name = "tradeStartTime", value = "交易开始时间")
    private Date tradeStartTime;

    @ApiModelProperty(name = "tradeEndTime", value = "交易结束时间")
    private Date tradeEndTime;

    /**
     * Text form of a rule id for partial matching, independent of the Long ruleId.
     */
    @ApiModelProperty(name = "ruleIdLike", value = "赠品额度规则id-模糊搜索")
    private String ruleIdLike;

    /**
     * Leaves every field null. It is needed because declaring the other constructor removes Java's
     * implicit no-argument one, and tools that create a bean and then call setters rely on it.
     */
    public TrControlGiftRecordReqDto() {
    }

    /**
     * Copies each argument into the field of the same name without checks, so argument order
     * matters. amountType, tradeType and incomeType are all Integer, and tradeAmount and
     * remainAmount are both BigDecimal, so swapping two of them still compiles. For example,
     * passing an incomeType of 1 in the tradeType slot yields an entry whose tradeType is 1 and
     * whose incomeType is whatever sat in that other slot.
     */
    public TrControlGiftRecordReqDto(String customerCode, String customerName, String tradeNo, Date tradeTime, Long ruleId,
                                     Integer amountType, Integer tradeType, BigDecimal tradeAmount, Integer incomeType, BigDecimal remainAmount,
                                     String businessNo, Long importId, Long orgId) {
        this.customerCode = customerCode;
        this.customerName = customerName;
        this.tradeNo = tradeNo;
        this.tradeTime = tradeTime;
        this.ruleId = ruleId;
        this.amountType = amountType;
        this.tradeType = tradeType;
        this.tradeAmount = tradeAmount;
        this.incomeType = incomeType;
        this.remainAmount = remainAmount;
        this.businessNo = businessNo;
        this.importId = importId;
        this.orgId = orgId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public Date getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(Date tradeTime) {
        this.tradeTime = tradeTime;
    }

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public Integer getAmountType() {
        return amountType;
    }

    public void setAmountType(Integer amountType) {
        this.amountType = amountType;
    }

    public Integer getTradeType() {
        return tradeType;
    }

    public void setTradeType(Integer tradeType) {
        this.tradeType = tradeType;
    }

    public BigDecimal getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(BigDecimal tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public Integer getIncomeType() {
        return incomeType;
    }

    public void setIncomeType(Integer incomeType) {
        this.incomeType = incomeType;
    }

    public BigDecimal getRemainAmount() {
        return remainAmount;
    }

    public void setRemainAmount(BigDecimal remainAmount) {
        this.remainAmount = remainAmount;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public Long getImportId() {
        return importId;
    }

    public void setImportId(Long importId) {
        this.importId = importId;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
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

    public String getRuleIdLike() {
        return ruleIdLike;
    }

    public void setRuleIdLike(String ruleIdLike) {
        this.ruleIdLike = ruleIdLike;
    }
}
