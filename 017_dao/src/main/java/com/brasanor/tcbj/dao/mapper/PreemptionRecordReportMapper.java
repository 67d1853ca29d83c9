/*
 * Mapper for preemption record report rows that adds one time-range query to the BaseMapper
 * operations.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.PreemptionRecordReportEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 抢占单记录报表 mapper
 *
 */
public interface PreemptionRecordReportMapper extends BaseMapper<PreemptionRecordReportEo> {

    /**
     * Both bounds arrive as plain strings, so their format must match what the mapped SQL compares
     * them against.
     */
    List<PreemptionRecordReportEo> queryPreemptionRecordReport(@Param("startTime") String startTime,
                                                               @Param("endTime") String endTime);
}
