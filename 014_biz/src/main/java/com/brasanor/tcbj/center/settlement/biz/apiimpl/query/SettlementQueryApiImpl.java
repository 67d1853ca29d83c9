/*
 * Provides general settlement lookups for payment ways and enums, passing each call to the
 * settlement service and wrapping its result in a new RestResponse.
 */
package com.brasanor.tcbj.center.settlement.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.response.PaymentWayRespDto;
import com.brasanor.tcbj.center.settlement.api.query.ISettlementQueryApi;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementService;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 结算通用查询服务
 */
@Service
public class SettlementQueryApiImpl implements ISettlementQueryApi {

    @Resource
    private ISettlementService settlementService;

    /**
     * 查询支持的支付方式
     * @param payTypeCode 支付方式编码
     * @param supportTerminal 支持终端
     */
    @Override
    public RestResponse<PaymentWayRespDto> queryPaymentWay(String payTypeCode, String supportTerminal) {
        return new RestResponse<>(settlementService.queryPaymentWay(payTypeCode, supportTerminal));
    }

    @Override
    public RestResponse<List<PaymentWayRespDto>> paymentWay(String typeStr, String terminal) {
        // Unlike queryPaymentWay, which returns a single entry for one pay type code, this returns
        // a list selected by typeStr and terminal.
        return new RestResponse<>(settlementService.paymentWay(typeStr, terminal));
    }

    @Override
    public RestResponse<Map<Object, Object>> queryEnum(Integer type, String enums) {
        // type and enums are passed unchanged, and the map comes back with Object keys and values,
        // so callers must cast entries themselves.
        return new RestResponse<>(settlementService.queryEnum(type, enums));
    }
}
