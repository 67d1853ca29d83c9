/*
 * Access to sales order statistics rows. queryList selects by a list of example entities, and
 * deleteAll removes rows for the given date strings.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.SalesOrderStatisticsEo;
import com.brasanor.tcbj.dao.mapper.SalesOrderStatisticsMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SalesOrderStatisticsDas extends AbstractBaseDas<SalesOrderStatisticsEo, String> {

    @Resource
    private SalesOrderStatisticsMapper salesOrderStatisticsMapper;

    public List<SalesOrderStatisticsEo> queryList(List<SalesOrderStatisticsEo> eoList){
        return salesOrderStatisticsMapper.queryList(eoList);
    }

    /**
     * Returns the mapper's Integer unchanged. For a delete statement this is the affected row
     * count.
     */
    public Integer deleteAll(List<String> dateList){
        return  salesOrderStatisticsMapper.deleteAll(dateList);
    }
}
