/*
 * Spring service for preemption record statistics: inherited generic access plus one query that
 * returns the report rows between two times.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.PreemptionRecordReportEo;
import com.brasanor.tcbj.dao.mapper.PreemptionRecordReportMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 抢占记录统计表 服务实现类
 * </p>
 *
 */
@Service
public class PreemptionRecordReportDas extends AbstractBaseDas<PreemptionRecordReportEo,String>  {

    @Resource
    private PreemptionRecordReportMapper preemptionRecordReportMapper;

    /**
     * The start and end times reach the mapper as strings, unchanged. Their format and whether the
     * range is inclusive are set by the mapper's query.
     */
    public List<PreemptionRecordReportEo> queryPreemptionRecordReport(String startTime, String endTime) {
        return preemptionRecordReportMapper.queryPreemptionRecordReport(startTime, endTime);
    }


}
