/*
 * Holds an organization's order-quota deduction settings for a request: whether orders use up
 * quota at supply price or at the paid price after discounts, and which kinds of order lines count
 * toward the deduction. It only stores and returns values.
 */
package com.brasanor.tcbj.center.control.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 订货额度配置表Eo对象
 * </p>
 */
@ApiModel(value = "TrControlItemAmountConfigReqDto", description = "订货额度配置表Eo对象")
public class TrControlItemAmountConfigReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "")
    private Long id;

    @ApiModelProperty(name = "orderDeductionWay", value = "订货额度扣减方式  0-按商品供货价扣减（订单各商品供货价*数量之和）1-按商品优惠价扣减（订单参加促销活动优惠、免费赠品额度和折扣账户抵扣之后的实付金额）")
    private Integer orderDeductionWay;

    /**
     * Kept as raw text holding a JSON array of scope codes; no parsing or checking happens in this
     * class, so malformed text reaches the reader as given.
     */
    @ApiModelProperty(name = "orderDeductionScope", value = "扣减额度商品计算范围 1-产品，2-赠品，3-物料(json数组)")
    private String orderDeductionScope;

    @ApiModelProperty(name = "orgId", value = "组织id")
    private Long orgId;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setOrderDeductionWay(Integer orderDeductionWay) {
        this.orderDeductionWay = orderDeductionWay;
    }

    public Integer getOrderDeductionWay() {
        return orderDeductionWay;
    }

    public void setOrderDeductionScope(String orderDeductionScope) {
        this.orderDeductionScope = orderDeductionScope;
    }

    public String getOrderDeductionScope() {
        return orderDeductionScope;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Long getOrgId() {
        return orgId;
    }
}
