/*
 * JPA entity for cs_clue describing a rule: its name, code, priority, status, active time window,
 * split-order setting and channel names.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "cs_clue")
public class ClueEo extends CubeBaseEo {

    @Column(name = "rule_name")
    private String ruleName;

    @Column(name = "rule_code")
    private String ruleCode;

    @Column(name = "rule_priority")
    private Integer rulePriority;

    /**
     * startTime and endTime are stored as given, with no check here that start precedes end.
     */
    @Column(name = "start_time")
    private Date startTime;

    @Column(name = "end_time")
    private Date endTime;

    @Column(name = "rule_status")
    private String ruleStatus;

    /**
     * Kept as a String, not a Boolean, so callers must compare text values.
     */
    @Column(name = "is_split_order")
    private String isSplitOrder;

    @Column(name = "channel_names")
    private String channelNames;
}
