/*
 * Runs a batch online payment in which several orders are paid through a single payment-center
 * order. checkAndBuild recomputes the amounts and checks each order and its account. before then
 * gives the batch a fresh parent trade number and creates one pay flow per order, and run moves
 * those flows to accepted and asks the payment center to create a pay order. When the asynchronous
 * notification arrives, callBackCheckAndBuild finds the accepted flows and splits off orders that
 * were already paid; updateSuccessCallBack or updateFailCallBack then settles the rest. run
 * depends on the parent number and flow list that before stores on the same dto, and the callback
 * matches flows by that parent number and the payment-center trade id saved in run.
 */
package com.brasanor.tcbj.center.settlement.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.biz.commons.utils.ExecutorUtils;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.tcbj.center.settlement.api.constant.PayEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementAccountFlowChangeBalanceTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementAccountFlowChangeTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementAccountFlowTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementFlowTradeStatusEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementFlowTradeTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.TradeSettlementCloseStatusTypeEnum;
import com.brasanor.tcbj.center.settlement.api.dto.TradeBaseResponse;
import com.brasanor.tcbj.center.settlement.api.dto.request.AccountOptReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.LaunchSettlementReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.PayNotifyReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.PaymentBatchParamBaseDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.PaymentOrderReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.TradeSettlementFlowReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.TradeSettlementFlowRespDto;
import com.brasanor.tcbj.center.settlement.api.exception.SettlementExceptionCode;
import com.brasanor.tcbj.center.settlement.biz.config.PayCommonConfig;
import com.brasanor.tcbj.center.settlement.biz.config.SettlementCommonConfig;
import com.brasanor.tcbj.center.settlement.biz.constant.DingdingSender;
import com.brasanor.tcbj.center.settlement.biz.constant.SettlementTradeEntireStatusEnum;
import com.brasanor.tcbj.center.settlement.biz.mq.PayOrderMqProducerService;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementAccountService;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementService;
import com.brasanor.tcbj.center.settlement.biz.service.IShareBenefitService;
import com.brasanor.tcbj.center.settlement.biz.service.ITradeSettlementFlowService;
import com.brasanor.tcbj.center.settlement.biz.utils.TradeUtil;
import com.brasanor.tcbj.center.settlement.dao.das.TradeSettlementFlowDas;
import com.brasanor.tcbj.center.settlement.dao.eo.TradeSettlementFlowEo;
import com.brasanor.yundt.cube.center.payment.api.trade.ICreateTradeService;
import com.brasanor.yundt.cube.center.payment.dto.trade.PayRequest;
import com.brasanor.yundt.cube.center.payment.dto.trade.PayResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 批量在线支付
 */
@Service
public class PaymentBatchOfOnlineService extends PaySettlementHelperAbstract<PaymentBatchParamBaseDto> {

    private Logger logger = LoggerFactory.getLogger(PaymentBatchOfOnlineService.class);
    @Resource
    private ISettlementAccountService settlementAccountService;

    @Resource
    private ILockService lockService;

    @Resource
    private TradeSettlementFlowDas tradeSettlementFlowDas;

    @Resource
    private PayCommonConfig payCommonConfig;

    @Resource
    private SettlementCommonConfig settlementCommonConfig;

    @Resource
    private ICreateTradeService createTradeService;

    @Resource
    private SettlementAccountOptService settlementAccountOptService;

    @Resource
    private PayOrderMqProducerService payOrderMqProducerService;

    @Resource
    private IShareBenefitService shareBenefitService;

    @Resource
    private PaymentBatchOfOnlineService paymentBatchOfOnlineService;

    @Resource
    private DingdingSender dingdingSender;

    @Resource
    private ISettlementService settlementService;

    @Resource
    private ITradeSettlementFlowService tradeSettlementFlowService;

    @Override
    public TradeBaseResponse<PaymentBatchParamBaseDto> checkAndBuild(PaymentBatchParamBaseDto dto) {
        logger.info("【在线支付】checkAndBuild，检查并构建批量在线支付：{}", JSON.toJSONString(dto));
        dto = super.calculateTradeAmount(dto);
        for (PaymentOrderReqDto paymentOrder : dto.getPaymentOrderList()) {
            //校验订单是否正在支付
            super.checkOrderIfPay(paymentOrder.getOrderNo());
            //校验结算账户信息
            super.checkAccount(paymentOrder.getRecordedAccount(), 2);
        }
        return new TradeBaseResponse<>(dto);
    }

    @Override
    public TradeBaseResponse<PaymentBatchParamBaseDto> executeProcess(PaymentBatchParamBaseDto dto) {
        logger.info("已弃用！");
        return null;
    }

    @Override
    public TradeBaseResponse<PaymentBatchParamBaseDto> before(PaymentBatchParamBaseDto dto) {
        logger.info("【在线支付】before，创建支付交易：{}", JSON.toJSONString(dto));
        //生成总交易流水号
        dto.setParentOrderNo(TradeUtil.generateTradeParentFlowNo());
        List<TradeSettlementFlowEo> createTradeFlowEoList = new ArrayList<>();
        for (PaymentOrderReqDto paymentOrder : dto.getPaymentOrderList()) {
            //构建主单支付流水
            TradeSettlementFlowEo eo = super.buildCreatePayTradeFlow(paymentOrder, dto);
            createTradeFlowEoList.add(eo);
        }

        //批量创建支付流水
        List<TradeSettlementFlowRespDto> tradeFlowList = super.batchCreateTradeFlow(createTradeFlowEoList);

        dto.setTradeFlowList(tradeFlowList);
        return new TradeBaseResponse<>(dto);
    }

    @Override
    public TradeBaseResponse<PaymentBatchParamBaseDto> run(PaymentBatchParamBaseDto dto) {
        logger.info("【在线支付】run，修改支付交易为受理，获取发起支付信息：{}", JSON.toJSONString(dto));
        TradeBaseResponse<PaymentBatchParamBaseDto> response = new TradeBaseResponse<>();
        //取出交易流水号
        List<String> tradeNoList = dto.getTradeFlowList().stream().map(TradeSettlementFlowRespDto::getTradeNo).collect(Collectors.toList());

        //修改支付交易为受理
        TradeSettlementFlowReqDto reqDto = new TradeSettlementFlowReqDto();
        reqDto.setTradeStatus(SettlementFlowTradeStatusEnum.ACCEPT.getCode());
        // The third argument carries CREATED as the expected current status. The bookkeeping
        // update further down passes null there instead.
        super.batchUpdateTradeFlow(reqDto, tradeNoList, SettlementFlowTradeStatusEnum.CREATED.getCode());

        //获取发起支付信息
        String tradePayTradeId;
        try {
            PayRequest payRequest = new PayRequest();
            payRequest.setStoreOrderId(dto.getParentOrderNo());
            // The total of the whole batch is charged as one payment, not per order.
            payRequest.setOrderAmt(dto.getTradeTotalAmount());
            payRequest.setPayTypeId(dto.getPaymentWayReqDto().getPayTypeCode());
            payRequest.setStoreId(dto.getPaymentWayReqDto().getStoreCode());
            payRequest.setAppId(dto.getPaymentWayReqDto().getAppCode());
            payRequest.setAppName(dto.getPaymentWayReqDto().getAppName());
            payRequest.setUserId(dto.getUserId().toString());
            payRequest.setExpireTime(payCommonConfig.getTimeout());
            payRequest.setNotifyUrl(payCommonConfig.getBatchOnlinePayNotifyUrl());
            payRequest.setPtUserId(dto.getPaymentWayReqDto().getOpenId());
            // The sign is computed only after every other field is set, so any field added to the
            // request must be set above this line.
            payRequest.setSign(settlementCommonConfig.getSign(payRequest));
            logger.info(">>>>>>>>>请求在线支付：{}", JSONObject.toJSONString(payRequest));
            PayResponse payResponse = createTradeService.createPayOrder(payRequest);
            logger.info(">>>>>>>>>请求在线支付响应：{}", JSONObject.toJSONString(payResponse));
            tradePayTradeId = payResponse.getTradeId();
            // The payment center's ACCEPT result is translated to this service's SUCCESS code. The
            // raw cast lets the payment data be stored even though its type is not the response's
            // generic type.
            if (PayEnum.ACCEPT.getCode().equals(payResponse.getResult())) {
                response.setGlobalResultCode(PayEnum.SUCCESS.getCode());
                ((TradeBaseResponse) response).setGlobalResulData(payResponse.getData());
            } else {
                response.setGlobalResultCode(PayEnum.FAIL.getCode());
                response.setGlobalResultMsg(payResponse.getResultMsg());
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            // Any failure while building or sending the request ends up here, for example a
            // missing payment way or userId. It is rethrown as BizException with the original
            // message attached.
            throw new BizException("发起在线支付异常！【" + e.getMessage() + "】");
        }

        //更新交易流水信息
        TradeSettlementFlowReqDto flowReqDto = new TradeSettlementFlowReqDto();
        //记录支付交易号，发起失败时关闭交易
        flowReqDto.setTradePayTradeId(tradePayTradeId);
        // The result code is always set inside the try block, so it is non-null here.
        if (!response.getGlobalResultCode().equals(PayEnum.SUCCESS.getCode())) {
            flowReqDto.setTradeStatus(SettlementFlowTradeStatusEnum.CLOSED.getCode());
            flowReqDto.setCloseStatusType(TradeSettlementCloseStatusTypeEnum.LAUNCH_PAY_FAIL.getCode());
        }
        // The pay trade id is written to every flow, even on failure, because the notification is
        // later matched on it. On failure the flows are closed as LAUNCH_PAY_FAIL in the same
        // update.
        super.batchUpdateTradeFlow(flowReqDto, tradeNoList, null);
        return response;
    }

    @Override
    public TradeBaseResponse<PaymentBatchParamBaseDto> after(PaymentBatchParamBaseDto dto) {
        logger.info("PaymentBatchOfOnlineService.after入参={}", JSON.toJSONString(dto));
        return null;
    }

    /**
     * Finds the batch's flows that are still accepted PAY flows for this parent number and
     * payment-center trade id. If none match, it throws SEARCH_TRADE_FLOW_NOT, which also happens
     * for a repeated notification once the flows have left ACCEPT. For a non-S status, every flow
     * found is returned. For S, flows whose order is already paid are closed as REPEAT and
     * refunded, and they are left out. For example, with three flows and one order already paid,
     * two flows are returned for settlement.
     */
    public List<TradeSettlementFlowRespDto> callBackCheckAndBuild(PayNotifyReqDto dto) {
        logger.info("【在线支付】处理支付回调结果：{}", JSON.toJSONString(dto));
        TradeSettlementFlowEo tradeFlowParam = new TradeSettlementFlowEo();
        tradeFlowParam.setParentTradeNo(dto.getStoreOrderId());
        tradeFlowParam.setTradePayTradeId(dto.getTradeId());
        tradeFlowParam.setTradeStatus(SettlementFlowTradeStatusEnum.ACCEPT.getCode());
        tradeFlowParam.setTradeType(SettlementFlowTradeTypeEnum.PAY.getCode());
        List<TradeSettlementFlowEo> tradeFlowList = tradeSettlementFlowDas.select(tradeFlowParam);
        if (CollectionUtil.isEmpty(tradeFlowList)) {
            throw new BizException(SettlementExceptionCode.SEARCH_TRADE_FLOW_NOT.getCode(), SettlementExceptionCode.SEARCH_TRADE_FLOW_NOT.getMsg());
        }

        //获取支付交易
        List<TradeSettlementFlowRespDto> tradeList = new ArrayList<>();
        DtoHelper.eoList2DtoList(tradeFlowList, tradeList, TradeSettlementFlowRespDto.class);
        //处理交易回调
        List<TradeSettlementFlowRespDto> dealTradeList = new ArrayList<>();
        for (TradeSettlementFlowRespDto tradeFlow : tradeList) {
            //订单状态。S: 成功
            if (dto.getOrderStatus().equals("S")) {

                //订单已支付，则进行重复支付处理
                if (super.checkOrderIfPayRes(tradeFlow.getOptTradeNo())) {
                    // Failures in duplicate handling are logged and sent as an alert but not
                    // rethrown. The loop goes on with the next flow, and this flow is still left
                    // out of the result.
                    try {
                        //修改交易流水状态为关闭，关闭类型为重复支付
                        tradeFlow.setTradeStatus(SettlementFlowTradeStatusEnum.CLOSED.getCode());
                        tradeFlow.setCloseStatusType(TradeSettlementCloseStatusTypeEnum.REPEAT.getCode());
                        tradeFlow.setTradePayFinishTime(dto.getFinishTime());
                        tradeFlow.setTradePayTradeChannelId(dto.getPartnerOrderId());
                        tradeFlow.setTradeEntireSucTime(new Date());
                        tradeFlow.setTradePaidAmount(tradeFlow.getTradeAmount());

                        //修改支付交易流水状态为关闭，关闭类型为重复支付
                        TradeSettlementFlowRespDto updateDipFlow = new TradeSettlementFlowRespDto();
                        updateDipFlow.setTradeStatus(SettlementFlowTradeStatusEnum.CLOSED.getCode());
                        updateDipFlow.setCloseStatusType(TradeSettlementCloseStatusTypeEnum.REPEAT.getCode());
                        updateDipFlow.setTradePayFinishTime(dto.getFinishTime());
                        updateDipFlow.setTradePayTradeChannelId(dto.getPartnerOrderId());
                        updateDipFlow.setTradeEntireSucTime(new Date());
                        updateDipFlow.setTradePaidAmount(tradeFlow.getTradeAmount());
                        updateDipFlow.setId(tradeFlow.getId());
                        super.updateTradeFlow(updateDipFlow, null);
                        logger.error("出现重复支付：{}", JSON.toJSONString(tradeFlow));
                        //上传支付分润信息
                        shareBenefitService.uploadPayShareBenefit(tradeFlow);

                        // The refund runs on another thread, so its exceptions do not reach the
                        // catch below. The notification's userId is parsed with Long.valueOf
                        // inside the task, so a non-numeric value fails only there.
                        ExecutorUtils.execute(() -> {
                            //申请退款，原路退回
                            LaunchSettlementReqDto reqDto = new LaunchSettlementReqDto();
                            reqDto.setOrderNo(tradeFlow.getOptTradeNo());
                            reqDto.setReason("重复支付，申请退款");
                            reqDto.setStartTime(new Date());
                            reqDto.setUserId(Long.valueOf(dto.getUserId()));
                            logger.info("重复支付，异步申请退款：{}", JSON.toJSONString(reqDto));
                            settlementService.refundOfBacktrack(reqDto);
                        });
                    } catch (Exception e) {
                        logger.error(e.getMessage(), e);
                        dingdingSender.sendMessage("com.brasanor.tcbj.center.settlement.biz.service.impl.PaymentBatchOfOnlineService.callBack批量在线支付回调，处理重复支付异常：" + e.getMessage());
                    }
                } else {
                    dealTradeList.add(tradeFlow);
                }
            } else {
                dealTradeList.add(tradeFlow);
            }
        }

        return dealTradeList;
    }

    @Transactional(rollbackFor = Exception.class)
    public TradeSettlementFlowRespDto updateSuccessCallBack(TradeSettlementFlowRespDto trade, PayNotifyReqDto dto) {
        logger.info("【在线支付】处理回调支付成功，增加在途款，完成支付交易：{}=={}", JSON.toJSONString(trade), JSON.toJSON(dto));

        //在线支付成功时：将交易流水置为成功
        TradeSettlementFlowRespDto updateTradeSuccessDto = new TradeSettlementFlowRespDto();
        updateTradeSuccessDto.setId(trade.getId());
        updateTradeSuccessDto.setTradeStatus(SettlementFlowTradeStatusEnum.SUCCESS.getCode());
        updateTradeSuccessDto.setTradePayTradeChannelId(dto.getPartnerOrderId());
        super.updateTradeFlow(updateTradeSuccessDto, SettlementFlowTradeStatusEnum.ACCEPT.getCode());

        //判断结算账号是否存在
        SettlementAccountRespDto account = settlementAccountService.queryByAccountNo(trade.getSettlementAccountNo());
        if (ObjectUtils.isEmpty(account)) {
            logger.error("获取结算账户异常：{}", JSON.toJSONString(trade));
            throw new BizException("-1", "获取结算账户异常");
        }

        //在线支付成功时：增加在途款
        AccountOptReqDto addOrderAmount = new AccountOptReqDto();
        addOrderAmount.setAccountNo(trade.getSettlementAccountNo());
        addOrderAmount.setAccountFlowType(SettlementAccountFlowTypeEnum.SALES.getCode());
        // The account is credited with the launch trade amount, while the paid amount recorded
        // further down is taken from the trade amount.
        addOrderAmount.setChangeBalance(trade.getLaunchTradeAmount());
        addOrderAmount.setChangeType(SettlementAccountFlowChangeTypeEnum.INCOME.getCode());
        addOrderAmount.setChangeBalanceType(SettlementAccountFlowChangeBalanceTypeEnum.ROUTE_BALANCE.getCode());
        addOrderAmount.setLinkedTradeNo(trade.getTradeNo());
        addOrderAmount.setLinkedParentTradeNo(trade.getParentTradeNo());
        // The in-transit balance change equals the change balance, so the whole amount goes to the
        // in-transit part of the account.
        addOrderAmount.setRouteBalance(addOrderAmount.getChangeBalance());
        addOrderAmount.setType(SettlementAccountOptService.ADD);
        settlementAccountOptService.optAccountFinish(addOrderAmount);

        //若有手续费
        if (ObjectUtils.isNotEmpty(trade.getTradePoundage()) && trade.getTradePoundage().compareTo(BigDecimal.ZERO) >= 1) {
            AccountOptReqDto addFeeAmount = new AccountOptReqDto();
            addFeeAmount.setAccountNo(trade.getSettlementAccountNo());
            addFeeAmount.setAccountFlowType(SettlementAccountFlowTypeEnum.CLIENT_FEE.getCode());
            addFeeAmount.setChangeBalance(trade.getTradePoundage());
            addFeeAmount.setChangeType(SettlementAccountFlowChangeTypeEnum.INCOME.getCode());
            addFeeAmount.setChangeBalanceType(SettlementAccountFlowChangeBalanceTypeEnum.ROUTE_BALANCE.getCode());
            addFeeAmount.setLinkedTradeNo(trade.getTradeNo());
            addFeeAmount.setLinkedParentTradeNo(trade.getParentTradeNo());
            addFeeAmount.setRouteBalance(addFeeAmount.getChangeBalance());
            addFeeAmount.setType(SettlementAccountOptService.ADD);
            settlementAccountOptService.optAccountFinish(addFeeAmount);
        }

        //支付成功，更新主单交易完成状态
        TradeSettlementFlowRespDto updateTradeDto = new TradeSettlementFlowRespDto();
        //已付金额取交易金额
        updateTradeDto.setTradePaidAmount(trade.getTradeAmount());

        //已完成
        updateTradeDto.setTradeEntireStatus(SettlementTradeEntireStatusEnum.COMPLETE.getCode());
        updateTradeDto.setTradeEntireSucTime(new Date());
        updateTradeDto.setTradePayFinishTime(dto.getFinishTime());
        // The notification's remark is kept as the notify trade type.
        updateTradeDto.setNotifyTradeType(dto.getRemark());
        updateTradeDto.setId(trade.getId());
        super.updateTradeFlow(updateTradeDto, null);
        return tradeSettlementFlowService.queryById(trade.getId());
    }

    @Transactional(rollbackFor = Exception.class)
    public void updateFailCallBack(List<TradeSettlementFlowRespDto> trades, PayNotifyReqDto dto) {
        logger.info("【在线支付】回调支付失败，关闭支付交易：{}=={}", JSON.toJSONString(trades), JSON.toJSON(dto));
        List<String> tradeNoList = trades.stream().map(TradeSettlementFlowRespDto::getTradeNo).collect(Collectors.toList());
        //修改交易流水状态为关闭，关闭类型为支付失败
        TradeSettlementFlowReqDto updateTradeClose = new TradeSettlementFlowReqDto();
        updateTradeClose.setTradeStatus(SettlementFlowTradeStatusEnum.CLOSED.getCode());
        updateTradeClose.setCloseStatusType(TradeSettlementCloseStatusTypeEnum.PAY_FAIL.getCode());
        updateTradeClose.setTradeEntireSucTime(new Date());
        super.batchUpdateTradeFlow(updateTradeClose, tradeNoList, SettlementFlowTradeStatusEnum.ACCEPT.getCode());
    }
}
