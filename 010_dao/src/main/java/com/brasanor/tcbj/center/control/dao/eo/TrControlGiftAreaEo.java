/*
 * Maps one row of tr_control_gift_area. Each row holds one ruleId and one area code, so a gift
 * quota rule that spans several areas needs one row per area.
 */
package com.brasanor.tcbj.center.control.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 赠品额度规则区域关系表
 */
@Table(name = "tr_control_gift_area")
public class TrControlGiftAreaEo extends CubeBaseEo {

    //关联规则id
    @Column(name = "rule_id")
    private Long ruleId;

    //区域编码
    @Column(name = "area_code")
    private String areaCode;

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
}
