/*
 * Return-order mapper with two statistics queries, sale progress and product ranking, whose
 * request and response types are order DTOs.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.OrderItemProductRankingReqDto;
import com.brasanor.tcbj.api.dto.request.OrderSaleProgressReqDto;
import com.brasanor.tcbj.api.dto.response.OrderItemProductRankingRespDto;
import com.brasanor.tcbj.api.dto.response.OrderSaleProgressRespDto;
import com.brasanor.tcbj.dao.eo.ReturnEo;

import java.util.List;

/**
 * 退货单Mapper
 *
 */
public interface ReturnMapper extends BaseMapper<ReturnEo> {

    List<OrderSaleProgressRespDto> saleProgressStatistics(OrderSaleProgressReqDto reqDto);

    List<OrderItemProductRankingRespDto> productRankingStatistics(OrderItemProductRankingReqDto reqDto);
}
