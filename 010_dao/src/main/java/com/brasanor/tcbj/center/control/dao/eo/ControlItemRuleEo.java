/*
 * Maps rows of tr_control_item_rule: a named rule for an organisation, with an enable flag, a
 * control date window, calculation and control types, a range type and a shared purchase
 * restriction. Every accessor is a plain field read or write, so nothing here checks that the
 * start date precedes the end date or that the type codes are valid.
 */
package com.brasanor.tcbj.center.control.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "tr_control_item_rule")
public class ControlItemRuleEo extends CubeBaseEo{

    @Column(name = "rule_name")
    private String ruleName;

    @Column(name = "org_id")
    private Long orgId;

    @Column(name = "enable")
    private Integer enable;

    /**
     * java.util.Date is mutable, and the setters store the caller's object itself rather than a
     * copy, so changing that Date after setting it also changes this entity's window.
     */
    @Column(name = "control_start_date")
    private Date controlStartDate;

    @Column(name = "control_end_date")
    private Date controlEndDate;

    @Column(name = "calculate_type")
    private Integer calculateType;

    @Column(name = "control_type")
    private Integer controlType;

    /**
     * Kept as a String, unlike the Integer type codes, so comparisons need equals rather than ==.
     */
    @Column(name = "rule_range_type")
    private String ruleRangeType;

    /**
     * Boxed Integer like the other numeric codes; a NULL column yields null, which must be checked
     * before unboxing in any limit comparison.
     */
    @Column(name = "share_purchase_restriction")
    private Integer sharePurchaseRestriction;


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
