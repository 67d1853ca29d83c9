/*
 * Describes one auto-check rule, with its name, code, priority, active time window and on/off
 * status, as a row of st_strategy_auto_check_rule. Lombok @Data generates the accessors, and
 * nothing in this class checks that the start time precedes the end time or that the status is 0
 * or 1.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;

@Data
@Table(name = "st_strategy_auto_check_rule")
public class StrategyAutoCheckRuleEo extends CubeBaseEo {

    /**
     * 规则名称
     */
    @Column(name = "rule_name")
    private String ruleName;

    /**
     * 规则编码
     */
    @Column(name = "rule_code")
    private String ruleCode;

    /**
     * 优先级
     */
    @Column(name = "priority")
    private Integer priority;

    /**
     * 生效开始时间
     */
    @Column(name = "active_start_time")
    private Date activeStartTime;

    /**
     * 生效结束时间
     */
    @Column(name = "active_end_time")
    private Date activeEndTime;

    /**
     * 规则状态 0:关闭 1:开启
     */
    @Column(name = "rule_status")
    private Integer ruleStatus;

}
