/*
 * Reports a customer's gift-quota position under one rule as a response bean. It holds remaining,
 * frozen, used and usable balances, the rule and its validity window, status, organisation and
 * merchant, two nested totals objects split by money and quantity, and a list of gift codes. Each
 * accessor only stores or returns its field, so no balance is computed or cross-checked here, and
 * whatever builds the object decides how usableAmount relates to the others. The status and
 * amountType codes come from the annotations and are never checked.
 */
package com.brasanor.tcbj.center.control.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * 用户赠品额度记录Eo对象
 * </p>
 */
@ApiModel(value = "TrControlGiftResultRespDto", description = "用户赠品额度记录Eo对象")
public class TrControlGiftResultRespDto extends BaseRespDto {
    @ApiModelProperty(name = "customerCode", value = "客户编号")
    private  String customerCode;
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private  String customerName;
    /**
     * The four balance fields are independent BigDecimals. For example, remainAmount 100 and
     * freezeAmount 30 do not make usableAmount 70 unless the producer sets it that way.
     */
    @ApiModelProperty(name = "remainAmount", value = "剩余额度")
    private  BigDecimal remainAmount;
    @ApiModelProperty(name = "freezeAmount", value = "冻结额度")
    private  BigDecimal freezeAmount;
    @ApiModelProperty(name = "usedAmount", value = "已用额度")
    private  BigDecimal usedAmount;
    @ApiModelProperty(name = "usableAmount", value = "可用额度")
    private  BigDecimal usableAmount;
    @ApiModelProperty(name = "ruleId", value = "赠品额度规则id")
    private  Long ruleId;
    @ApiModelProperty(name = "amountType", value = "额度类型；0：数量；1：金额")
    private  Integer amountType;
    /**
     * validTime and loseTime bound the quota's validity window per their annotations, but nothing
     * orders them or checks them against status.
     */
    @ApiModelProperty(name = "validTime", value = "额度有效期开始时间")
    private Date validTime;
    @ApiModelProperty(name = "loseTime", value = "额度有效期结束时间")
    private  Date loseTime;
    @ApiModelProperty(name = "status", value = "状态;0:未生效；1：生效中；2：已失效")
    private  Integer status;
    @ApiModelProperty(name = "orgId", value = "组织id")
    private  Long orgId;
    /**
     * Both totals objects are plain references that may be null, and this class does not tie
     * either one to amountType.
     */
    @ApiModelProperty(name = "amountAll", value = "总额度")
    private BizGiftAmountResultMoneyRespDto amountMoneyAll;
    @ApiModelProperty(name = "amountNumAll", value = "数量总额度")
    private BizGiftAmountResultNumRespDto amountNumAll;
    @ApiModelProperty(name = "giftCodeList", value = "赠品编码list")
    private  List<String> giftCodeList;
    /**
     * merchantId and merchantName are set separately, and nothing checks that the name belongs to
     * the id.
     */
    @ApiModelProperty(name = "merchantId", value = "所属商家ID")
    private Long merchantId;
    @ApiModelProperty(name = "merchantName", value = "所属商家名称")
    private String merchantName;
	public void setCustomerCode(String customerCode){
		this.customerCode = customerCode;
	}
	public String getCustomerCode(){
		return this.customerCode;
	}
	public void setCustomerName(String customerName){
		this.customerName = customerName;
	}
	public String getCustomerName(){
		return this.customerName;
	}
	public void setRemainAmount(BigDecimal remainAmount){
		this.remainAmount = remainAmount;
	}
	public BigDecimal getRemainAmount(){
		return this.remainAmount;
	}
	public void setFreezeAmount(BigDecimal freezeAmount){
		this.freezeAmount = freezeAmount;
	}
	public BigDecimal getFreezeAmount(){
		return this.freezeAmount;
	}
	public void setUsedAmount(BigDecimal usedAmount){
		this.usedAmount = usedAmount;
	}
	public BigDecimal getUsedAmount(){
		return this.usedAmount;
	}
	public void setUsableAmount(BigDecimal usableAmount){
		this.usableAmount = usableAmount;
	}
	public BigDecimal getUsableAmount(){
		return this.usableAmount;
	}
	public void setRuleId(Long ruleId){
		this.ruleId = ruleId;
	}
	public Long getRuleId(){
		return this.ruleId;
	}
	public void setAmountType(Integer amountType){
		this.amountType = amountType;
	}
	public Integer getAmountType(){
		return this.amountType;
	}
	public void setStatus(Integer status){
		this.status = status;
	}
	public Integer getStatus(){
		return this.status;
	}
	public void setOrgId(Long orgId){
		this.orgId = orgId;
	}
	public Long getOrgId(){
		return this.orgId;
	}

    public BizGiftAmountResultMoneyRespDto getAmountMoneyAll() {
        return amountMoneyAll;
    }

    public void setAmountMoneyAll(BizGiftAmountResultMoneyRespDto amountMoneyAll) {
        this.amountMoneyAll = amountMoneyAll;
    }

    public BizGiftAmountResultNumRespDto getAmountNumAll() {
        return amountNumAll;
    }

    public void setAmountNumAll(BizGiftAmountResultNumRespDto amountNumAll) {
        this.amountNumAll = amountNumAll;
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

    /**
     * Returns the stored list itself, so adding or removing codes through the result changes this
     * object. It returns null if no list was set.
     */
    public List<String> getGiftCodeList() {
        return giftCodeList;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later edits by the caller show
     * through here.
     */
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
}
