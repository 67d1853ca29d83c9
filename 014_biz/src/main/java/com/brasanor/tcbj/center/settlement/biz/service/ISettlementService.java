package com.brasanor.tcbj.center.settlement.biz.service;

import com.brasanor.tcbj.center.settlement.api.dto.request.LaunchSettlementReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.PaymentBatchParamReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.PaymentWayRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.TradeSettlementFlowRespDto;

import java.util.List;
import java.util.Map;

/**
 * Settlement entry points. The two paymentBatch methods return a bare Object, so callers must know
 * the concrete type. The two ShareBenefit methods take no arguments. queryEnum returns a Map of
 * Object to Object.
 */
public interface ISettlementService {

    /**
     * 支付方式
     * @param tradeNo
     * @param level
     * @return
     */
    List<PaymentWayRespDto> paymentWay(String tradeNo, String level);

    /**
     * 查询枚举值
     * @param typeCode
     * @param status
     * @return
     */
    Map<Object, Object> queryEnum(Integer typeCode, String status);

    /**
     * 退账溯源
     * @param reqDto
     * @return
     */
    TradeSettlementFlowRespDto refundOfBacktrack(LaunchSettlementReqDto reqDto);

    /**
     * 分账操作-线上支付
     */
    void ShareBenefitOfOnlinePay();

    /**
     * 分账操作-余额支付
     */
    void ShareBenefitOfBalancePay();

    /**
     * 发起余额支付通知
     * @param reqDto
     */
    Object paymentBatchOfBalance(PaymentBatchParamReqDto reqDto);

    /**
     * 发起线上支付
     * @param reqDto
     */
    Object paymentBatchOfOnline(PaymentBatchParamReqDto reqDto);

    /**
     * 交易回调校验主流程
     * @param reqDto
     */
    void tradeCallbackCheck(TradeSettlementFlowRespDto reqDto);

    /**
     * 线上支付退款异常替设处理
     * @param reqDto
     */
    void alternateRefundDispose(TradeSettlementFlowRespDto reqDto);

    /**
     * 余额支付添加余额
     * @param reqDto
     */
    void addOfflineBalance(TradeSettlementFlowRespDto reqDto);

    /**
     * 查询支付方式信息
     * @param tradeNo
     * @param string
     * @return
     */
    PaymentWayRespDto queryPaymentWay(String tradeNo, String string);
}
