/*
 * Mirrors the shipment statistics mapper for sales statistics rows, except that queryList has no
 * @Param, so MyBatis exposes its list under default names such as list.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.SalesOrderStatisticsEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SalesOrderStatisticsMapper extends BaseMapper<SalesOrderStatisticsEo> {

    List<SalesOrderStatisticsEo> queryList(List<SalesOrderStatisticsEo> saleOrderStatisticsEos);

    Integer deleteAll(@Param("dateList") List<String> dateList);
}
