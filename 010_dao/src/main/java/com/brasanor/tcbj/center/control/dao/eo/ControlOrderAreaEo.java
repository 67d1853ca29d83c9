/*
 * Maps one row of tr_control_order_area, linking an order control rule to a region by its code and
 * name, with an enable flag on each link. The fields are plain persisted columns, read and written
 * only through the accessors below.
 */
package com.brasanor.tcbj.center.control.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 订单管控区域关系表
 */
@Table(name = "tr_control_order_area")
public class ControlOrderAreaEo extends CubeBaseEo {

    //规则id
    @Column(name = "rule_id")
    private Long ruleId;

    //区域编码
    @Column(name = "area_code")
    private String areaCode;

    //区域名称
    @Column(name = "area_name")
    private String areaName;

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

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * Returns the boxed flag as stored, so callers must handle null before unboxing it.
     */
    public Integer getEnable() {
        return enable;
    }

    public void setEnable(Integer enable) {
        this.enable = enable;
    }
}
