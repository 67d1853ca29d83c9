/*
 * Describes an order control rule in a response. On top of the fields inherited from
 * BaseRuleRespDto, it adds the control period, a minimum amount per order, how that amount is
 * calculated, and the control method. Each setter stores its argument directly and each getter
 * returns it, so the Date and BigDecimal objects passed in are the same objects handed back.
 */
package com.brasanor.tcbj.center.control.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 
 * @description 订单管控表
订单管控表spDto对象
 */
@ApiModel(value="ControlOrderRespDto", description="订单管控表Eo对象")
public class ControlOrderRespDto extends BaseRuleRespDto {

    @ApiModelProperty(name="controlStartDate",value="管控开始时间")
    private Date controlStartDate;          // 管控开始时间

    @ApiModelProperty(name="controlEndDate",value="管控结束时间")
    private Date controlEndDate;            // 管控结束时间

    /**
     * Lower bound on the amount of each single order; calculateType chooses which price that order
     * amount is summed from.
     */
    @ApiModelProperty(name="minAmount",value="每笔订单下限金额")
    private BigDecimal minAmount;           // 下限金额

    /**
     * 0 computes the order amount from the items' supply price and 1 from their actual selling
     * price; no other value has a meaning declared here.
     */
    @ApiModelProperty(name="calculateType",value="金额计算类型 0-按订单商品供货价计算 1-按订单商品实卖价计算")
    private Integer calculateType;          // 0 供货价  1 实卖价

    @ApiModelProperty(name="controlType",value="管控方式")
    private Integer controlType;               // 管控方式

    /**
     * Setter And Getter
     */
    public Date getControlStartDate() {
        return controlStartDate;
    }

    public void setControlStartDate(Date controlStartDate) {
        this.controlStartDate = controlStartDate;
    }

    public Date getControlEndDate() {
        return controlEndDate;
    }

    public void setControlEndDate(Date controlEndDate) {
        this.controlEndDate = controlEndDate;
    }

    public BigDecimal getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(BigDecimal minAmount) {
        this.minAmount = minAmount;
    }

    public Integer getCalculateType() {
        return calculateType;
    }

    public void setCalculateType(Integer calculateType) {
        this.calculateType = calculateType;
    }

    public Integer getControlType() {
        return controlType;
    }

    public void setControlType(Integer controlType) {
        this.controlType = controlType;
    }
}
