package com.brasanor.tcbj.center.control.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 库存控货规则信息表
 */
@Table(name = "tr_control_inventory_rule")
public class ControlInventoryRuleEo extends CubeBaseEo{

    /**
     * Organisation id, a Long like the org_id fields on the other rule and record tables in this
     * package.
     */
    @Column(name = "org_id")
    private Long orgId;

    //规则名称
    @Column(name = "rule_name")
    private String ruleName;

    //是否启用
    @Column(name = "enable")
    private Integer enable;

    /**
     * Range type is a String here, as in the item-order, item-rule and order-rule tables. Compare
     * values with equals, never ==.
     */
    @Column(name = "rule_range_type")
    private String ruleRangeType;

    /**
     * 设置 规则名称
     *
     * @param ruleName 规则名称
     */
    public void setRuleName(String ruleName) {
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
    public void setEnable(Integer enable) {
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
     * 设置 规则范围类型
     *
     * @param ruleRangeType 规则范围类型
     */
    public void setRuleRangeType(String ruleRangeType) {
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

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}
}
