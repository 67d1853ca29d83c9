/*
 * Relays ITradeSettlementFlowApi add, modify and remove calls to ITradeSettlementFlowService with
 * no logic of its own. Add wraps the service's Long in a new RestResponse. Modify and remove
 * return RestResponse.VOID, so only the add path returns data.
 */
package com.brasanor.tcbj.center.settlement.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.ITradeSettlementFlowApi;
import com.brasanor.tcbj.center.settlement.api.dto.request.TradeSettlementFlowReqDto;
import com.brasanor.tcbj.center.settlement.biz.service.ITradeSettlementFlowService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 经营主体支付展期后台流水表 服务实现类
 * </p>
 *
 */
@Service
public class TradeSettlementFlowApiImpl implements ITradeSettlementFlowApi {

    @Resource
    private ITradeSettlementFlowService tradeSettlementFlowService;


    @Override
    public RestResponse<Long> addTradeSettlementFlow(TradeSettlementFlowReqDto addReqDto) {
        return new RestResponse<Long>(tradeSettlementFlowService.addTradeSettlementFlow(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyTradeSettlementFlow(TradeSettlementFlowReqDto modifyReqDto) {
        tradeSettlementFlowService.modifyTradeSettlementFlow(modifyReqDto);
        return RestResponse.VOID;
    }

    /**
     * The ids text and instanceId are passed through untouched; interpreting ids is left to the
     * service.
     */
    @Override
    public RestResponse<Void> removeTradeSettlementFlow(String ids, Long instanceId) {
        tradeSettlementFlowService.removeTradeSettlementFlow(ids, instanceId);
        return RestResponse.VOID;
    }

}
