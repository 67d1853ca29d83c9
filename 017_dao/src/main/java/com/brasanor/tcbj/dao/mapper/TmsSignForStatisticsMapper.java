/*
 * Mapper for TMS sign-for statistics rows with list lookup, bill-type query and a parameterless
 * delete.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.TmsSignForStatisticsEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 数据统计 Mapper 接口
 *
 */
public interface TmsSignForStatisticsMapper extends BaseMapper<TmsSignForStatisticsEo> {

    List<TmsSignForStatisticsEo> queryList(@Param("list")List<TmsSignForStatisticsEo> list);

    List<TmsSignForStatisticsEo> queryTmsSignForStatistics(@Param("billType") String billType);

    /**
     * No argument narrows this delete, so the caller cannot limit which rows it removes.
     */
    Integer deleteAll();
}
