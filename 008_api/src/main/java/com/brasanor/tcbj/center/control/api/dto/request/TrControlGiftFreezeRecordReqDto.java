/*
 * Describes one gift quota freeze record: which customer had how much quota frozen, under which
 * rule, why and for which business number, plus its current state. Besides the record's own
 * fields, it carries freezeStartTime, freezeEndTime and ruleIdLike, which the annotations tie to
 * searching, so the same type can act as a record or as a filter. It has a no-arg constructor for
 * empty construction and a twelve-argument constructor that fills the record fields in one call.
 * Neither constructor nor any setter checks or derives values.
 */
package com.brasanor.tcbj.center.control.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "TrControlGiftFreezeRecordReqDto", description = "赠品额度冻结流水Eo对象")
public class TrControlGiftFreezeRecordReqDto extends RequestDto {
    @ApiModelProperty(name = "id", value = "")
    private Long id;

    @ApiModelProperty(name = "customerCode", value = "客户编号")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * freezeTime, freezeStartTime and freezeEndTime all carry the same API label, so the field
     * name is the only thing that tells them apart.
     */
    @ApiModelProperty(name = "freezeTime", value = "冻结时间")
    private Date freezeTime;

    /**
     * freezeStartTime and freezeEndTime are never set by the twelve-argument constructor; only
     * their setters fill them, and nothing checks that the start comes before the end.
     */
    @ApiModelProperty(name = "freezeStartTime", value = "冻结时间")
    private Date freezeStartTime;

    @ApiModelProperty(name = "freezeEndTime", value = "冻结时间")
    private Date freezeEndTime;

    @ApiModelProperty(name = "freezeAmount", value = "冻结额度")
    private BigDecimal freezeAmount;

    @ApiModelProperty(name = "ruleId", value = "关联赠品额度规则id")
    private Long ruleId;

    /**
     * A numeric code with no allowed values listed here; any Integer or null is kept.
     */
    @ApiModelProperty(name = "amountType", value = "额度类型")
    private Integer amountType;

    @ApiModelProperty(name = "freezeType", value = "冻结类型")
    private Integer freezeType;

    @ApiModelProperty(name = "unfreezeTime", value = "解冻时间")
    private Date unfreezeTime;

    /**
     * Documented as 0 for still frozen and 1 for unfrozen, but there is no range check. Nothing
     * links it to unfreezeTime either, so a status of 1 with a null unfreezeTime is accepted.
     */
    @ApiModelProperty(name = "status", value = "状态 0-冻结中  1-已解冻")
    private Integer status;

    @ApiModelProperty(name = "freezeReason", value = "冻结原因")
    private String freezeReason;

    @ApiModelProperty(name = "businessNo", value = "业务单号")
    private String businessNo;

    @ApiModelProperty(name = "orgId", value = "组织id")
    private Long orgId;

    /**
     * A String so that part of a rule id can be matched by fuzzy search, unlike the exact Long
     * ruleId; the two are independent, and neither one fills the other.
     */
    @ApiModelProperty(name = "ruleIdLike", value = "赠品额度规则id-模糊搜索")
    private String ruleIdLike;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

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

    public void setFreezeTime(Date freezeTime) {
        this.freezeTime = freezeTime;
    }

    public Date getFreezeTime() {
        return this.freezeTime;
    }

    public void setFreezeAmount(BigDecimal freezeAmount) {
        this.freezeAmount = freezeAmount;
    }

    public BigDecimal getFreezeAmount() {
        return this.freezeAmount;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public Long getRuleId() {
        return this.ruleId;
    }


    public void setFreezeReason(String freezeReason) {
        this.freezeReason = freezeReason;
    }

    public String getFreezeReason() {
        return this.freezeReason;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public String getBusinessNo() {
        return this.businessNo;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Long getOrgId() {
        return this.orgId;
    }

    public Integer getAmountType() {
        return amountType;
    }

    public void setAmountType(Integer amountType) {
        this.amountType = amountType;
    }

    public Integer getFreezeType() {
        return freezeType;
    }

    public void setFreezeType(Integer freezeType) {
        this.freezeType = freezeType;
    }

    public Date getUnfreezeTime() {
        return unfreezeTime;
    }

    public void setUnfreezeTime(Date unfreezeTime) {
        this.unfreezeTime = unfreezeTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Required explicitly: declaring the twelve-argument constructor removes Java's implicit
     * default constructor. Code that creates an empty instance first and then calls setters
     * depends on this one.
     */
    public TrControlGiftFreezeRecordReqDto() {
    }

    public Date getFreezeStartTime() {
        return freezeStartTime;
    }

    public void setFreezeStartTime(Date freezeStartTime) {
        this.freezeStartTime = freezeStartTime;
    }

    public Date getFreezeEndTime() {
        return freezeEndTime;
    }

    public void setFreezeEndTime(Date freezeEndTime) {
        this.freezeEndTime = freezeEndTime;
    }

    /**
     * Fills every record field except id, freezeStartTime, freezeEndTime and ruleIdLike, which
     * stay null until their setters are called. The arguments are assigned in the order listed, so
     * swapping two arguments of the same type, such as freezeTime and unfreezeTime or amountType,
     * freezeType and status, compiles silently. For example, passing status 0 with a null
     * unfreezeTime gives a record that is still frozen. Null arguments are stored as null.
     */
    public TrControlGiftFreezeRecordReqDto(String customerCode, String customerName, Date freezeTime, BigDecimal freezeAmount, Long ruleId, Integer amountType, Integer freezeType, Date unfreezeTime, Integer status, String freezeReason, String businessNo, Long orgId) {
        this.customerCode = customerCode;
        this.customerName = customerName;
        this.freezeTime = freezeTime;
        this.freezeAmount = freezeAmount;
        this.ruleId = ruleId;
        this.amountType = amountType;
        this.freezeType = freezeType;
        this.unfreezeTime = unfreezeTime;
        this.status = status;
        this.freezeReason = freezeReason;
        this.businessNo = businessNo;
        this.orgId = orgId;
    }

    public String getRuleIdLike() {
        return ruleIdLike;
    }

    public void setRuleIdLike(String ruleIdLike) {
        this.ruleIdLike = ruleIdLike;
    }
}
