/*
 * Request object that describes one item-level purchase-control rule: its organisation, name,
 * status, active period, limit mode, sharing mode, control mode and customer range. Plain
 * accessors set and read the fields with no validation, so a rule can be filled in any order and
 * left partly empty.
 */
package com.brasanor.tcbj.center.control.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "ControlItemReqDto", description = "单品管控表Eo对象")
public class ControlItemReqDto extends RequestDto {


    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;
    @ApiModelProperty(name = "orgId", value = "组织id")
    private Long orgId;
    @ApiModelProperty(name = "ruleName", value = "规则名称")
    private String ruleName;
    @ApiModelProperty(name = "enable", value = "规则状态 0-禁用 1启用")
    private Integer enable;
    /**
     * Both dates are mutable java.util.Date objects that are stored and returned by reference, so
     * altering a Date after passing it in also changes this rule. Nothing here requires the start
     * to fall before the end.
     */
    @ApiModelProperty(name = "controlStartDate", value = "管控开始时间")
    private Date controlStartDate;
    @ApiModelProperty(name = "controlEndDate", value = "管控结束时间")
    private Date controlEndDate;
    /**
     * Uses the same 0/1 codes as calculateType in ControlItemAreaReqDto, but this class carries
     * only the mode, with no limit content or item.
     */
    @ApiModelProperty(name = "calculateType", value = "限购方式0-固定限量 1-自动限量")
    private Integer calculateType;
    @ApiModelProperty(name = "sharePurchaseRestriction", value = "默认区域内客户共享限购量（0-客户单独限制，1-客户共享限制）")
    private Integer sharePurchaseRestriction;
    /**
     * The annotation documents no values for controlType; it is an Integer that may be null.
     */
    @ApiModelProperty(name = "controlType", value = "管控方式")
    private Integer controlType;
    /**
     * Held as a plain String; because String.equals is case-sensitive, "ALL" would not match the
     * documented "all".
     */
    @ApiModelProperty(name = "ruleRangeType", value = "关联客户all-所有客户 appoint-指定客户  area-按客户区域")
    private String ruleRangeType;

    public ControlItemReqDto() {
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

    public Integer getSharePurchaseRestriction() {
        return sharePurchaseRestriction;
    }

    public void setSharePurchaseRestriction(Integer sharePurchaseRestriction) {
        this.sharePurchaseRestriction = sharePurchaseRestriction;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }
}
