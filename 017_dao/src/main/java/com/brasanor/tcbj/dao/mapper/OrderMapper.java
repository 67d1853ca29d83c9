/*
 * Declares order queries for sales progress, product ranking, receivable amounts per terminal and
 * per day, order amounts grouped by status, and lookup by order number. Each returns a list of
 * rows shaped for its report.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.OrderItemProductRankingReqDto;
import com.brasanor.tcbj.api.dto.request.OrderSaleProgressReqDto;
import com.brasanor.tcbj.api.dto.response.OrderItemProductRankingRespDto;
import com.brasanor.tcbj.api.dto.response.OrderSaleProgressRespDto;
import com.brasanor.tcbj.dao.eo.OrderEo;
import com.brasanor.tcbj.dao.vo.OrderCountAmountVo;
import com.brasanor.tcbj.dao.vo.OrderQueryVo;
import com.brasanor.tcbj.dao.vo.ReceivablesQueryVo;
import com.brasanor.tcbj.dao.vo.ReceivablesVo;
import com.brasanor.tcbj.dao.vo.TerminalAmountVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface OrderMapper extends BaseMapper<OrderEo> {
    List<OrderSaleProgressRespDto> saleProgressStatistics(OrderSaleProgressReqDto build);

    List<OrderItemProductRankingRespDto> productRankingStatistics(OrderItemProductRankingReqDto build);

    List<TerminalAmountVo> selectTerminalAmount(ReceivablesQueryVo queryVo);

    List<ReceivablesVo> selectTerminalAmountByDay(ReceivablesQueryVo queryVo);

    /**
     * Takes one OrderQueryVo and returns one OrderCountAmountVo row per result group.
     */
    List<OrderCountAmountVo> selectOrderAmountByStatus(OrderQueryVo queryVo);
    
    /**
	 * 根据订单编号查询订单信息
	 * 
	 * @param orderNos
	 * @return
	 */
	List<OrderEo> queryByOrderNos(@Param("orderNos") List<String> orderNos);
}
