/*
 * Adds two list queries to the generic BaseMapper for the channel merge-order entity. Each takes
 * its filter object under the name dto and returns rows of that same DTO type, so one class serves
 * as both request and result.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.SaleOrderMergeDataDto;
import com.brasanor.tcbj.api.dto.SaleOrderMergeDataMonitorDto;
import com.brasanor.tcbj.dao.eo.SaleOrderMergeDataEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>渠道合并订单表Mapper接口</p>
 *
 */
public interface SaleOrderMergeDataMapper extends BaseMapper<SaleOrderMergeDataEo> {
    List<SaleOrderMergeDataDto>queryNotMergeOrder(@Param("dto")SaleOrderMergeDataDto reqDto);

    List<SaleOrderMergeDataMonitorDto>queryMonitorList(@Param("dto")SaleOrderMergeDataMonitorDto monitorDto);
}
