/*
 * Shared payment context that adds the trade-flow request, current and former trade flows,
 * account-flow entries and the chosen payment way to the fields inherited from
 * SettlementTradeBaseDto. Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package com.brasanor.tcbj.center.settlement.api.dto;

import com.brasanor.tcbj.center.settlement.api.dto.request.PaymentWayReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.TradeSettlementFlowReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountFlowRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.TradeSettlementFlowRespDto;
import lombok.Data;

import java.util.List;

@Data
public class PayBaseDto extends SettlementTradeBaseDto {
    private TradeSettlementFlowReqDto tradeFlowParam;
    private TradeSettlementFlowRespDto tradeFlow;
    private TradeSettlementFlowRespDto formerTradeFlow;
    private SettlementAccountFlowRespDto optAccountFlow;
    /**
     * Single and list forms of each flow sit side by side, and every field stays null until it is
     * set.
     */
    private List<SettlementAccountFlowRespDto> optAccountFlowList;
    private SettlementAccountFlowRespDto SettlementAccountFlow;
    private List<SettlementAccountFlowRespDto> SettlementAccountFlowList;
    private PaymentWayReqDto paymentWay;
    private List<TradeSettlementFlowRespDto> tradeFlowList;
}
