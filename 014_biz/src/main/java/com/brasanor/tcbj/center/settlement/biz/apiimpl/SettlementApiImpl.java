/*
 * Implements ISettlementApi on top of ISettlementService. refundOfBacktrack wraps the
 * TradeSettlementFlowRespDto the service returns. The two batch payment calls wrap an untyped
 * Object result, so callers must know its shape.
 */
package com.brasanor.tcbj.center.settlement.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.ISettlementApi;
import com.brasanor.tcbj.center.settlement.api.dto.request.LaunchSettlementReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.PaymentBatchParamReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.WithdrawCashParamReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.TradeSettlementFlowRespDto;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 结算 服务实现类
 * </p>
 */
@Service
public class SettlementApiImpl implements ISettlementApi {

    @Resource
    private ISettlementService settlementService;

    @Override
    public RestResponse<Void> withdrawCash(WithdrawCashParamReqDto dto) {
        return null;
    }

    /**
     * The LaunchSettlementReqDto goes to the service untouched, and the response body is whatever
     * flow record the service returns.
     */
    @Override
    public RestResponse<TradeSettlementFlowRespDto> refundOfBacktrack(LaunchSettlementReqDto dto) {
        return new RestResponse<>(settlementService.refundOfBacktrack(dto));
    }

    @Override
    public RestResponse<Void> orderShareProfit(LaunchSettlementReqDto dto) {
        return null;
    }

    /**
     * Balance and online batch payments share PaymentBatchParamReqDto and differ only in which
     * service method receives it.
     */
    @Override
    public RestResponse<Object> paymentBatchOfBalance(PaymentBatchParamReqDto dto) {
        return new RestResponse<>(settlementService.paymentBatchOfBalance(dto));
    }

    @Override
    public RestResponse<Object> paymentBatchOfOnline(PaymentBatchParamReqDto dto) {
        return new RestResponse<>(settlementService.paymentBatchOfOnline(dto));
    }
}
