/*
 * Carries a customer's gift-quota account under one rule as a plain bean with no logic. It holds
 * four balances, remainAmount, freezeAmount, usedAmount and usableAmount, and no method relates
 * them, so setting one never changes another. validTime and loseTime bound the account's validity
 * and status records its phase. Per their annotations, type and ruleIdLike describe how to query
 * rather than the account itself.
 */
package com.brasanor.tcbj.center.control.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * A customer's gift-quota account under one rule.
 */
@ApiModel(value = "TrControlGiftResultReqDto", description = "用户赠品额度记录Eo对象")
public class TrControlGiftResultReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "customerCode", value = "客户编号")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * One of four independent balances; no sum among them is enforced here.
     */
    @ApiModelProperty(name = "remainAmount", value = "剩余额度")
    private BigDecimal remainAmount;

    @ApiModelProperty(name = "freezeAmount", value = "冻结额度")
    private BigDecimal freezeAmount;

    /**
     * Held apart from remainAmount; nothing in this class moves value between them.
     */
    @ApiModelProperty(name = "usedAmount", value = "已用额度")
    private BigDecimal usedAmount;

    /**
     * Stored as given, not computed here from remainAmount and freezeAmount.
     */
    @ApiModelProperty(name = "usableAmount", value = "可用额度")
    private BigDecimal usableAmount;

    @ApiModelProperty(name = "ruleId", value = "赠品额度规则id")
    private Long ruleId;

    @ApiModelProperty(name = "amountType", value = "额度类型；0：数量；1：金额")
    private Integer amountType;

    /**
     * Start of the validity period, paired with loseTime as its end; nothing here checks their
     * order or derives status from them.
     */
    @ApiModelProperty(name = "validTime", value = "额度有效期开始时间")
    private Date validTime;

    @ApiModelProperty(name = "loseTime", value = "额度有效期结束时间")
    private Date loseTime;

    /**
     * Per the annotation, 0 means not yet in force, 1 in force and 2 expired; the field itself
     * accepts any Integer.
     */
    @ApiModelProperty(name = "status", value = "状态;0:未生效；1：生效中；2：已失效")
    private Integer status;

    @ApiModelProperty(name = "orgId", value = "组织id")
    private Long orgId;

    /**
     * The setter keeps the caller's list reference, not a copy, so later changes to that list show
     * through this object, and the getter hands out that same list.
     */
    @ApiModelProperty(name = "giftCodeList", value = "赠品编码list")
    private List<String> giftCodeList;

    /**
     * Merchant id; it and merchantName below are set separately and not kept in step.
     */
    @ApiModelProperty(name = "merchantId", value = "所属商家ID")
    private Long merchantId;

    @ApiModelProperty(name = "merchantName", value = "所属商家名称")
    private String merchantName;

    /**
     * Rule id as text for partial matching, separate from the Long ruleId.
     */
    @ApiModelProperty(name = "ruleIdLike", value = "赠品额度规则id-模糊搜索")
    private String ruleIdLike;

    /**
     * Per the annotation, 0 queries the quota per rule number and 1 queries the total quota.
     */
    @ApiModelProperty(name = "type", value = "查询方式 0-规则标号额度 1-总额度")
    private Integer type;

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

    public BigDecimal getRemainAmount() {
        return remainAmount;
    }

    public void setRemainAmount(BigDecimal remainAmount) {
        this.remainAmount = remainAmount;
    }

    public BigDecimal getFreezeAmount() {
        return freezeAmount;
    }

    public void setFreezeAmount(BigDecimal freezeAmount) {
        this.freezeAmount = freezeAmount;
    }

    public BigDecimal getUsedAmount() {
        return usedAmount;
    }

    public void setUsedAmount(BigDecimal usedAmount) {
        this.usedAmount = usedAmount;
    }

    public BigDecimal getUsableAmount() {
        return usableAmount;
    }

    public void setUsableAmount(BigDecimal usableAmount) {
        this.usableAmount = usableAmount;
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

    public Date getValidTime() {
        return validTime;
    }

    public void setValidTime(Date validTime) {
        this.validTime = validTime;
    }

    public Date getLoseTime() {
        return loseTime;
    }

    public void setLoseTime(Date loseTime) {
        this.loseTime = loseTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public List<String> getGiftCodeList() {
        return giftCodeList;
    }

    public void setGiftCodeList(List<String> giftCodeList) {
        this.giftCodeList = giftCodeList;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getRuleIdLike() {
        return ruleIdLike;
    }

    public void setRuleIdLike(String ruleIdLike) {
        this.ruleIdLike = ruleIdLike;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
