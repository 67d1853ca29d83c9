package com.brasanor.tcbj.center.control.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 订单控货规则信息表
 */
@Table(name = "tr_control_order_rule")
public class ControlOrderRuleEo extends CubeBaseEo{

    //规则名称
    @Column(name="rule_name")
    private String ruleName;

    //是否启用
    @Column(name="enable")
    private Integer enable;

    //控货开始时间
    @Column(name="control_start_date")
    private Date controlStartDate;

    //控货结束时间
    @Column(name="control_end_date")
    private Date controlEndDate;

    //最低开票金额
    @Column(name="min_amount")
    private BigDecimal minAmount;

    //计算类型：1-按照品项；2-按照sku
    @Column(name="calculate_type")
    private Integer calculateType;

    //控货类型：1-按照客户订单；2-按照发货单
    @Column(name="control_type")
    private Integer controlType;

    //规则范围类型
    @Column(name="rule_range_type")
    private String ruleRangeType;
    
    /**
     * Organisation id, a Long that stays null until set, like every boxed field here.
     */
    @Column(name="org_id")
    private Long orgId;

    /**
     * 设置 规则名称
     *
     * @param ruleName 规则名称
     */
    public void setRuleName( String ruleName ) {
         this.ruleName = ruleName;
    }

    /**
     * 获取 规则名称
     *
     * @return String 规则名称
     */
    public String getRuleName() {
         return ruleName;
    }

    /**
     * 设置 是否启用
     *
     * @param enable 是否启用
     */
    public void setEnable( Integer enable ) {
         this.enable = enable;
    }

    /**
     * 获取 是否启用
     *
     * @return Integer 是否启用
     */
    public Integer getEnable() {
         return enable;
    }

    /**
     * 设置 控货开始时间
     *
     * @param controlStartDate 控货开始时间
     */
    public void setControlStartDate( Date controlStartDate ) {
         // Stored as passed, not copied, and the getter returns this same Date. Changing it
         // outside moves the control window.
         this.controlStartDate = controlStartDate;
    }

    /**
     * 获取 控货开始时间
     *
     * @return Date 控货开始时间
     */
    public Date getControlStartDate() {
         return controlStartDate;
    }

    /**
     * 设置 控货结束时间
     *
     * @param controlEndDate 控货结束时间
     */
    public void setControlEndDate( Date controlEndDate ) {
         // Nothing here checks that the end date follows the start date, so a window that ends
         // before it starts is accepted.
         this.controlEndDate = controlEndDate;
    }

    /**
     * 获取 控货结束时间
     *
     * @return Date 控货结束时间
     */
    public Date getControlEndDate() {
         return controlEndDate;
    }

    /**
     * 设置 最低开票金额
     *
     * @param minAmount 最低开票金额
     */
    public void setMinAmount( BigDecimal minAmount ) {
         // Minimum invoice amount as a BigDecimal. Use compareTo for checks, since equals treats
         // 100 and 100.00 as different. Null means no minimum was stored.
         this.minAmount = minAmount;
    }

    /**
     * 获取 最低开票金额
     *
     * @return BigDecimal 最低开票金额
     */
    public BigDecimal getMinAmount() {
         return minAmount;
    }

    /**
     * 设置 计算类型：1-按照品项；2-按照sku
     *
     * @param calculateType 计算类型：1-按照品项；2-按照sku
     */
    public void setCalculateType( Integer calculateType ) {
         this.calculateType = calculateType;
    }

    /**
     * 获取 计算类型：1-按照品项；2-按照sku
     *
     * @return Integer 计算类型：1-按照品项；2-按照sku
     */
    public Integer getCalculateType() {
         return calculateType;
    }

    /**
     * 设置 控货类型：1-按照客户订单；2-按照发货单
     *
     * @param controlType 控货类型：1-按照客户订单；2-按照发货单
     */
    public void setControlType( Integer controlType ) {
         // Only the codes 1 and 2 are named above, but the setter accepts any Integer, including
         // null.
         this.controlType = controlType;
    }

    /**
     * 获取 控货类型：1-按照客户订单；2-按照发货单
     *
     * @return Integer 控货类型：1-按照客户订单；2-按照发货单
     */
    public Integer getControlType() {
         return controlType;
    }

    /**
     * 设置 规则范围类型
     *
     * @param ruleRangeType 规则范围类型
     */
    public void setRuleRangeType( String ruleRangeType ) {
         this.ruleRangeType = ruleRangeType;
    }

    /**
     * 获取 规则范围类型
     *
     * @return String 规则范围类型
     */
    public String getRuleRangeType() {
         return ruleRangeType;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId( Long orgId ) {
        this.orgId = orgId;
    }
}
