/*
 * Records one order type that an auto-check rule includes or excludes, stored as a row of
 * st_strategy_auto_check_order_type that points back to the rule through ruleId. The accessors
 * only read and write the fields.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>自动审核规则-订单类型实体</p>
 * @标题: StrategyAutoCheckOrderTypeEo.java
 * @项目: com.brasanor.tcbj
 * @包名: com.brasanor.tcbj.dao.eo
 */
@Table(name = "st_strategy_auto_check_order_type")
public class StrategyAutoCheckOrderTypeEo extends CubeBaseEo {

    /**
     * 规则ID
     */
    @Column(name = "rule_id")
    private Long ruleId;

    /**
     * 订单类型
     */
    @Column(name = "order_type")
    private String orderType;

    /**
     * 选择类型(1:包含,2:排除)
     */
    @Column(name = "select_type")
    private String selectType;

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public Long getRuleId() {
        return ruleId;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getSelectType() {
        return selectType;
    }

    /**
     * Stores the value unchecked; selectType is a String, so the include/exclude codes are held as
     * text such as "1" or "2", and callers must compare them as strings, not integers.
     */
    public void setSelectType(String selectType) {
        this.selectType = selectType;
    }

}
