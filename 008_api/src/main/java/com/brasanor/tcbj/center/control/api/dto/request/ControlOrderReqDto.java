/*
 * Request object for an order-level control rule. It holds the name, status, active period, a
 * minimum amount per order, how amounts are calculated, the control mode and the customer range
 * type, plus two lists of linked areas and linked customers. The class only stores these values:
 * it does not tie either list to ruleRangeType, check that the amount is positive, or check the
 * order of the period's dates.
 */
package com.brasanor.tcbj.center.control.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 *  订单管控表Eo对象
 */
@ApiModel(value = "ControlOrderReqDto", description = "订单管控表Eo对象")
public class ControlOrderReqDto extends RequestDto {


    @ApiModelProperty(name="id", value="主键id")
    private Long id;
    @ApiModelProperty(name="ruleName", value="规则名称")
    private String ruleName;
    @ApiModelProperty(name="enable", value="规则状态 0-禁用 1启用")
    private Integer enable;
    @ApiModelProperty(name="controlStartDate", value="管控开始时间")
    private Date controlStartDate;
    @ApiModelProperty(name="controlEndDate", value="管控结束时间")
    private Date controlEndDate;
    /**
     * minAmount is a BigDecimal, so compare it with compareTo, since equals would treat 100.0 and
     * 100.00 as different. A null here simply means no value, because this class assigns no
     * default.
     */
    @ApiModelProperty(name="minAmount", value="每笔订单下限金额")
    private BigDecimal minAmount;
    /**
     * This field has the same name as in the item-level DTOs but a different meaning. Here 0 and 1
     * pick supply price or actual selling price, not a fixed or automatic limit, so values cannot
     * be copied between the two kinds of rule without mapping.
     */
    @ApiModelProperty(name="calculateType", value="金额计算类型 0-按订单商品供货价计算 1-按订单商品实卖价计算")
    private Integer calculateType;
    @ApiModelProperty(name="controlType", value="管控方式")
    private Integer controlType;
    @ApiModelProperty(name="ruleRangeType", value="关联客户all-所有客户 appoint-指定客户 area-按客户区域")
    private String ruleRangeType;
    /**
     * Both lists are stored and returned by reference, so editing a returned list changes this
     * object directly, with no call to the setter.
     */
    @ApiModelProperty(name="areaItem", value="关联指定区域信息")
    private List<ControlOrderAreaReqDto> areaItem;
    @ApiModelProperty(name="pointItem", value="关联指定客户信息")
    private List<ControlOrderCustomerReqDto> pointItem;

    public ControlOrderReqDto() {
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setEnable(Integer enable) {
        this.enable = enable;
    }

    public Integer getEnable() {
        return enable;
    }

    public void setControlStartDate(Date controlStartDate) {
        this.controlStartDate = controlStartDate;
    }

    public Date getControlStartDate() {
        return controlStartDate;
    }

    public void setControlEndDate(Date controlEndDate) {
        this.controlEndDate = controlEndDate;
    }

    public Date getControlEndDate() {
        return controlEndDate;
    }

    public void setMinAmount(BigDecimal minAmount) {
        this.minAmount = minAmount;
    }

    public BigDecimal getMinAmount() {
        return minAmount;
    }

    public void setCalculateType(Integer calculateType) {
        this.calculateType = calculateType;
    }

    public Integer getCalculateType() {
        return calculateType;
    }

    public void setControlType(Integer controlType) {
        this.controlType = controlType;
    }

    public Integer getControlType() {
        return controlType;
    }

    public void setRuleRangeType(String ruleRangeType) {
        this.ruleRangeType = ruleRangeType;
    }

    public String getRuleRangeType() {
        return ruleRangeType;
    }

    public List<ControlOrderAreaReqDto> getAreaItem() {
        return areaItem;
    }

    public void setAreaItem(List<ControlOrderAreaReqDto> areaItem) {
        this.areaItem = areaItem;
    }

    public List<ControlOrderCustomerReqDto> getPointItem() {
        return pointItem;
    }

    public void setPointItem(List<ControlOrderCustomerReqDto> pointItem) {
        this.pointItem = pointItem;
    }
}
