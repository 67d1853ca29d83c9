/*
 * Maps one row of tr_control_inventory_area, linking a safety-stock rule to an area code with an
 * enable flag, on top of what CubeBaseEo supplies.
 */
package com.brasanor.tcbj.center.control.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 安全库存管控区域关系表
 */
@Table(name = "tr_control_inventory_area")
public class ControlInventoryAreaEo extends CubeBaseEo {

    //规则id
    @Column(name = "rule_id")
    private Long ruleId;

    //区域编码
    @Column(name = "area_code")
    private String areaCode;

    //是否启用
    @Column(name = "enable")
    private Integer enable;

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    /**
     * The flag is a boxed Integer, so an empty column gives null; check for null before unboxing
     * it.
     */
    public Integer getEnable() {
        return enable;
    }

    public void setEnable(Integer enable) {
        this.enable = enable;
    }
}
