/*
 * Refunds a paid order in stages that each take and return the same RefundParamReqDto.
 * checkAndBuild validates the order and drafts a refund flow copied from the original payment.
 * before stores that flow and freezes the amounts in route balance. run marks it accepted and, for
 * online payments refunded the original way, asks the payment center to refund. after completes
 * the flow, releases the freezes and credits balances. Each stage reads DTO fields an earlier one
 * filled (tradeFlowParam, tradeFlow, paymentType, settlementAccountFlowList), so they must run in
 * that order, while the refund flow's status moves CREATED, ACCEPT, SUCCESS.
 */
package com.brasanor.tcbj.center.settlement.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.tcbj.center.settlement.api.constant.PayEnum;
import com.brasanor.tcbj.center.settlement.api.constant.PaymentWayEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementAccountFlowChangeBalanceTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementAccountFlowChangeTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementAccountFlowTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementFlowRefundTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementFlowTradeStatusEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementFlowTradeTypeEnum;
import com.brasanor.tcbj.center.settlement.api.dto.TradeBaseResponse;
import com.brasanor.tcbj.center.settlement.api.dto.request.AccountOptReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.RefundParamReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.TradeSettlementFlowReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountFlowRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.TradeSettlementFlowRespDto;
import com.brasanor.tcbj.center.settlement.api.exception.SettlementExceptionCode;
import com.brasanor.tcbj.center.settlement.biz.config.PayCommonConfig;
import com.brasanor.tcbj.center.settlement.biz.config.SettlementCommonConfig;
import com.brasanor.tcbj.center.settlement.biz.constant.DingdingSender;
import com.brasanor.tcbj.center.settlement.biz.constant.SettlementTradeEntireStatusEnum;
import com.brasanor.tcbj.center.settlement.biz.service.IShareBenefitService;
import com.brasanor.tcbj.center.settlement.biz.service.ITradeSettlementFlowService;
import com.brasanor.tcbj.center.settlement.biz.utils.TradeUtil;
import com.brasanor.tcbj.center.settlement.dao.das.TradeSettlementFlowDas;
import com.brasanor.tcbj.center.settlement.dao.eo.TradeSettlementFlowEo;
import com.brasanor.yundt.cube.center.payment.api.trade.ICreateTradeService;
import com.brasanor.yundt.cube.center.payment.dto.trade.RefundRequest;
import com.brasanor.yundt.cube.center.payment.dto.trade.RefundResponse;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PayRefundService extends PaySettlementHelperAbstract<RefundParamReqDto> {

    private Logger logger = LoggerFactory.getLogger(PayRefundService.class);


    /**
     * The only two values getPayType returns, compared against the DTO's paymentType to choose
     * branches.
     */
    public static final int BALANCE = 1;
    public static final int ONLINE = 2;

    /**
     * Performs every account freeze, release and balance credit made by the stages below.
     */
    @Resource
    private SettlementAccountOptService settlementAccountOptService;
    /**
     * Used for direct partial updates of trade flow rows in run and after.
     */
    @Resource
    private TradeSettlementFlowDas tradeSettlementFlowDas;
    @Resource
    private ILockService lockService;
    @Resource
    private ITradeSettlementFlowService tradeSettlementFlowService;
    /**
     * Payment-center client; run calls it only for online refunds by the original method.
     */
    @Resource
    private ICreateTradeService createTradeService;
    /**
     * Produces the signature placed on the refund request.
     */
    @Resource
    private SettlementCommonConfig settlementCommonConfig;
    /**
     * Supplies the notify URL set on the refund request.
     */
    @Resource
    private PayCommonConfig payCommonConfig;
    /**
     * Receives the refund share-benefit upload at the end of after.
     */
    @Resource
    private IShareBenefitService shareBenefitService;
    @Resource
    private DingdingSender dingdingSender;

    /**
     * Does no refund work: it logs a line and returns null, so callers get null; the refund is
     * carried out by the staged methods below.
     */
    @Override
    public TradeBaseResponse<RefundParamReqDto> executeProcess(RefundParamReqDto refundParamReqDto) {
        logger.info("已弃用！");
        return null;
    }


    @Override
    public TradeBaseResponse<RefundParamReqDto> checkAndBuild(RefundParamReqDto dto) {
        logger.info("【支付退款】检查并构建批量支付退款：{}", JSON.toJSONString(dto));
        // The refund number is derived from the order number and serves both to find earlier
        // refund attempts and as the new flow's optTradeNo.
        String refundNo = TradeUtil.generateRefundNo(dto.getOrderNo());

        TradeSettlementFlowReqDto flowParam = new TradeSettlementFlowReqDto();
        flowParam.setOptTradeNo(refundNo);
        flowParam.setTradeType(SettlementFlowTradeTypeEnum.PAY_REFUND.getCode());
        List<TradeSettlementFlowRespDto> refundList = tradeSettlementFlowService.queryList(flowParam);
        // Earlier refund flows under this number block a new one only when SUCCESS (already
        // refunded) or ACCEPT (in progress); any other status, such as a failed attempt, lets the
        // refund proceed.
        if (CollectionUtil.isNotEmpty(refundList)) {
            for (TradeSettlementFlowRespDto respDto : refundList) {
                if (respDto.getTradeStatus().equals(SettlementFlowTradeStatusEnum.SUCCESS.getCode())) {
                    throw new BizException(SettlementExceptionCode.ORDER_REFUND_SUCCESS.getCode(), SettlementExceptionCode.ORDER_REFUND_SUCCESS.getMsg());
                }
                if (respDto.getTradeStatus().equals(SettlementFlowTradeStatusEnum.ACCEPT.getCode())) {
                    throw new BizException(SettlementExceptionCode.ORDER_REFUND_ING.getCode(), SettlementExceptionCode.ORDER_REFUND_ING.getMsg());
                }
            }
        }

        flowParam = new TradeSettlementFlowReqDto();
        flowParam.setOptTradeNo(dto.getOrderNo());
        // Loads every flow of any type recorded against the order number; an empty result means
        // the order has no trade history at all.
        List<TradeSettlementFlowRespDto> formerList = tradeSettlementFlowService.queryList(flowParam);
        if (CollectionUtil.isEmpty(formerList)) {
            throw new BizException(SettlementExceptionCode.SEARCH_TRADE_FLOW_NOT.getCode(), SettlementExceptionCode.SEARCH_TRADE_FLOW_NOT.getMsg());
        }

        // If several successful PAY flows exist, the last one in list order becomes the former
        // flow the refund is built from.
        formerList.forEach(flow -> {
            if (flow.getTradeType().equals(SettlementFlowTradeTypeEnum.PAY.getCode()) && flow.getTradeStatus().equals(SettlementFlowTradeStatusEnum.SUCCESS.getCode())) {
                //支付交易
                dto.setFormerTradeFlow(flow);
            }
            // A ROUTING flow that is neither FAIL nor CLOSED aborts the whole refund; the
            // exception thrown inside the lambda propagates out of forEach.
            if (flow.getTradeType().equals(SettlementFlowTradeTypeEnum.ROUTING.getCode())
                    && !flow.getTradeStatus().equals(SettlementFlowTradeStatusEnum.FAIL.getCode()) && !flow.getTradeStatus().equals(SettlementFlowTradeStatusEnum.CLOSED.getCode())) {
                throw new BizException(SettlementExceptionCode.ORDER_ROUTING_ING.getCode(), SettlementExceptionCode.ORDER_ROUTING_ING.getMsg());
            }
        });

        // Reached when flows exist but none is a successful payment; the logged value is the
        // order-number query, not the DTO.
        if (ObjectUtils.isEmpty(dto.getFormerTradeFlow())) {
            logger.error(JSON.toJSONString(flowParam));
            throw new BizException(SettlementExceptionCode.SEARCH_PAY_TRADE_FLOW_NOT.getCode(), SettlementExceptionCode.SEARCH_PAY_TRADE_FLOW_NOT.getMsg());
        }

        // Reduces the original payment's pay type to BALANCE or ONLINE; run and after branch on
        // this value.
        dto.setPaymentType(getPayType(dto.getFormerTradeFlow().getTradePayType()));

        //构建退款交易
        TradeSettlementFlowReqDto tradeFlowParam = new TradeSettlementFlowReqDto();
        // Accounts, amounts and poundage are copied from the original payment, so the refund
        // covers the full paid amount and fee; only refundType comes from the request.
        tradeFlowParam.setOptAccountNo(dto.getFormerTradeFlow().getOptAccountNo());
        tradeFlowParam.setOptAccountName(dto.getFormerTradeFlow().getOptAccountName());
        tradeFlowParam.setOptAccountType(dto.getFormerTradeFlow().getOptAccountType());
        tradeFlowParam.setSettlementAccountNo(dto.getFormerTradeFlow().getSettlementAccountNo());
        tradeFlowParam.setSettlementAccountName(dto.getFormerTradeFlow().getSettlementAccountName());
        tradeFlowParam.setSettlementAccountType(dto.getFormerTradeFlow().getSettlementAccountType());
        tradeFlowParam.setOptTradeNo(refundNo);
        tradeFlowParam.setLaunchTradeAmount(dto.getFormerTradeFlow().getLaunchTradeAmount());
        tradeFlowParam.setTradeAmount(dto.getFormerTradeFlow().getTradeAmount());
        tradeFlowParam.setTradePoundage(dto.getFormerTradeFlow().getTradePoundage());
        tradeFlowParam.setTradePoundageRate(dto.getFormerTradeFlow().getTradePoundageRate());
        tradeFlowParam.setRefundType(dto.getRefundType());

        // The draft only lives on the DTO; nothing is written until before stores it.
        dto.setTradeFlowParam(tradeFlowParam);
        return new TradeBaseResponse<>(dto);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public TradeBaseResponse<RefundParamReqDto> before(RefundParamReqDto dto) {
        logger.info("【支付退款】新增退款交易，冻结在途款：{}", JSON.toJSONString(dto));
        // Type and statuses are set here, not in checkAndBuild; CREATED is the status run requires
        // when it moves the flow to ACCEPT.
        dto.getTradeFlowParam().setTradeType(SettlementFlowTradeTypeEnum.PAY_REFUND.getCode());
        dto.getTradeFlowParam().setTradeStatus(SettlementFlowTradeStatusEnum.CREATED.getCode());
        dto.getTradeFlowParam().setTradeEntireStatus(SettlementTradeEntireStatusEnum.NOTSTART.getCode());

        // createTradeFlow returns the stored entity; its copy becomes dto.tradeFlow, whose id and
        // trade numbers the later stages use.
        TradeSettlementFlowEo tradeFlow = super.createTradeFlow(dto);

        //退款记录
        TradeSettlementFlowRespDto respDto = new TradeSettlementFlowRespDto();
        DtoHelper.eo2Dto(tradeFlow, respDto);
        dto.setTradeFlow(respDto);

        List<SettlementAccountFlowRespDto> flowList = new ArrayList<>();
        //冻结退款金额
        AccountOptReqDto freezeOrderAmount = new AccountOptReqDto();
        // Freezes the launched amount in the settlement account's route balance as a SALES_REFUND
        // expense, linked to the new refund flow; the returned account flow is kept so after can
        // release exactly this entry.
        freezeOrderAmount.setAccountNo(dto.getTradeFlow().getSettlementAccountNo());
        freezeOrderAmount.setAccountFlowType(SettlementAccountFlowTypeEnum.SALES_REFUND.getCode());
        freezeOrderAmount.setChangeBalance(dto.getTradeFlow().getLaunchTradeAmount());
        freezeOrderAmount.setChangeType(SettlementAccountFlowChangeTypeEnum.EXPENSE.getCode());
        freezeOrderAmount.setChangeBalanceType(SettlementAccountFlowChangeBalanceTypeEnum.ROUTE_BALANCE.getCode());
        freezeOrderAmount.setLinkedTradeNo(tradeFlow.getTradeNo());
        freezeOrderAmount.setLinkedParentTradeNo(tradeFlow.getParentTradeNo());
        freezeOrderAmount.setRouteFrozen(freezeOrderAmount.getChangeBalance());
        freezeOrderAmount.setType(SettlementAccountOptService.ADD);
        flowList.add(settlementAccountOptService.optAccountFrozen(freezeOrderAmount));

        // A fee freeze is added only when poundage is non-null and positive: e.g. poundage 0.60
        // freezes another 0.60 as CLIENT_FEE_RETURN and flowList gets two entries, while null or 0
        // leaves one.
        if (ObjectUtils.isNotEmpty(dto.getTradeFlow().getTradePoundage()) && dto.getTradeFlow().getTradePoundage().compareTo(BigDecimal.ZERO) > 0) {
            AccountOptReqDto freezeFeeAmount = new AccountOptReqDto();
            freezeFeeAmount.setAccountNo(dto.getTradeFlow().getSettlementAccountNo());
            freezeFeeAmount.setAccountFlowType(SettlementAccountFlowTypeEnum.CLIENT_FEE_RETURN.getCode());
            freezeFeeAmount.setChangeBalance(dto.getTradeFlow().getTradePoundage());
            freezeFeeAmount.setChangeType(SettlementAccountFlowChangeTypeEnum.EXPENSE.getCode());
            freezeFeeAmount.setChangeBalanceType(SettlementAccountFlowChangeBalanceTypeEnum.ROUTE_BALANCE.getCode());
            freezeFeeAmount.setLinkedTradeNo(tradeFlow.getTradeNo());
            freezeFeeAmount.setLinkedParentTradeNo(tradeFlow.getParentTradeNo());
            freezeFeeAmount.setRouteFrozen(freezeFeeAmount.getChangeBalance());
            freezeFeeAmount.setType(SettlementAccountOptService.ADD);
            flowList.add(settlementAccountOptService.optAccountFrozen(freezeFeeAmount));
        }
        // after releases every entry of this list and also reads the account number of its first
        // entry.
        dto.setSettlementAccountFlowList(flowList);
        return new TradeBaseResponse<>(dto);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public TradeBaseResponse<RefundParamReqDto> run(RefundParamReqDto dto) {
        logger.info("【支付退款】更新退款交易流水，申请第三方退款：{}", JSON.toJSONString(dto));
        TradeSettlementFlowRespDto updateTradeSuccess = new TradeSettlementFlowRespDto();
        updateTradeSuccess.setId(dto.getTradeFlow().getId());
        // Moves the flow from CREATED to ACCEPT and sets the paid amount to the trade amount; the
        // second argument to updateTradeFlow is the status the flow must currently have.
        updateTradeSuccess.setTradeStatus(SettlementFlowTradeStatusEnum.ACCEPT.getCode());
        updateTradeSuccess.setTradePaidAmount(dto.getTradeFlow().getTradeAmount());
        super.updateTradeFlow(updateTradeSuccess, SettlementFlowTradeStatusEnum.CREATED.getCode());

        //在线支付且按原支付方式退款，请求支付中心退款
        if (dto.getPaymentType().intValue() == ONLINE && dto.getTradeFlow().getRefundType().intValue() == SettlementFlowRefundTypeEnum.ORIGINAL.getCode().intValue()) {
            TradeSettlementFlowEo updateEo = new TradeSettlementFlowEo();
            updateEo.setId(dto.getTradeFlow().getId());

            RefundRequest refundRequest = new RefundRequest();

            // Ties the refund to the original payment's balance trade id and parent trade number,
            // using the refund flow's own trade number as the store refund id.
            refundRequest.setTradeId(dto.getTradeFlow().getFormerPayBalancetradeId());
            refundRequest.setStoreRefundId(dto.getTradeFlow().getTradeNo());
            refundRequest.setStoreOrderId(dto.getTradeFlow().getFormerParentTradeNo());
            refundRequest.setStoreId(dto.getTradeFlow().getTradePayStoreCode());
            refundRequest.setAppId(dto.getTradeFlow().getTradePayAppCode());
            refundRequest.setRefundAmt(dto.getTradeFlow().getTradeAmount());
            refundRequest.setUserId(dto.getTradeFlow().getLaunchUserId());
            refundRequest.setNotifyUrl(payCommonConfig.getOnlinePayRefundNotifyUrl());
            refundRequest.setReason(dto.getReason());

            // The signature is computed from the filled request, so it must stay after every other
            // field is set or those fields would not be covered.
            refundRequest.setSign(settlementCommonConfig.getSign(refundRequest));

            try {
                logger.info("请求支付中心退款：{}", JSONObject.toJSONString(refundRequest));
                RefundResponse refundResponse = createTradeService.createRefundOrder(refundRequest);
                logger.info("请求支付中心退款响应：{}", JSONObject.toJSONString(refundResponse));
                // The refund id is put on the DTO and the pending update before the result checks,
                // so the DTO carries it even when a check throws.
                dto.getTradeFlow().setTradePayTradeId(refundResponse.getRefundId());
                updateEo.setTradePayTradeId(refundResponse.getRefundId());
                // A result code other than "0" and a result other than ACCEPT both fail; the catch
                // below rewraps every exception, these included, as code "-1" with the message
                // appended.
                if (!refundResponse.getResultCode().equals("0")) {
                    throw new BizException(SettlementExceptionCode.ORDER_REFUND_ING.getCode(), SettlementExceptionCode.ORDER_REFUND_ING.getMsg());
                }
                if (!refundResponse.getResult().equals(PayEnum.ACCEPT.getCode())) {
                    throw new BizException("-1", "请求支付中心退款失败");
                }
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
                // Rethrowing rolls back the ACCEPT update made earlier in this transaction.
                throw new BizException("-1", "请求支付中心退款异常：" + e.getMessage());
            }

            // Reached only when the payment center accepted the refund, so the refund id is stored
            // only then.
            tradeSettlementFlowDas.updateSelective(updateEo);
        }

        return new TradeBaseResponse<>(dto);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public TradeBaseResponse<RefundParamReqDto> after(RefundParamReqDto dto) {
        logger.info("【支付退款】更新退款交易流水，进行金额结算：{}", JSON.toJSONString(dto));
        // Payment type is recomputed from the original payment flow, so this stage does not depend
        // on the value checkAndBuild set.
        dto.setPaymentType(getPayType(dto.getFormerTradeFlow().getTradePayType()));
        TradeSettlementFlowRespDto updateTradeSuccess = new TradeSettlementFlowRespDto();
        updateTradeSuccess.setId(dto.getTradeFlow().getId());
        // Completes the refund flow: ACCEPT to SUCCESS, entire status COMPLETE, completion time
        // now, and the pay finish time carried on the DTO's refund flow.
        updateTradeSuccess.setTradeStatus(SettlementFlowTradeStatusEnum.SUCCESS.getCode());
        updateTradeSuccess.setTradeEntireStatus(SettlementTradeEntireStatusEnum.COMPLETE.getCode());
        updateTradeSuccess.setTradeEntireSucTime(new Date());
        updateTradeSuccess.setTradePayFinishTime(dto.getTradeFlow().getTradePayFinishTime());
        super.updateTradeFlow(updateTradeSuccess, SettlementFlowTradeStatusEnum.ACCEPT.getCode());

        //释放冻结的在途款
        dto.getSettlementAccountFlowList().forEach(flow -> {
            // Each freeze made in before is undone by deducting its amount from both route frozen
            // and route balance, referenced by that account flow's id.
            AccountOptReqDto releaseAmount = new AccountOptReqDto();
            releaseAmount.setAccountFlowNoId(flow.getId());
            releaseAmount.setAccountNo(flow.getAccountNo());
            releaseAmount.setRouteFrozen(flow.getChangeBalance());
            releaseAmount.setType(SettlementAccountOptService.DEDUCT);
            releaseAmount.setRouteBalance(flow.getChangeBalance());
            settlementAccountOptService.optAccountUpdate(releaseAmount);
        });

        // Online payment refunded to balance rather than by the original method: the route money
        // becomes balance on the account of the first frozen flow, which before took from the
        // settlement account.
        if (dto.getPaymentType().intValue() == ONLINE && dto.getTradeFlow().getRefundType().equals(SettlementFlowRefundTypeEnum.OFFLINE_BALANCE.getCode())) {
            //隔天在线退款，将在途款转入余额
            logger.info("隔天退款需将在涂款转余额：{}", JSON.toJSONString(dto.getTradeFlow()));
            // Net of the payment partner's fee, e.g. trade amount 100.00 with partner poundage
            // 0.60 credits 99.40; the partner poundage must be non-null or subtract throws.
            BigDecimal total = dto.getTradeFlow().getTradeAmount().subtract(dto.getTradeFlow().getTradePayParnterPoundage());

            AccountOptReqDto buyerOptReqDto = new AccountOptReqDto();
            buyerOptReqDto.setAccountNo(dto.getSettlementAccountFlowList().get(0).getAccountNo());
            buyerOptReqDto.setAccountFlowType(SettlementAccountFlowTypeEnum.SALES_NEXT_REFUND.getCode());
            buyerOptReqDto.setChangeBalance(total);
            buyerOptReqDto.setChangeType(SettlementAccountFlowChangeTypeEnum.INCOME.getCode());
            buyerOptReqDto.setChangeBalanceType(SettlementAccountFlowChangeBalanceTypeEnum.BALANCE.getCode());
            buyerOptReqDto.setLinkedTradeNo(dto.getTradeFlow().getTradeNo());
            buyerOptReqDto.setLinkedParentTradeNo(dto.getTradeFlow().getParentTradeNo());
            buyerOptReqDto.setBalance(buyerOptReqDto.getChangeBalance());
            buyerOptReqDto.setType(SettlementAccountOptService.ADD);
            settlementAccountOptService.optAccountFinish(buyerOptReqDto);
        }

        // Balance payments credit the full trade amount back to the operating account; getPayType
        // yields only 1 or 2, so this branch and the one above never both run.
        if (dto.getPaymentType().intValue() == BALANCE) {
            //若为余额支付，则需要更新客户账户，退还余额
            logger.info("若为余额支付，则需要更新客户账户，退还余额：{}", JSON.toJSONString(dto.getTradeFlow()));

            AccountOptReqDto buyerOptReqDto = new AccountOptReqDto();
            buyerOptReqDto.setAccountNo(dto.getTradeFlow().getOptAccountNo());
            buyerOptReqDto.setAccountFlowType(SettlementAccountFlowTypeEnum.ORDER_GOODS_REFUND.getCode());
            buyerOptReqDto.setChangeBalance(dto.getTradeFlow().getTradeAmount());
            buyerOptReqDto.setChangeType(SettlementAccountFlowChangeTypeEnum.INCOME.getCode());
            buyerOptReqDto.setChangeBalanceType(SettlementAccountFlowChangeBalanceTypeEnum.BALANCE.getCode());
            buyerOptReqDto.setLinkedTradeNo(dto.getTradeFlow().getTradeNo());
            buyerOptReqDto.setLinkedParentTradeNo(dto.getTradeFlow().getParentTradeNo());
            buyerOptReqDto.setBalance(dto.getTradeFlow().getTradeAmount());
            buyerOptReqDto.setType(SettlementAccountOptService.ADD);
            settlementAccountOptService.optAccountFinish(buyerOptReqDto);
        }

        TradeSettlementFlowEo formerTradeFlowEo = new TradeSettlementFlowEo();
        formerTradeFlowEo.setId(dto.getFormerTradeFlow().getId());
        // Records on the original payment flow the paid amount held on the DTO's refund flow.
        formerTradeFlowEo.setRefundAmount(dto.getTradeFlow().getTradePaidAmount());
        tradeSettlementFlowDas.updateSelective(formerTradeFlowEo);

        // Reloads the refund flow so the share-benefit upload and the returned DTO see the stored
        // state after the updates above.
        TradeSettlementFlowRespDto refundFlow = tradeSettlementFlowService.queryById(dto.getTradeFlow().getId());
        if (dto.getPaymentType().intValue() == ONLINE && dto.getTradeFlow().getRefundType().intValue() == SettlementFlowRefundTypeEnum.ORIGINAL.getCode().intValue()) {
            //按原支付方式退款则推送报文
            try {
                // Upload failures are only logged, so they do not roll back the completed refund.
                shareBenefitService.uploadRefundShareBenefit(dto.getFormerTradeFlow(), refundFlow);
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
            }
        }
        dto.setTradeFlow(refundFlow);

        return new TradeBaseResponse<>(dto);
    }


    /**
     * 拦截当天支付的退款请求
     */
    private TradeBaseResponse<RefundParamReqDto> interceptRefund(RefundParamReqDto dto) {
        // Compares calendar dates in the JVM default time zone: a payment finished today gives
        // FAIL_CODE, any other day SUCCESS_CODE, and a missing pay finish time also SUCCESS_CODE;
        // e.g. paid at 23:50 yesterday and checked at 00:10 today gives different dates, so
        // SUCCESS_CODE.
        logger.info("拦截在线支付，且非当天支付的退款请求：{}", JSONObject.toJSONString(dto));
        TradeBaseResponse<RefundParamReqDto> response = new TradeBaseResponse<>();
        if (ObjectUtils.isNotEmpty(dto.getFormerTradeFlow().getTradePayFinishTime())) {
            // A local formatter per call, so concurrent calls never share one; SimpleDateFormat is
            // not thread-safe.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String nowDate = dateFormat.format(new Date());
            String payDate = dateFormat.format(dto.getFormerTradeFlow().getTradePayFinishTime());
            if (nowDate.equals(payDate)) {
                response.setGlobalResultCode(TradeBaseResponse.FAIL_CODE);
                return response;
            }
            response.setGlobalResultCode(TradeBaseResponse.SUCCESS_CODE);
            return response;
        } else {
            logger.info("支付流水数据异常，没有支付时间");
            response.setGlobalResultCode(TradeBaseResponse.SUCCESS_CODE);
            return response;
        }
    }

    /**
     * Only the WFT_ALIPLY_YE pay type code maps to BALANCE; every other code, unknown ones
     * included, maps to ONLINE. tradePayType must be non-null, since equals is called on it.
     */
    private int getPayType(String tradePayType) {
        if (tradePayType.equals(PaymentWayEnum.WFT_ALIPLY_YE.getPayTypeCode())) {
            return BALANCE;
        } else {
            return ONLINE;
        }
    }

}
