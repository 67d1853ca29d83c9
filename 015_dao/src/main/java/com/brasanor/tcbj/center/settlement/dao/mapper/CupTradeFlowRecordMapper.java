/*
 * Extends the BaseMapper for CupTradeFlowRecordEo with one query that maps its results to
 * QuerySplitLogAmountRespDto.
 */
package com.brasanor.tcbj.center.settlement.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.center.settlement.api.dto.request.CupSplitAmountReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.QuerySplitLogAmountRespDto;
import com.brasanor.tcbj.center.settlement.dao.eo.CupTradeFlowRecordEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CupTradeFlowRecordMapper extends BaseMapper<CupTradeFlowRecordEo>
{
    /**
     * The request is bound as reqDto, so the SQL reaches its fields with that prefix.
     */
    List<QuerySplitLogAmountRespDto> cupSplitAmount(@Param("reqDto")CupSplitAmountReqDto reqDto);
}
