/*
 * Extends the BaseMapper for TradeSettlementFlowEo with several kinds of query: flow lookups by
 * creation-time window and verify flag, lookups that take a TradeSettlementFlowEo and return
 * VerifyFlowVo rows, one paged query returning VerifyTradeResultVo, and one filter query taking
 * QueryTradeSettlementFlowVo. Every parameter is bound by its @Param name, which is the name the
 * SQL must use.
 */
package com.brasanor.tcbj.center.settlement.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.center.settlement.dao.eo.TradeSettlementFlowEo;
import com.brasanor.tcbj.center.settlement.dao.vo.QueryTradeSettlementFlowVo;
import com.brasanor.tcbj.center.settlement.dao.vo.VerifyFlowVo;
import com.brasanor.tcbj.center.settlement.dao.vo.VerifyTradeResultVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TradeSettlementFlowMapper extends BaseMapper<TradeSettlementFlowEo>{

    /**
     * The time bounds are Strings passed through unparsed, so their format is fixed by whoever
     * builds them; queryNoVerifyDjbWithDrawTradeFlow takes the same four parameters.
     */
    List<TradeSettlementFlowEo> queryNoVerifyTradeFlow(@Param("createTimeBegin")String createTimeBegin,
                                                       @Param("createTimeEnd")String createTimeEnd,
                                                       @Param("verifyFlag")Integer verifyFlag,
                                                       @Param("tradeType")String tradeType);

    List<TradeSettlementFlowEo> queryNoVerifyDjbWithDrawTradeFlow(@Param("createTimeBegin")String createTimeBegin,
                                                                  @Param("createTimeEnd")String createTimeEnd,
                                                                  @Param("verifyFlag")Integer verifyFlag,
                                                                  @Param("tradeType")String tradeType);

    /**
     * Uses the same window and flag but has no tradeType parameter.
     */
    List<TradeSettlementFlowEo> queryNoVerifyDjbPayTradeFlow(@Param("createTimeBegin")String createTimeBegin,
                                                             @Param("createTimeEnd")String createTimeEnd,
                                                             @Param("verifyFlag")Integer verifyFlag);

    /**
     * Both this method and queryAcceptWithdrawFLow take a whole flow entity bound as flowEo, so
     * the SQL reaches its fields with the flowEo prefix.
     */
    List<VerifyFlowVo> queryNoVerifyDjbPayFLowAndRoutingFlow(@Param("flowEo")TradeSettlementFlowEo tradeSettlementFlowEo);

    List<VerifyFlowVo> queryAcceptWithdrawFLow(@Param("flowEo")TradeSettlementFlowEo tradeSettlementFlowEo);

    List<VerifyTradeResultVo> queryWaitVerifyByPage(@Param("flowVo")VerifyTradeResultVo verifyTradeResultVo,
                                                              @Param("pageNum")Integer pageNum, @Param("pageSize")Integer pageSize);

    List<TradeSettlementFlowEo> queryTradeSettlementFlow(@Param("reqDto")QueryTradeSettlementFlowVo reqDto);
}
