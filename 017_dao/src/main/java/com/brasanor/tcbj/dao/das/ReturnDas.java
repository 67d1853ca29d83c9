/*
 * Spring service over ReturnEo that forwards two after-sale statistics requests to ReturnMapper.
 * Each method passes its request DTO through unchanged and returns the mapper's list without
 * paging. Any filtering, grouping or ordering is done entirely by the mapper queries.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.OrderItemProductRankingReqDto;
import com.brasanor.tcbj.api.dto.request.OrderSaleProgressReqDto;
import com.brasanor.tcbj.api.dto.response.OrderItemProductRankingRespDto;
import com.brasanor.tcbj.api.dto.response.OrderSaleProgressRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.ReturnEo;
import com.brasanor.tcbj.dao.mapper.ReturnMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ReturnDas extends AbstractBaseDas<ReturnEo, String> {
    @Resource
    private ReturnMapper returnMapper;
    /**
     * 售后-下单数据统计
     * @param orderSaleProgressReqDto
     * @return
     */
    public List<OrderSaleProgressRespDto> saleProgressStatistics(OrderSaleProgressReqDto orderSaleProgressReqDto) {
        // No PageHelper call is made, so the list is returned in full.
        return returnMapper.saleProgressStatistics(orderSaleProgressReqDto);
    }

    /**
     * 退货商品排行(详情)统计
     *
     * @param orderItemProductRankingReqDto
     * @return
     */
    public List<OrderItemProductRankingRespDto> productRankingStatistics(OrderItemProductRankingReqDto orderItemProductRankingReqDto) {
        // The ranking order is whatever the mapper query produces; it is not sorted here.
        return returnMapper.productRankingStatistics(orderItemProductRankingReqDto);
    }
}
