/*
 * Carries the header of a safe-stock control rule: its id, organisation, name, on/off flag and
 * which customers it covers. Per-item floors are held by ControlInventoryItemReqDto, which refers
 * to a rule through ruleId. All fields start null, and the accessors store values without checks.
 */
package com.brasanor.tcbj.center.control.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 安全库存管控表Eo对象
 */
@ApiModel(value = "ControlInventoryReqDto", description = "安全库存管控表Eo对象")
public class ControlInventoryReqDto  extends RequestDto {
    /**
     * 主键id
     */
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    /**
     * 组织id
     */
    @ApiModelProperty(name = "orgId", value = "组织id")
    private Long orgId;

    /**
     * 规则名称
     */
    @ApiModelProperty(name = "ruleName", value = "规则名称")
    private String ruleName;

    /**
     * 规则状态 0-禁用 1启用
     */
    @ApiModelProperty(name = "enable", value = "规则状态 0-禁用 1启用")
    private Integer enable;

    /**
     * 关联客户all-所有客户 appoint-指定客户 area-按客户区域
     */
    @ApiModelProperty(name = "ruleRangeType", value = "关联客户all-所有客户 appoint-指定客户 area-按客户区域")
    private String ruleRangeType;

    /**
     * 主键id
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    /**
     * 规则名称
     */
    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public String getRuleName() {
        return ruleName;
    }

    /**
     * 规则状态 0-禁用 1启用
     */
    public void setEnable(Integer enable) {
        this.enable = enable;
    }

    public Integer getEnable() {
        return enable;
    }

    /**
     * 关联客户all-所有客户 appoint-指定客户 area-按客户区域
     */
    public void setRuleRangeType(String ruleRangeType) {
        // Only all, appoint and area are described as values, but any string, including null or
        // text in a different case, is stored unchanged. Unlike BizControlOrderReqDto, this DTO
        // has no area or customer lists to go with the range type.
        this.ruleRangeType = ruleRangeType;
    }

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
