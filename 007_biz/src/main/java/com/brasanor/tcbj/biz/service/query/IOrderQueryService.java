/*
 * Declares sales progress and product ranking queries that return full, unpaged lists;
 * IDistributorReportQueryService offers paged forms that take the same request types.
 */
package com.brasanor.tcbj.biz.service.query;

import com.brasanor.tcbj.api.dto.request.OrderItemProductRankingReqDto;
import com.brasanor.tcbj.api.dto.request.OrderSaleProgressReqDto;
import com.brasanor.tcbj.api.dto.response.OrderItemProductRankingRespDto;
import com.brasanor.tcbj.api.dto.response.OrderSaleProgressRespDto;

import java.util.List;

public interface IOrderQueryService {

    List<OrderSaleProgressRespDto> saleProgressStatistics(OrderSaleProgressReqDto requestDto);

    List<OrderItemProductRankingRespDto> productRankingStatistics(OrderItemProductRankingReqDto requestDto);
}
