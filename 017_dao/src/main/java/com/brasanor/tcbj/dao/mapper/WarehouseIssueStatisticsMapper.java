/*
 * Mapper for warehouse issue statistics rows, where deletion and totals are both scoped by a type
 * string.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.WarehouseIssueStatisticsEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 仓库下达统计表 Mapper 接口
 * </p>
 *
 */
public interface WarehouseIssueStatisticsMapper extends BaseMapper<WarehouseIssueStatisticsEo> {
    List<WarehouseIssueStatisticsEo> queryList(@Param("list")List<WarehouseIssueStatisticsEo> list);

    /**
     * The type argument is bound for the statement, unlike TmsSignForStatisticsMapper.deleteAll,
     * which takes none.
     */
    Integer deleteAll(@Param("type") String type);
    /**
     * Uses the same type key as deleteAll and returns one entity holding the totals.
     */
    WarehouseIssueStatisticsEo queryTotalData(@Param("type") String type);
}
