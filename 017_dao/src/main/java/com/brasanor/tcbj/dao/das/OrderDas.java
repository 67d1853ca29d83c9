/*
 * Serves order statistics and lookups through OrderMapper: sales progress, product ranking,
 * terminal amounts, amounts grouped by status, and orders fetched by order number. The two
 * terminal-amount methods build a ReceivablesQueryVo from a list of customer ids and a date before
 * the query runs; the other methods pass their arguments unchanged.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.OrderItemProductRankingReqDto;
import com.brasanor.tcbj.api.dto.request.OrderSaleProgressReqDto;
import com.brasanor.tcbj.api.dto.response.OrderItemProductRankingRespDto;
import com.brasanor.tcbj.api.dto.response.OrderSaleProgressRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.OrderEo;
import com.brasanor.tcbj.dao.mapper.OrderMapper;
import com.brasanor.tcbj.dao.vo.OrderCountAmountVo;
import com.brasanor.tcbj.dao.vo.OrderQueryVo;
import com.brasanor.tcbj.dao.vo.ReceivablesQueryVo;
import com.brasanor.tcbj.dao.vo.ReceivablesVo;
import com.brasanor.tcbj.dao.vo.TerminalAmountVo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 *  服务实现类
 * </p>
 */
@Service
public class OrderDas extends AbstractBaseDas<OrderEo, String> {

    @Resource
    private OrderMapper orderMapper;

    public List<OrderSaleProgressRespDto> saleProgressStatistics(OrderSaleProgressReqDto orderSaleProgressReqDto) {
        return orderMapper.saleProgressStatistics(orderSaleProgressReqDto);
    }

    public List<OrderItemProductRankingRespDto> productRankingStatistics(OrderItemProductRankingReqDto orderItemProductRankingReqDto) {
        return orderMapper.productRankingStatistics(orderItemProductRankingReqDto);
    }

    /**
     * The date string is stored as toDay on the query object, next to the customer ids, so the
     * mapper takes a single parameter.
     */
    public List<TerminalAmountVo> selectTerminalAmount(List<Long> customerIds, String date) {
        ReceivablesQueryVo vo = new ReceivablesQueryVo();
        vo.setToDay(date);
        vo.setCustomerIdList(customerIds);
        return orderMapper.selectTerminalAmount(vo);
    }

    /**
     * Builds the same ReceivablesQueryVo as selectTerminalAmount but calls the day-level query,
     * which returns ReceivablesVo rows.
     */
    public List<ReceivablesVo> selectTerminalAmountByDay(List<Long> customerIds, String day) {
        ReceivablesQueryVo vo = new ReceivablesQueryVo();
        vo.setToDay(day);
        vo.setCustomerIdList(customerIds);
        return orderMapper.selectTerminalAmountByDay(vo);
    }

    public List<OrderCountAmountVo> selectOrderAmountByStatus(OrderQueryVo vo) {
        return orderMapper.selectOrderAmountByStatus(vo);
    }

    /**
     * All order numbers are sent in one call, with no batching.
     */
    public List<OrderEo> queryByOrderNos(List<String> orderNos) {
        return orderMapper.queryByOrderNos(orderNos);
    }
}
