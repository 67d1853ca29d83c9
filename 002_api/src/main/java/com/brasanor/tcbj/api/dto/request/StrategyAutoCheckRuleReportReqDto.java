/*
 * Carries the filter criteria for a report on automatic check rules. It holds the rule's id, name,
 * code and priority, its active period and its status, plus start/end pairs that bound creation
 * and update times. Lombok @Data generates accessors, equals, hashCode and toString from these
 * fields.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.tcbj.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * Every field is a wrapper type, so each stays null until set. Nothing here checks that a start
 * time comes before its end time, or limits ruleStatus to the codes 0, 1 and 2.
 */
@Data
@ApiModel(value = "StrategyAutoCheckRuleReportReqDto", description = "Eo对象")
public class StrategyAutoCheckRuleReportReqDto extends BaseDto {

    /**
     * 主键
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * 规则名称
     */
    @ApiModelProperty(name = "ruleName", value = "规则名称")
    private String ruleName;

    /**
     * 规则编码
     */
    @ApiModelProperty(name = "ruleCode", value = "规则编码")
    private String ruleCode;

    /**
     * 优先级
     */
    @ApiModelProperty(name = "priority", value = "优先级")
    private Integer priority;

    /**
     * 开始时间
     */
    @ApiModelProperty(name = "activeStartTime", value = "有效周期 开始时间")
    private Date activeStartTime;

    /**
     * 结束时间
     */
    @ApiModelProperty(name = "activeEndTime", value = "结束时间")
    private Date activeEndTime;

    /**
     * 规则状态 0-已禁用 1-已启用 2-已失效
     */
    @ApiModelProperty(name = "ruleStatus", value = "规则状态 0-已禁用 1-已启用 2-已失效")
    private Integer ruleStatus;

    /**
     * 创建开始区间
     */
    @ApiModelProperty(name = "createStartTime", value = "创建开始区间")
    private Date createStartTime;

    /**
     * 创建结束时间
     */
    @ApiModelProperty(name = "createEndTime", value = "创建结束时间")
    private Date createEndTime;

    /**
     * 更新开始时间
     */
    @ApiModelProperty(name = "updateStartTime", value = "更新开始时间")
    private Date updateStartTime;

    /**
     * 更新结束时间
     */
    @ApiModelProperty(name = "updateEndTime", value = "更新结束时间")
    private Date updateEndTime;

}
