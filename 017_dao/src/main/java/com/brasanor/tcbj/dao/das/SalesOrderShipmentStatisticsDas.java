/*
 * Thin access to shipment statistics rows. queryList matches by a list of example entities, and
 * deleteAll removes rows selected by a list of date strings.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.SalesOrderShipmentStatisticsEo;
import com.brasanor.tcbj.dao.mapper.SalesOrderShipmentStatisticsMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SalesOrderShipmentStatisticsDas extends AbstractBaseDas<SalesOrderShipmentStatisticsEo, String> {

    @Resource
    private SalesOrderShipmentStatisticsMapper salesOrderShipmentStatisticsMapper;

    public List<SalesOrderShipmentStatisticsEo> queryList(List<SalesOrderShipmentStatisticsEo> eoList){
        return salesOrderShipmentStatisticsMapper.queryList(eoList);
    }

    /**
     * The Integer comes straight from the mapper. For a MyBatis delete statement it is the number
     * of affected rows, so zero means no row matched the dates.
     */
    public Integer deleteAll(List<String> dateList){
        return  salesOrderShipmentStatisticsMapper.deleteAll(dateList);
    }
}
