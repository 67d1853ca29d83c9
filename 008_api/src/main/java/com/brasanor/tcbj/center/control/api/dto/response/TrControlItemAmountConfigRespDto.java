/*
 * Returns the order-quota deduction settings together with their orgId: a deduction way code and
 * the scope of item kinds. Each is stored and returned unchanged.
 */
package com.brasanor.tcbj.center.control.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 订货额度配置表Eo对象
 * </p>
 */
@ApiModel(value = "TrControlItemAmountConfigRespDto", description = "订货额度配置表Eo对象")
public class TrControlItemAmountConfigRespDto extends BaseRespDto {
    /**
     * Only the codes 0 and 1 are described, and any other Integer or null is stored without
     * complaint.
     */
    @ApiModelProperty(name = "orderDeductionWay", value = "订货额度扣减方式  0-按商品供货价扣减（订单各商品供货价*数量之和）" +
            "1-按商品优惠价扣减（订单参加促销活动优惠、免费赠品额度和折扣账户抵扣之后的实付金额）")
    private  Integer orderDeductionWay;
    /**
     * The scope is raw JSON text that is never parsed here, so a value like [1,2] selecting
     * products and gifts reaches callers as a string.
     */
    @ApiModelProperty(name = "orderDeductionScope", value = "扣减额度商品计算范围 1-产品，2-赠品，3-物料(json数组)")
    private  String orderDeductionScope;
    @ApiModelProperty(name = "orgId", value = "组织id")
    private  Long orgId;
	public void setOrderDeductionWay(Integer orderDeductionWay){
		this.orderDeductionWay = orderDeductionWay;
	}
	public Integer getOrderDeductionWay(){
		return this.orderDeductionWay;
	}
	public void setOrderDeductionScope(String orderDeductionScope){
		this.orderDeductionScope = orderDeductionScope;
	}
	public String getOrderDeductionScope(){
		return this.orderDeductionScope;
	}
	public void setOrgId(Long orgId){
		this.orgId = orgId;
	}
	public Long getOrgId(){
		return this.orgId;
	}
}
