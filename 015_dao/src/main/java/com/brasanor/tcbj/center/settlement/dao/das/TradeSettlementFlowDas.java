/*
 * Reads trade settlement flows through TradeSettlementFlowMapper, passing the query object
 * straight through.
 */
package com.brasanor.tcbj.center.settlement.dao.das;

import com.brasanor.tcbj.center.settlement.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.center.settlement.dao.eo.TradeSettlementFlowEo;
import com.brasanor.tcbj.center.settlement.dao.mapper.TradeSettlementFlowMapper;
import com.brasanor.tcbj.center.settlement.dao.vo.QueryTradeSettlementFlowVo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 交易结算流水
 */
@Service
public class TradeSettlementFlowDas extends AbstractBaseDas<TradeSettlementFlowEo, String> {

    /**
     * Injected by the container.
     */
    @Resource
    private TradeSettlementFlowMapper tradeSettlementFlowMapper;

    /**
     * 按完成日期、交易类型等条件查询交易流水
     */
    public List<TradeSettlementFlowEo> queryTradeSettlementFlow(QueryTradeSettlementFlowVo reqDto) {
        // No PageHelper call here, so every matching row comes back in a single list.
        return tradeSettlementFlowMapper.queryTradeSettlementFlow(reqDto);
    }
}
