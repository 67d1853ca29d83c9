/*
 * Answers two statistics queries, sale progress and product ranking, by passing each request
 * unchanged to ReturnDas and returning its list as is. The class adds no filtering, mapping or
 * state of its own.
 */
package com.brasanor.tcbj.biz.service.query.impl;

import com.brasanor.tcbj.api.dto.request.OrderItemProductRankingReqDto;
import com.brasanor.tcbj.api.dto.request.OrderSaleProgressReqDto;
import com.brasanor.tcbj.api.dto.response.OrderItemProductRankingRespDto;
import com.brasanor.tcbj.api.dto.response.OrderSaleProgressRespDto;
import com.brasanor.tcbj.biz.service.query.IOrderQueryService;
import com.brasanor.tcbj.dao.das.ReturnDas;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 售后服务实现
 */
@Service
public class AfterSaleQueryServiceImpl implements IOrderQueryService {

    /**
     * The only collaborator; both query methods forward to it and return its result directly.
     */
    @Resource
    private ReturnDas returnDas;

    @Override
    public List<OrderSaleProgressRespDto> saleProgressStatistics(OrderSaleProgressReqDto orderSaleProgressReqDto) {
        return returnDas.saleProgressStatistics(orderSaleProgressReqDto);
    }

    @Override
    public List<OrderItemProductRankingRespDto> productRankingStatistics(OrderItemProductRankingReqDto orderItemProductRankingReqDto) {
        return returnDas.productRankingStatistics(orderItemProductRankingReqDto);
    }

}
