/*
 * Carries one gift-quota advance record between API callers and the service as a plain bean:
 * private fields, one getter and one setter each, and no logic. Besides the record's own columns
 * it holds start and end dates for the advance, grant and return times, plus a ruleIdLike text. No
 * method here ties those to advanceTime, grantTime, returnTime or ruleId, so whoever fills or
 * reads the bean must apply them. Every field is a nullable wrapper or reference type, so an unset
 * value reads back as null, not zero.
 */
package com.brasanor.tcbj.center.control.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * One gift-quota advance (grant) record.
 */
@ApiModel(value = "TrControlGiftGrantRecordReqDto", description = "预支额度记录表Eo对象")
public class TrControlGiftGrantRecordReqDto extends RequestDto {

    /**
     * Key of the record; it stays null until set, as nothing here assigns a default.
     */
    @ApiModelProperty(name = "id", value = "")
    private Long id;

    @ApiModelProperty(name = "grantNo", value = "预支单号")
    private String grantNo;

    @ApiModelProperty(name = "advanceTime", value = "预支时间")
    private Date advanceTime;

    /**
     * Id of the rule the advance draws on; ruleName below is a separate copy that no code here
     * keeps in step with it.
     */
    @ApiModelProperty(name = "ruleId", value = "关联赠品额度规则id")
    private Long ruleId;

    @ApiModelProperty(name = "ruleName", value = "关联赠品额度规则名称")
    private String ruleName;

    /**
     * BigDecimal keeps an exact decimal scale for both counts and money; which of the two applies
     * follows amountType, and the sign is not checked.
     */
    @ApiModelProperty(name = "advanceAmount", value = "预支额度")
    private BigDecimal advanceAmount;

    /**
     * Per the annotation, 0 marks the amount as a count and 1 as money; the field itself accepts
     * any Integer, including null.
     */
    @ApiModelProperty(name = "amountType", value = "额度类型;0:数量;1:金额；")
    private Integer amountType;

    @ApiModelProperty(name = "grantTime", value = "额度发放时间")
    private Date grantTime;

    /**
     * An Integer flag rather than a boolean, so null and unexpected codes can be stored; this
     * class defines none of its values.
     */
    @ApiModelProperty(name = "isReturn", value = "是否需要归还")
    private Integer isReturn;

    @ApiModelProperty(name = "returnTime", value = "归还时间")
    private Date returnTime;

    /**
     * Unlike amountType and grantType, the status codes are not listed anywhere in this class.
     */
    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    @ApiModelProperty(name = "customerCode", value = "客户编号")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * Per the annotation, 0 grants at a set time and 1 grants at once; nothing here requires
     * grantTime to be filled when the value is 0.
     */
    @ApiModelProperty(name = "grantType", value = "额度发放时间类型；0：定时发放；1：立即发放")
    private Integer grantType;

    @ApiModelProperty(name = "orgId", value = "组织id")
    private Long orgId;

    /**
     * Lower bound of an advance-time range, paired with advanceEndTime; nothing here checks that
     * the start comes before the end.
     */
    @ApiModelProperty(name = "advanceStartTime", value = "预支开始时间")
    private Date advanceStartTime;

    @ApiModelProperty(name = "advanceEndTime", value = "预支结束时间")
    private Date advanceEndTime;

    /**
     * Grant-time range bound, paired with grantEndTime and independent of grantTime.
     */
    @ApiModelProperty(name = "grantStartTime", value = "发放开始时间")
    private Date grantStartTime;

    @ApiModelProperty(name = "grantEndTime", value = "发放结束时间")
    private Date grantEndTime;

    /**
     * Return-time range bound, paired with returnEndTime and independent of returnTime.
     */
    @ApiModelProperty(name = "returnStartTime", value = "归还开始时间")
    private Date returnStartTime;

    @ApiModelProperty(name = "returnEndTime", value = "归还结束时间")
    private Date returnEndTime;

    /**
     * Unlike the Long ruleId this is a String, so it can hold part of a rule id as text for a
     * partial match.
     */
    @ApiModelProperty(name = "ruleIdLike", value = "赠品额度规则id-模糊搜索")
    private String ruleIdLike;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGrantNo() {
        return grantNo;
    }

    public void setGrantNo(String grantNo) {
        this.grantNo = grantNo;
    }

    public Date getAdvanceTime() {
        return advanceTime;
    }

    public void setAdvanceTime(Date advanceTime) {
        this.advanceTime = advanceTime;
    }

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public BigDecimal getAdvanceAmount() {
        return advanceAmount;
    }

    public void setAdvanceAmount(BigDecimal advanceAmount) {
        this.advanceAmount = advanceAmount;
    }

    public Integer getAmountType() {
        return amountType;
    }

    public void setAmountType(Integer amountType) {
        this.amountType = amountType;
    }

    public Date getGrantTime() {
        return grantTime;
    }

    public void setGrantTime(Date grantTime) {
        this.grantTime = grantTime;
    }

    public Integer getIsReturn() {
        return isReturn;
    }

    public void setIsReturn(Integer isReturn) {
        this.isReturn = isReturn;
    }

    public Date getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(Date returnTime) {
        this.returnTime = returnTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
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

    public Integer getGrantType() {
        return grantType;
    }

    public void setGrantType(Integer grantType) {
        this.grantType = grantType;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Date getAdvanceStartTime() {
        return advanceStartTime;
    }

    public void setAdvanceStartTime(Date advanceStartTime) {
        this.advanceStartTime = advanceStartTime;
    }

    public Date getAdvanceEndTime() {
        return advanceEndTime;
    }

    public void setAdvanceEndTime(Date advanceEndTime) {
        this.advanceEndTime = advanceEndTime;
    }

    public Date getGrantStartTime() {
        return grantStartTime;
    }

    public void setGrantStartTime(Date grantStartTime) {
        this.grantStartTime = grantStartTime;
    }

    public Date getGrantEndTime() {
        return grantEndTime;
    }

    public void setGrantEndTime(Date grantEndTime) {
        this.grantEndTime = grantEndTime;
    }

    public Date getReturnStartTime() {
        return returnStartTime;
    }

    public void setReturnStartTime(Date returnStartTime) {
        this.returnStartTime = returnStartTime;
    }

    public Date getReturnEndTime() {
        return returnEndTime;
    }

    public void setReturnEndTime(Date returnEndTime) {
        this.returnEndTime = returnEndTime;
    }

    public String getRuleIdLike() {
        return ruleIdLike;
    }

    public void setRuleIdLike(String ruleIdLike) {
        this.ruleIdLike = ruleIdLike;
    }
}
