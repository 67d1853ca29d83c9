/*
 * Reads and clears sign-for statistics records through TmsSignForStatisticsMapper. It offers a
 * list query keyed by a list of entity records, a query by bill type, and deleteAll.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.TmsSignForStatisticsEo;
import com.brasanor.tcbj.dao.mapper.TmsSignForStatisticsMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 应收费用，签收明细 Dao服务类
 *
 */
@Service
public class TmsSignForStatisticsDas extends AbstractBaseDas<TmsSignForStatisticsEo, String> {

    @Resource
    private TmsSignForStatisticsMapper tmsSignForStatisticsMapper;

    /**
     * The records passed in serve as query criteria for a single mapper call.
     */
    public List<TmsSignForStatisticsEo> queryList(List<TmsSignForStatisticsEo> eoList){
        return tmsSignForStatisticsMapper.queryList(eoList);
    }
    public List<TmsSignForStatisticsEo> queryTmsSignForStatistics(String billType){
        return tmsSignForStatisticsMapper.queryTmsSignForStatistics(billType);
    }

    /**
     * Returns the Integer result the mapper reports.
     */
    public Integer deleteAll(){
        return tmsSignForStatisticsMapper.deleteAll();
    }
}
