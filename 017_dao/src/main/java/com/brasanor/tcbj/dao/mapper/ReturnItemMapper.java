/*
 * Return-order item mapper with one statistics query.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.ReturnDetailStatisticsReqDto;
import com.brasanor.tcbj.api.dto.response.ReturnDetailStatisticsRespDto;
import com.brasanor.tcbj.dao.eo.ReturnItemEo;

import java.util.List;

/**
 * 退货单明细表Mapper
 *
 */
public interface ReturnItemMapper extends BaseMapper<ReturnItemEo> {

    List<ReturnDetailStatisticsRespDto> returnDetailStatistics(ReturnDetailStatisticsReqDto reqDto);

}
