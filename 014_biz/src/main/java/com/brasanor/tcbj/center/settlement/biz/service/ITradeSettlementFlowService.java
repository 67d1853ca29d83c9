/*
 * Declares CRUD and keyword paging for trade settlement flow records. It also declares reads for a
 * main flow by trade number, a filtered list, and two parameterless lists of flows awaiting
 * callback or routing handling.
 */
package com.brasanor.tcbj.center.settlement.biz.service;

import com.brasanor.tcbj.center.settlement.api.dto.request.TradeSettlementFlowReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.TradeSettlementFlowRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Only queryByPage returns a PageInfo; the other reads return plain lists or single DTOs and take
 * no paging arguments.
 */
public interface ITradeSettlementFlowService {

    Long addTradeSettlementFlow(TradeSettlementFlowReqDto reqDto);

    void modifyTradeSettlementFlow(TradeSettlementFlowReqDto reqDto);

    void removeTradeSettlementFlow(String usercode,Long id);

    TradeSettlementFlowRespDto queryById(Long id);

    PageInfo<TradeSettlementFlowRespDto> queryByPage(String keyword,Integer pageNumber,Integer pageSize);

    /**
     * 查询主交易流水和待使用的流水
     * @param reqDto
     * @return
     */
    List<TradeSettlementFlowRespDto> queryList(TradeSettlementFlowReqDto reqDto);

    /**
     * 查询主流水
     * @param tradeNo
     * @return
     */
    TradeSettlementFlowRespDto queryPayTrade(String tradeNo);

    /**
     * 查询待处理中信回调流水
     * @return
     */
    List<TradeSettlementFlowRespDto> queryStayDisposeRoutingFlow();

    /**
     * 查询待回调流水业务
     * @return
     */
    List<TradeSettlementFlowRespDto> queryStayCallbackFlow();

}
