/*
 * Carries one gift-quota ledger entry out of the control API as a plain bean. Every field is
 * private and paired with a getter and setter that store or return it unchanged, and the Swagger
 * annotations only document the fields for generated API docs. Nothing validates, defaults or
 * derives a value, so codes such as amountType, tradeType or incomeType hold whatever integer the
 * producer set, null included.
 */
package com.brasanor.tcbj.center.control.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 赠品额度流水Eo对象
 * </p>
 */
@ApiModel(value = "TrControlGiftRecordRespDto", description = "赠品额度流水Eo对象")
public class TrControlGiftRecordRespDto extends BaseRespDto {
    /**
     * The annotation gives id an empty description. As a Long wrapper it stays null until setId is
     * called, rather than defaulting to zero.
     */
    @ApiModelProperty(name = "id", value = "")
    private  Long id;
    @ApiModelProperty(name = "customerCode", value = "客户编号")
    private  String customerCode;
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private  String customerName;
    @ApiModelProperty(name = "tradeNo", value = "交易单号")
    private  String tradeNo;
    @ApiModelProperty(name = "tradeTime", value = "交易时间")
    private  Date tradeTime;
    @ApiModelProperty(name = "ruleId", value = "关联赠品额度规则id")
    private  Long ruleId;
    @ApiModelProperty(name = "amountType", value = "额度类型；0：数量；1：金额")
    private  Integer amountType;
    @ApiModelProperty(name = "tradeType", value = "交易类型")
    private  Integer tradeType;
    /**
     * Amounts are BigDecimal and keep whatever scale they arrive with, so equals treats 5 and 5.00
     * as different; compare them with compareTo.
     */
    @ApiModelProperty(name = "tradeAmount", value = "交易额度")
    private  BigDecimal tradeAmount;
    /**
     * Nothing here checks that remainAmount agrees with tradeAmount and incomeType, because each
     * is set independently.
     */
    @ApiModelProperty(name = "incomeType", value = "收支类型；0：支出；1：收入；")
    private  Integer incomeType;
    @ApiModelProperty(name = "remainAmount", value = "剩余额度")
    private  BigDecimal remainAmount;
    @ApiModelProperty(name = "businessNo", value = "业务单号")
    private  String businessNo;
    @ApiModelProperty(name = "orgId", value = "组织id")
    private  Long orgId;
	public void setId(Long id){
		this.id = id;
	}
	public Long getId(){
		return this.id;
	}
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
	public void setTradeNo(String tradeNo){
		this.tradeNo = tradeNo;
	}
	public String getTradeNo(){
		return this.tradeNo;
	}
	public void setTradeTime(Date tradeTime){
		this.tradeTime = tradeTime;
	}
	/**
	 * Returns the stored Date itself, not a copy, so changing it through the caller also alters
	 * this entry.
	 */
	public Date getTradeTime(){
		return this.tradeTime;
	}
	public void setRuleId(Long ruleId){
		this.ruleId = ruleId;
	}
	public Long getRuleId(){
		return this.ruleId;
	}
	public void setRemainAmount(BigDecimal remainAmount){
		this.remainAmount = remainAmount;
	}
	public BigDecimal getRemainAmount(){
		return this.remainAmount;
	}
	public void setBusinessNo(String businessNo){
		this.businessNo = businessNo;
	}
	public String getBusinessNo(){
		return this.businessNo;
	}
	public void setOrgId(Long orgId){
		this.orgId = orgId;
	}
	public Long getOrgId(){
		return this.orgId;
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
}
