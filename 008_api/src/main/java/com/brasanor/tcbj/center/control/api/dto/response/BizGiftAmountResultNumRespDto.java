/*
 * Holder for four gift-quota quantities as BigDecimal: remaining, frozen, used and usable. Field
 * for field it matches BizGiftAmountResultMoneyRespDto, but as a distinct class the two are not
 * interchangeable in method signatures. Its single four-argument constructor replaces the default
 * one, and it stores values without validating them or relating them to each other.
 */
package com.brasanor.tcbj.center.control.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * 
 * 赠品额度查询RespDto
 */
@ApiModel(value="BizGiftAmountResultNumRespDto", description = "赠品额度查询RespDto")
public class BizGiftAmountResultNumRespDto {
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
	 * Positional BigDecimal parameters in the order remaining, frozen, used, usable; a swapped
	 * pair compiles without error.
	 */
	public BizGiftAmountResultNumRespDto(BigDecimal remainAmount, BigDecimal freezeAmount, BigDecimal usedAmount,
										 BigDecimal usableAmount) {
		this.remainAmount = remainAmount;
		this.freezeAmount = freezeAmount;
		this.usedAmount = usedAmount;
		this.usableAmount = usableAmount;
	}
}
