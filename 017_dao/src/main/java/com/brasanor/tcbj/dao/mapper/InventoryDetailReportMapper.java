/*
 * Reads InventoryDetailReportEo rows within a time window. It also offers two detail queries
 * driven by one OutOtherDetailReportQueryDto.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.OutOtherDetailReportQueryDto;
import com.brasanor.tcbj.api.dto.response.OutOtherDetailReportRespDto;
import com.brasanor.tcbj.dao.eo.InventoryDetailReportEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 每日出入库及入库差异明细 Mapper 接口
 * </p>
 *
 */
public interface InventoryDetailReportMapper extends BaseMapper<InventoryDetailReportEo> {

    /**
     * The window bounds are strings, not dates, so their format must suit the statement's
     * comparison.
     */
    List<InventoryDetailReportEo> queryInventoryDetailReport(@Param("startTime") String startTime, @Param("endTime") String endTime);

    /**
     * Takes the same queryDto as queryOutOtherDetailPage but is a separate statement with its own
     * columns.
     */
    List<OutOtherDetailReportRespDto> queryOutOtherDetailReportPage(@Param("queryDto") OutOtherDetailReportQueryDto queryDto);

    List<OutOtherDetailReportRespDto> queryOutOtherDetailPage(@Param("queryDto") OutOtherDetailReportQueryDto queryDto);

}
