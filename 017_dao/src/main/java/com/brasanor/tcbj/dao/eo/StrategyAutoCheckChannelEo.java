/*
 * Links an auto-check rule to one channel by rule id, channel id and channel code as a row of
 * st_strategy_auto_check_channel, with Lombok @Data generating accessors, equals, hashCode and
 * toString.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;

@Table(name = "st_strategy_auto_check_channel")
@Data
public class StrategyAutoCheckChannelEo extends CubeBaseEo {

    /**
     * 规则ID
     */
    @Column(name = "rule_id")
    private Long ruleId;

    /**
     * 渠道ID
     */
    @Column(name = "channel_id")
    private Long channelId;

    /**
     * 渠道code
     */
    @Column(name = "channel_code")
    private String channelCode;
}
