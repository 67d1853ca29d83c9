package com.brasanor.tcbj.center.settlement.biz.service;

import com.brasanor.tcbj.api.dto.request.SplitOrderClearReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.ShareBenefitReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.TradeSettlementFlowRespDto;

import java.util.Date;
import java.util.List;

/**
 * Share benefit contract. The upload methods and queryTransferResult return a String. The refund
 * upload and queryTransferResult take the main flow alongside the flow in question. The result
 * callbacks take a result number or payment number, while their deal counterparts take a list of
 * flows. readyShareBenefit takes an order time and an Integer flow type.
 * checkFinishUploadDetailToReady returns a primitive boolean for the given day. The unify
 * exception and dispose methods take only a Long id.
 */
public interface IShareBenefitService {

    /**
     * 上传支付分账接口
     * @param reqDto
     */
    String uploadPayShareBenefit(TradeSettlementFlowRespDto reqDto);

    /**
     * 上传退款分账接口
     * @param reqDto
     */
    String uploadRefundShareBenefit(TradeSettlementFlowRespDto mainFlow,TradeSettlementFlowRespDto reqDto);

    /**
     * 余额支付发起中信成功回调
     * @param resultNo
     */
    void balancePayShareBenefitResult(String resultNo);

    /**
     * 线上支付发起中信成功回调
     * @param resultNo
     */
    void onlinePayShareBenefitResult(String resultNo);

    /**
     * 待分账线上支付回调
     * @param paymentNo
     */
    void pendingOnlineTrade(String paymentNo);

    /**
     * 待上传分账明细异常回调
     * @param resultNo
     * @param status
     */
    void pendingUploadDetail(String resultNo,Integer status);

    /**
     * 查询被动余额支付待分账主单
     * @return
     */
    List<TradeSettlementFlowRespDto> queryPendingBalancePayTradeFlow();

    /**
     * 查询被动线上支付待分账主单
     * @return
     */
    List<TradeSettlementFlowRespDto> queryPendingOnlineTradeFlow();

    /**
     * 准备分账
     * @param orderTime
     * @param flowType
     */
    void readyShareBenefit(Date orderTime,Integer flowType);

    /**
     * 处理余额支付已发起中信
     * @param flowList
     */
    void dealBalancePayShareBenefitResult(List<TradeSettlementFlowRespDto> flowList);

    /**
     * 处理线上支付已上传中信
     * @param flowList
     */
    void dealOnlinePayShareBenefitResult(List<TradeSettlementFlowRespDto> flowList);

    /**
     * 处理待分账线上支付回调
     * @param flowList
     */
    void dealPendingOnlineTrade(List<TradeSettlementFlowRespDto> flowList);

    /**
     * 处理待上传分账明细异常回调
     * @param tradeFlowEoList
     */
    void dealPendingUploadDetail(List<TradeSettlementFlowRespDto> tradeFlowEoList);

    /**
     * 检查完成明细入账转准备上传分账中信
     * @param payDate 天
     */
    boolean checkFinishUploadDetailToReady(Date payDate);

    /**
     * 查询分账主交易号对应待分账流水
     * @param resultNo
     */
    List<TradeSettlementFlowRespDto> queryPendingUploadTradeFlow(String resultNo);

    /**
     * 查询分账主交易号对应待催单流水
     * @param resultNo
     */
    List<TradeSettlementFlowRespDto> queryPendingUploadCloseTradeFlow(String resultNo);

    /**
     * 统一发起中信付款
     * @param reqDto
     */
    void unifyShareBenefit(ShareBenefitReqDto reqDto);

    /**
     * 统一分账中信异常
     * @param id
     */
    void unifyShareBenefitException(Long id);

    /**
     * 统一分账中信处理
     * @param id
     */
    void unifyShareBenefitDispose(Long id);

    /**
     * 查询中信转账结果
     * @param reqDto
     * @return
     */
    String queryTransferResult(TradeSettlementFlowRespDto mainFlow,TradeSettlementFlowRespDto reqDto);

    /**
     * 批量分账
     * @param reqDto
     */
    void tradeClearing(SplitOrderClearReqDto reqDto);
}
