/*
 * Carries one order-control rule between callers and the service: its organisation, name, on/off
 * flag, active period, per-order minimum amount, how that amount is priced, and which customers it
 * covers. All fields start as null. The setters store values with no checks or conversions, so
 * rules such as a start date before the end date, or a known range type, must be enforced by
 * whoever reads the DTO. It extends RequestDto, so it also carries whatever that base type holds.
 */
package com.brasanor.tcbj.center.control.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 订单管控表请求Dto
 */
@ApiModel(value = "BizControlOrderReqDto", description = "订单管控表Dto对象")
public class BizControlOrderReqDto extends RequestDto {

    /**
     * 主键id
     */
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    /**
     * 组织id
     */
    @ApiModelProperty(name = "orgId", value = "组织id")
    private Long orgId;

    /**
     * 规则名称
     */
    @ApiModelProperty(name = "ruleName", value = "规则名称")
    private String ruleName;

    /**
     * 规则状态 0-禁用 1启用
     */
    @ApiModelProperty(name = "enable", value = "规则状态 0-禁用 1启用")
    private Integer enable;

    /**
     * 管控开始时间
     */
    @ApiModelProperty(name = "controlStartDate", value = "管控开始时间")
    private Date controlStartDate;

    /**
     * 管控结束时间
     */
    @ApiModelProperty(name = "controlEndDate", value = "管控结束时间")
    private Date controlEndDate;

    /**
     * 每笔订单下限金额
     */
    @ApiModelProperty(name = "minAmount", value = "每笔订单下限金额")
    private BigDecimal minAmount;

    /**
     * 金额计算类型  0-按订单商品供货价计算 1-按订单商品实卖价计算
     */
    @ApiModelProperty(name = "calculateType", value = "金额计算类型 0-按订单商品供货价计算 1-按订单商品实卖价计算")
    private Integer calculateType;

    /**
     * 管控方式
     */
    @ApiModelProperty(name = "controlType", value = "管控方式")
    private Integer controlType;

    /**
     * 关联客户all-所有客户 appoint-指定客户 area-按客户区域
     */
    @ApiModelProperty(name = "ruleRangeType", value = "关联客户all-所有客户 appoint-指定客户 area-按客户区域")
    private String ruleRangeType;

    /**
     * 关联指定区域信息
     */
    @ApiModelProperty(name = "areaItem", value = "关联指定区域信息")
    private List<String> areaList;

    /**
     * 关联指定客户信息
     */
    @ApiModelProperty(name = "customerList", value = "关联指定客户信息")
    private List<ControlOrderCustomerReqDto> customerList;

    /**
     * 客户编码/客户名称查询映射字段
     */
    @ApiModelProperty(name = "customerKeyword", value = "客户编码/客户名称查询映射字段")
    private String customerKeyword;

    /**
     * The no-argument constructor leaves every field null, so an instance can be created empty and
     * filled through the setters.
     */
    public BizControlOrderReqDto(){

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

    /**
     * The Date stored here is the same object the caller passed, not a copy, so later changes to
     * that Date show up here; nothing checks it against controlEndDate.
     */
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

    /**
     * Only 0 (supply price) and 1 (actual selling price) are described for this field, but the
     * setter accepts any Integer, including null.
     */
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

    /**
     * The documented values are all, appoint and area; by the field descriptions, appoint goes
     * with customerList and area with areaList. The setter stores any string and does not clear or
     * check either list.
     */
    public void setRuleRangeType(String ruleRangeType) {
        this.ruleRangeType = ruleRangeType;
    }

    public String getRuleRangeType() {
        return ruleRangeType;
    }

    public List<String> getAreaList() {
        return areaList;
    }

    /**
     * The list is stored by reference, so adding to or removing from it after the call also
     * changes this DTO.
     */
    public void setAreaList(List<String> areaList) {
        this.areaList = areaList;
    }

    public List<ControlOrderCustomerReqDto> getCustomerList() {
        return customerList;
    }

    public void setCustomerList(List<ControlOrderCustomerReqDto> customerList) {
        this.customerList = customerList;
    }

    public String getCustomerKeyword() {
        return customerKeyword;
    }

    /**
     * This holds one search text described as covering either customer code or customer name, and
     * it is kept apart from customerList.
     */
    public void setCustomerKeyword(String customerKeyword) {
        this.customerKeyword = customerKeyword;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }
}
