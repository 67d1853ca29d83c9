/*
 * Maps rows of tr_control_item_order, each tying a trade number to a rule item id, a rule range
 * type and an item quantity. Each field is bound to its column, and the accessors do plain reads
 * and writes.
 */
package com.brasanor.tcbj.center.control.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "tr_control_item_order")
public class ControlItemOrderEo extends CubeBaseEo{

    @Column(name = "rule_item_id")
    private Long ruleItemId;

    @Column(name = "trade_no")
    private String tradeNo;

    @Column(name = "rule_range_type")
    private String ruleRangeType;

    /**
     * BigDecimal keeps the quantity exact, so a fractional amount such as 1.5 is stored without
     * floating-point rounding.
     */
    @Column(name = "item_num")
    private BigDecimal itemNum;


    public void setRuleItemId(Long ruleItemId) {
        this.ruleItemId = ruleItemId;
    }


    public Long getRuleItemId() {
        return ruleItemId;
    }


    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }


    public String getTradeNo() {
        return tradeNo;
    }

    public String getRuleRangeType() {
        return ruleRangeType;
    }

    public void setRuleRangeType(String ruleRangeType) {
        this.ruleRangeType = ruleRangeType;
    }

    public void setItemNum(BigDecimal itemNum) {
         this.itemNum = itemNum;
    }

    public BigDecimal getItemNum() {
         return itemNum;
    }

}
