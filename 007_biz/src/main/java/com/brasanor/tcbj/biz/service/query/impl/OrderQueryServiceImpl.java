/*
 * Order statistics service that forwards each request unchanged to OrderDas and returns its result
 * directly. Sales-progress statistics and product rankings are each served by one method, and this
 * class adds no paging, validation or conversion of its own.
 */
package com.brasanor.tcbj.biz.service.query.impl;

import com.brasanor.tcbj.api.dto.request.OrderItemProductRankingReqDto;
import com.brasanor.tcbj.api.dto.request.OrderSaleProgressReqDto;
import com.brasanor.tcbj.api.dto.response.OrderItemProductRankingRespDto;
import com.brasanor.tcbj.api.dto.response.OrderSaleProgressRespDto;
import com.brasanor.tcbj.biz.service.query.IOrderQueryService;
import com.brasanor.tcbj.dao.das.OrderDas;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 订单统计查询
 */
@Service
public class OrderQueryServiceImpl implements IOrderQueryService {

    @Resource
    private OrderDas orderDas;
    /**
     * 销售进度统计
     */
    @Override
    public List<OrderSaleProgressRespDto> saleProgressStatistics(OrderSaleProgressReqDto orderSaleProgressReqDto){
        // Returns the DAS result as it is; any filtering and grouping are done in OrderDas.
        return orderDas.saleProgressStatistics(orderSaleProgressReqDto);
    }


    /**
     * 查询商品排行
     * @param orderItemProductRankingReqDto
     */
    @Override
    public List<OrderItemProductRankingRespDto> productRankingStatistics(OrderItemProductRankingReqDto orderItemProductRankingReqDto){
        // Returns the ranking exactly as OrderDas produces it, with no sorting or limiting here.
        return orderDas.productRankingStatistics(orderItemProductRankingReqDto);
    }


}
