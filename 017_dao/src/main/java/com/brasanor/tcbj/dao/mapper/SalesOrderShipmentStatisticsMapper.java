/*
 * Adds a list query and a date-keyed operation to the generic BaseMapper for shipment statistics
 * rows. queryList takes entities as its filter under the name list.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.SalesOrderShipmentStatisticsEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SalesOrderShipmentStatisticsMapper extends BaseMapper<SalesOrderShipmentStatisticsEo> {

    List<SalesOrderShipmentStatisticsEo> queryList(@Param("list") List<SalesOrderShipmentStatisticsEo> shipmentStatisticsEos);

    Integer deleteAll(@Param("dateList") List<String> dateList);
}
