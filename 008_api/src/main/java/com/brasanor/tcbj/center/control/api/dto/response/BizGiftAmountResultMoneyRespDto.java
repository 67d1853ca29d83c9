/*
 * Holder for four gift-quota amounts as BigDecimal: remaining, frozen, used and usable. Its only
 * constructor takes all four, which removes the implicit no-argument constructor, so every
 * instance starts with all four values supplied. The constructor stores the values without
 * checking them or relating them to each other, so any sum or difference among them is up to the
 * code that builds it.
 */
package com.brasanor.tcbj.center.control.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * 
 * 赠品额度查询RespDto
 */
@ApiModel(value="BizGiftAmountResultMoneyRespDto", description = "赠品额度查询RespDto")
public class BizGiftAmountResultMoneyRespDto {
	/**
	 * BigDecimal keeps decimal amounts exact, with no binary floating-point rounding.
	 */
	@ApiModelProperty(name = "remainAmount", value = "剩余额度")
	private BigDecimal remainAmount;
	@ApiModelProperty(name = "freezeAmount", value = "冻结额度")
	private BigDecimal freezeAmount;
	@ApiModelProperty(name = "usedAmount", value = "已用额度")
	private BigDecimal usedAmount;
	@ApiModelProperty(name = "usableAmount", value = "可用额度")
	private BigDecimal usableAmount;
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
	/**
	 * All four parameters are BigDecimal and positional, so swapping two still compiles; the order
	 * is remaining, frozen, used, usable.
	 */
	public BizGiftAmountResultMoneyRespDto(BigDecimal remainAmount, BigDecimal freezeAmount, BigDecimal usedAmount,
			BigDecimal usableAmount) {
		this.remainAmount = remainAmount;
		this.freezeAmount = freezeAmount;
		this.usedAmount = usedAmount;
		this.usableAmount = usableAmount;
	}
	
}
