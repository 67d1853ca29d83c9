/*
 * Customer order-quota rule response that adds two deduction settings to the inherited rule
 * fields: how an order's amount is deducted and which goods count toward it. Both are stored
 * exactly as given, with no validation.
 */
package com.brasanor.tcbj.center.control.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 客户订货额度规则
 */
@ApiModel(value="BizItemAmountRuleRespDto", description = "客户订货额度规则对象")
public class BizItemAmountRuleRespDto extends TrControlItemAmountRuleRespDto{

	/**
	 * The described codes are 0 for supply price times quantity and 1 for the discounted paid
	 * amount; any other Integer is stored unchanged.
	 */
	@ApiModelProperty(name = "orderDeductionWay", value = "订货额度扣减方式  0-按商品供货价扣减（订单各商品供货价*数量之和）1-按商品优惠价扣减（订单参加促销活动优惠、免费赠品额度和折扣账户抵扣之后的实付金额）")
	private Integer orderDeductionWay;

	/**
	 * Kept as a JSON array string, for example "[1,2]" for products and gifts; parsing it is left
	 * to whoever reads it.
	 */
	@ApiModelProperty(name = "orderDeductionScope", value = "扣减额度商品计算范围 1-产品，2-赠品，3-物料(json数组)")
	private String orderDeductionScope;

	/**
	 * @return the orderDeductionWay
	 */
	public Integer getOrderDeductionWay() {
		return orderDeductionWay;
	}

	/**
	 * @param orderDeductionWay the orderDeductionWay to set
	 */
	public void setOrderDeductionWay(Integer orderDeductionWay) {
		this.orderDeductionWay = orderDeductionWay;
	}

	/**
	 * @return the orderDeductionScope
	 */
	public String getOrderDeductionScope() {
		return orderDeductionScope;
	}

	/**
	 * @param orderDeductionScope the orderDeductionScope to set
	 */
	public void setOrderDeductionScope(String orderDeductionScope) {
		this.orderDeductionScope = orderDeductionScope;
	}

}
