/*
 * Response bean carrying the common fields of a control rule: id, name, enabled flag, customer
 * range type, sort rank and organisation id. Most accessors just store and return their field. The
 * sort rank is different: getRuleSort derives it from ruleRangeType, ranking specific customers
 * before areas and areas before all customers. The stored ruleSort value is returned only when the
 * range type is set but matches none of the three enum types.
 */
package com.brasanor.tcbj.center.control.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import com.brasanor.tcbj.center.control.api.dto.constant.RuleRangeTypeEnum;

import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.StringUtils;

public class BaseRuleRespDto extends BaseRespDto{

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "ruleName", value = "规则名称")
    private String ruleName;

    @ApiModelProperty(name = "enable", value = "规则状态 0-禁用 1启用")
    private Integer enable;

    @ApiModelProperty(name = "ruleRangeType", value = "关联客户all-所有客户 appoint-指定客户  area-按客户区域")
    private String ruleRangeType;

    /**
     * Read back only when ruleRangeType is non-empty and unknown; in every other case getRuleSort
     * ignores it.
     */
    @ApiModelProperty(name = "ruleSort", value = "规则排序 默认0，指定客户:1,按客户区域:2,所有客户:3")
    private int ruleSort;

    @ApiModelProperty(name = "orgId", value = "组织id")
    private Long orgId;

    /**
     * @return the id
     */
    public Long getId() {
        return id;
    }
    /**
     * @param id the id to set
     */
    public void setId(Long id) {
        this.id = id;
    }
    /**
     * @return the ruleName
     */
    public String getRuleName() {
        return ruleName;
    }
    /**
     * @param ruleName the ruleName to set
     */
    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }
    /**
     * @return the enable
     */
    public Integer getEnable() {
        return enable;
    }
    /**
     * @param enable the enable to set
     */
    public void setEnable(Integer enable) {
        this.enable = enable;
    }

    /**
     * @return the ruleRangeType
     */
    public String getRuleRangeType() {
        return ruleRangeType;
    }

    /**
     * @param ruleRangeType the ruleRangeType to set
     */
    public void setRuleRangeType(String ruleRangeType) {
        this.ruleRangeType = ruleRangeType;
    }

    /**
     * 排序
     * @return 排序
     */
    public int getRuleSort() {
        // A null or empty range type ranks 0, ahead of every known type, whatever ruleSort holds.
        if (StringUtils.isEmpty(ruleRangeType)){
            return 0;
        }
        // Checks run from narrowest to widest scope: the CUSTOMER type string gives 1, AREA gives
        // 2 and ALL gives 3.
        if (RuleRangeTypeEnum.CUSTOMER.getType().equals(ruleRangeType)){
            return 1;
        }
        if (RuleRangeTypeEnum.AREA.getType().equals(ruleRangeType)){
            return 2;
        }
        if (RuleRangeTypeEnum.ALL.getType().equals(ruleRangeType)){
            return 3;
        }
        // A non-empty type matching none of the three enum strings falls back to the stored field,
        // which is 0 unless setRuleSort was called.
        return this.ruleSort;
    }

    /**
     * @param ruleSort the ruleSort to set
     */
    public void setRuleSort(int ruleSort) {
        // For an empty or known range type the getter derives the rank, so a value set here is not
        // returned.
        this.ruleSort = ruleSort;
    }


    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }
}
