/*
 * Lists and resolves payment methods from PaymentWayEnum with configured poundage rates, exposes
 * settlement enums as code maps, and drives refunds and batch payments. The refund and payment
 * flows hand a request DTO through stages of a service pipeline (checkAndBuild, before, run and,
 * in some flows, after), where each stage takes the previous stage's request data, so the stages
 * must run in that order. Refund, balance-payment and next-day refund handling hold a lock named
 * st_order_settlement_doing, released in finally. Refunds routed to the offline balance are
 * credited through addOfflineBalance, which calls the rebate API's offline balance bill service.
 */
package com.brasanor.tcbj.center.settlement.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.IPaymentCheckOrderApi;
import com.brasanor.tcbj.api.dto.response.SplitOrderRespDto;
import com.brasanor.tcbj.api.enums.citic.CiticSplitDealStatusEnum;
import com.brasanor.tcbj.api.enums.citic.CiticSplitOrderResultEnum;
import com.brasanor.tcbj.api.query.ISplitOrderQueryApi;
import com.brasanor.tcbj.center.settlement.api.config.PaymentWayConfig;
import com.brasanor.tcbj.center.settlement.api.constant.PayEnum;
import com.brasanor.tcbj.center.settlement.api.constant.PaymentWayEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementAccountFlowChangeBalanceTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementAccountFlowChangeTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementAccountFlowStatusEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementAccountFlowTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementFlowRefundTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementFlowTradeStatusEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementFlowTradeTypeEnum;
import com.brasanor.tcbj.center.settlement.api.dto.TradeBaseResponse;
import com.brasanor.tcbj.center.settlement.api.dto.request.LaunchSettlementReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.PaymentBatchParamBaseDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.PaymentBatchParamReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.RefundParamReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.PaymentWayRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountFlowRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.TradeSettlementFlowRespDto;
import com.brasanor.tcbj.center.settlement.api.exception.SettlementExceptionCode;
import com.brasanor.tcbj.center.settlement.biz.config.PayCommonConfig;
import com.brasanor.tcbj.center.settlement.biz.mq.PayOrderMqProducerService;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementAccountFlowService;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementService;
import com.brasanor.tcbj.center.settlement.biz.service.ITradeSettlementFlowService;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.ext.api.query.IOrderBizQueryApi;
import com.yx.tcbj.center.rebate.api.IOfflineBalanceBillApi;
import com.yx.tcbj.center.rebate.api.dto.request.OfflineBalanceBillReqDto;
import com.yx.tcbj.center.rebate.api.enums.OfflineBalanceBillSourceEnum;
import com.yx.tcbj.center.rebate.api.enums.OfflineBalanceBillTypeEnum;
import com.yx.tcbj.center.rebate.api.enums.OfflineBalanceBusinessEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class SettlementServiceImpl implements ISettlementService {
    private final Logger logger = LoggerFactory.getLogger(this.getClass());

    @Resource
    private PayRefundService payRefundService;
    @Resource
    private PaymentBatchOfBalanceService paymentBatchOfBalanceService;
    @Resource
    private PaymentBatchOfOnlineService paymentBatchOfOnlineService;
    @Resource
    private PayCommonConfig payCommonConfig;
    @Resource
    private ILockService lockService;
    @Resource
    private PayOrderMqProducerService payOrderMqProducerService;
    @Resource
    private ITradeSettlementFlowService tradeSettlementFlowService;
    @Resource
    private IPaymentCheckOrderApi paymentCheckOrderApi;
    @Resource
    private ISettlementAccountFlowService settlementAccountFlowService;
    @Resource
    private ISplitOrderQueryApi splitOrderQueryApi;
    @Resource
    private IOrderBizQueryApi orderBizQueryApi;
    @Resource
    private ICustomerQueryApi customerQueryApi;
    @Resource
    private IOfflineBalanceBillApi offlineBalanceBillApi;
    @Resource
    private PaymentWayConfig paymentWayConfig;

    /**
     * Read from citic.enable, defaulting to true; when false, paymentBatchOfBalance refuses every
     * call before logging or locking.
     */
    @Value("${citic.enable:true}")
    Boolean citicIsEnable;

    /**
     * Returns the PaymentWayEnum entries selected by typeStr and terminal, each converted to a DTO
     * with its poundage rate. A non-blank terminal decides alone: with typeStr "1,3" and a blank
     * terminal, entries whose typeStr is 1 or 3 come back; with terminal "X", entries supporting X
     * or "all" come back whatever typeStr says. Both blank yields an empty list.
     */
    @Override
    public List<PaymentWayRespDto> paymentWay(String typeStr, String terminal) {
        // 待返回的支付方式列表
        List<PaymentWayRespDto> respDtoList = new ArrayList<>();
        // 根据typeStr切割字符串，把每个数字存放入数据中
        String[] arr = new String[0];
        // A blank typeStr leaves arr empty, so no entry can match by type.
        if (StringUtils.isNotBlank(typeStr)) {
            arr = typeStr.split(",");
        }
        // 循环所有支付方式枚举，组装数据返回
        for (PaymentWayEnum wayEnum : PaymentWayEnum.values()) {
            // Reset for every enum entry; an entry is excluded unless one of the tests below sets
            // this to true.
            boolean ifPass = false;
            if (CollectionUtil.isNotEmpty(Arrays.asList(arr))) {
                // Exact string match; split keeps surrounding spaces, so " 3" from "1, 3" would
                // not match "3".
                for (String str : arr) {
                    if (str.equals(wayEnum.getTypeStr())) {
                        ifPass = true;
                        break;
                    }
                }
            }
            if (StringUtils.isNotBlank(terminal)) {
                // This is an assignment, not an OR, so it overwrites whatever the typeStr test
                // decided.
                ifPass = terminal.equals(wayEnum.getSupportTerminal()) || (wayEnum.getSupportTerminal()).equals("all");
            }
            if (ifPass) {
                PaymentWayRespDto paymentWayRespDto = wayEnum.toClass(PaymentWayRespDto.class);
                // The rate comes from PaymentWayConfig, keyed by the partner code and pay type
                // code that toClass has just filled in.
                paymentWayRespDto.setPoundageRate(paymentWayConfig.getPoundageRate(paymentWayRespDto.getPayPartnerCode(), paymentWayRespDto.getPayTypeCode()));
                respDtoList.add(paymentWayRespDto);
            }
        }
        return respDtoList;
    }

    // 查询枚举
    @Override
    public Map<Object, Object> queryEnum(Integer type, String enums) {
        // enums is a comma-separated list of names; each recognized name maps to that enum's code
        // map, unrecognized names are skipped, and a repeated name just overwrites its own entry.
        // Only the account flow type map depends on type.
        String[] arr = enums.split(",");

        Map<Object, Object> resMap = new HashMap<>();

        for (String str : arr) {

            if (str.equals("AccountFlowTypeEnum")) {
                Map<Object, Object> maps = SettlementAccountFlowTypeEnum.provideMap(type);
                resMap.put(str, maps);
            } else if (str.equals("AccountFlowChangeTypeEnum")) {
                Map<Object, Object> maps = SettlementAccountFlowChangeTypeEnum.provideMap();
                resMap.put(str, maps);
            } else if (str.equals("AccountFlowChangeBalanceTypeEnum")) {
                Map<Object, Object> maps = SettlementAccountFlowChangeBalanceTypeEnum.provideMap();
                resMap.put(str, maps);
            } else if (str.equals("AccountFlowStatusEnum")) {
                Map<Object, Object> maps = SettlementAccountFlowStatusEnum.provideMap();
                resMap.put(str, maps);
            }
        }

        return resMap;
    }

    /**
     * Refunds an order while holding the st_order_settlement_doing lock keyed by order number.
     * ifNextRefund picks the route: true sends the money to the offline balance, false back along
     * the original payment. The refund DTO goes through checkAndBuild, before and run; after
     * follows only for balance payments, and an offline-balance refund is then credited via
     * addOfflineBalance.
     */
    @Override
    public TradeSettlementFlowRespDto refundOfBacktrack(LaunchSettlementReqDto reqDto) {
        logger.info("申请退款（原路退）：{}", JSON.toJSONString(reqDto));
        Mutex mutex = null;
        try {
            mutex = lockService.lock("st_order_settlement_doing", reqDto.getOrderNo(), 10, 10, TimeUnit.SECONDS);

            RefundParamReqDto dto = new RefundParamReqDto();
            // refundType is set after the copy, so the route chosen here wins over any copied
            // value.
            CubeBeanUtils.copyProperties(dto, reqDto);
            if (reqDto.getIfNextRefund()) {
                dto.setRefundType(SettlementFlowRefundTypeEnum.OFFLINE_BALANCE.getCode());
            } else {
                dto.setRefundType(SettlementFlowRefundTypeEnum.ORIGINAL.getCode());
            }

            TradeBaseResponse<RefundParamReqDto> checkAndBuildDto = payRefundService.checkAndBuild(dto);
            TradeBaseResponse<RefundParamReqDto> beforeDto = payRefundService.before(checkAndBuildDto.getRequestData());
            TradeBaseResponse<RefundParamReqDto> runDto = payRefundService.run(beforeDto.getRequestData());
            // Only a balance payment runs the after stage in this method; other payment types stop
            // after run.
            if (runDto.getRequestData().getPaymentType() == PayRefundService.BALANCE) {
                payRefundService.after(runDto.getRequestData());
            }
            // The route is read from run's output; the flow is re-queried so addOfflineBalance
            // gets stored fields such as formerOptOrderNo and tradeAmount.
            if (runDto.getRequestData().getRefundType().intValue() == SettlementFlowRefundTypeEnum.OFFLINE_BALANCE.getCode().intValue()) {
                TradeSettlementFlowRespDto flowRespDto = tradeSettlementFlowService.queryById(runDto.getRequestData().getTradeFlow().getId());
                this.addOfflineBalance(flowRespDto);
            }

            // Queried again so the caller sees the stored flow, including anything the after stage
            // wrote.
            return tradeSettlementFlowService.queryById(runDto.getRequestData().getTradeFlow().getId());
        } finally {
            // Released in finally so a failing stage does not keep the order locked.
            lockService.unlock(mutex);
        }
    }

    @Override
    public void ShareBenefitOfOnlinePay() {

    }

    @Override
    public void ShareBenefitOfBalancePay() {

    }

    /**
     * Pays a batch of orders from a balance account. Calls are serialized per charge-off account
     * through the st_order_settlement_doing lock, all four pipeline stages run in order, and a
     * success notice is then published for each resulting trade flow. Always returns null;
     * failures surface as exceptions from the stages.
     */
    @Override
    public Object paymentBatchOfBalance(PaymentBatchParamReqDto dto) {
        if (!citicIsEnable) {
            throw new BizException("中信e管家服务维护中，请联系管理员进行咨询。");
        }
        // The request is serialized through PaySettlementHelperAbstract.NO_PASSWORD for this log
        // line.
        logger.info("批量余额支付：{}", JSON.toJSONString(dto, PaySettlementHelperAbstract.NO_PASSWORD));
        PaymentBatchParamBaseDto paymentBatchParamBaseDto = new PaymentBatchParamBaseDto();
        CubeBeanUtils.copyProperties(paymentBatchParamBaseDto, dto);
        Mutex mutex = null;
        try {
            mutex = lockService.lock("st_order_settlement_doing", dto.getChargeOffAccount(), 10, 10, TimeUnit.SECONDS);

            TradeBaseResponse<PaymentBatchParamBaseDto> checkAndBuildDto = paymentBatchOfBalanceService.checkAndBuild(paymentBatchParamBaseDto);
            TradeBaseResponse<PaymentBatchParamBaseDto> beforeDto = paymentBatchOfBalanceService.before(checkAndBuildDto.getRequestData());
            TradeBaseResponse<PaymentBatchParamBaseDto> runDto = paymentBatchOfBalanceService.run(beforeDto.getRequestData());
            TradeBaseResponse<PaymentBatchParamBaseDto> afterDto = paymentBatchOfBalanceService.after(runDto.getRequestData());

            // Each trade flow is re-read by id so the message carries its state after the after
            // stage, with SUCCESS as the pay status.
            for (TradeSettlementFlowRespDto trade : afterDto.getRequestData().getTradeFlowList()) {
                payOrderMqProducerService.dispatchPayOrderInform(tradeSettlementFlowService.queryById(trade.getId()), PayEnum.SUCCESS.getCode());
            }

            return null;
        } finally {
            lockService.unlock(mutex);
        }
    }

    // 在线支付
    @Override
    public Object paymentBatchOfOnline(PaymentBatchParamReqDto dto) {
        // Starts an online payment without taking the settlement lock and without an after stage;
        // the caller gets the global result data of the run response.
        logger.info("批量在线支付：{}", JSONObject.toJSON(dto));
        // 检查参数中的微信openId，在没有openId 的情况下无法支付
        if (payCommonConfig.getIfCheckWxOpenId()) {
            // Only the WFT_WX_GZH pay type needs an openId, and only while the config switch is
            // on; an empty openId then fails before any pipeline stage runs.
            if (dto.getPaymentWayReqDto().getPayTypeCode().equals(PaymentWayEnum.WFT_WX_GZH.getPayTypeCode())) {
                if (StringUtils.isEmpty(dto.getPaymentWayReqDto().getOpenId())) {
                    throw new BizException(SettlementExceptionCode.LAUNCH_WX_PAY_PARAM_EXCEPTION.getCode(), SettlementExceptionCode.LAUNCH_WX_PAY_PARAM_EXCEPTION.getMsg());
                }
            }
        }
        // 支付请求主函数
        PaymentBatchParamBaseDto reqDto = new PaymentBatchParamBaseDto();
        // The online pipeline works on the base DTO, so the request's matching properties are
        // copied onto it first.
        CubeBeanUtils.copyProperties(reqDto, dto);

        TradeBaseResponse<PaymentBatchParamBaseDto> checkAndBuildDto = paymentBatchOfOnlineService.checkAndBuild(reqDto);

        TradeBaseResponse<PaymentBatchParamBaseDto> beforeDto = paymentBatchOfOnlineService.before(checkAndBuildDto.getRequestData());

        TradeBaseResponse<PaymentBatchParamBaseDto> runResponse = paymentBatchOfOnlineService.run(beforeDto.getRequestData());

        // Success needs a non-empty run response whose global result code equals PayEnum SUCCESS;
        // anything else, a null response included, is logged and turned into LAUNCH_PAY_EXCEPTION.
        if (ObjectUtils.isNotEmpty(runResponse) && runResponse.getGlobalResultCode().equals(PayEnum.SUCCESS.getCode())) {
            return runResponse.getGlobalResulData();
        }
        logger.error("发起在线支付异常：{}", JSONObject.toJSONString(runResponse));
        throw new BizException(SettlementExceptionCode.LAUNCH_PAY_EXCEPTION.getCode(), SettlementExceptionCode.LAUNCH_PAY_EXCEPTION.getMsg());
    }

    /**
     * Routes a callback check by trade type: a pay trade is checked by its parentTradeNo, a
     * pay-refund trade by its own tradeNo, and any other type returns without a call. A null DTO
     * or a blank trade type is rejected first.
     */
    @Override
    public void tradeCallbackCheck(TradeSettlementFlowRespDto respDto) {
        if (ObjectUtils.isEmpty(respDto) || StringUtils.isBlank(respDto.getTradeType())) {
            throw new BizException("-1", "请求参数异常");
        }
        // 支付回调校验
        if (respDto.getTradeType().equals(SettlementFlowTradeTypeEnum.PAY.getCode())) {
            paymentCheckOrderApi.checkPayOrder(respDto.getParentTradeNo());
        }
        // 退款回调校验
        if (respDto.getTradeType().equals(SettlementFlowTradeTypeEnum.PAY_REFUND.getCode())) {
            paymentCheckOrderApi.checkRefundOrder(respDto.getTradeNo());
        }
    }

    /**
     * Finishes a refund routed to the offline balance once the original payment's split order is
     * settled. Checks run in order: the refund flow exists, its refundType is OFFLINE_BALANCE and
     * its status is ACCEPT, the original pay trade exists with a paymentUploadFlowId, and a split
     * order exists for that id. Only a split order that is COMPLETE with result SUCCESS runs the
     * after stage; otherwise the method only logs and the refund stays accepted.
     */
    @Override
    public void alternateRefundDispose(TradeSettlementFlowRespDto reqDto) {
        logger.info("处理在线支付隔天退款结果：{}", JSON.toJSONString(reqDto));
        Mutex mutex = null;
        try {
            // Same lock name as the other settlement flows, keyed here by optTradeNo; the refund
            // is then re-read by id so the checks use its stored state rather than the caller's
            // copy.
            mutex = lockService.lock("st_order_settlement_doing", reqDto.getOptTradeNo(), 10, 10, TimeUnit.SECONDS);
            TradeSettlementFlowRespDto refundTrade = tradeSettlementFlowService.queryById(reqDto.getId());
            logger.info("退款交易信息：{}", JSON.toJSONString(refundTrade));
            // 1、查询退款交易 -- 为空
            if (ObjectUtils.isEmpty(refundTrade)) {
                throw new BizException("-1", "找不到退款交易");
            }
            // 2、退款类型不是线下余额，或交易状态不是已受理
            if (!(refundTrade.getRefundType().intValue() == SettlementFlowRefundTypeEnum.OFFLINE_BALANCE.getCode().intValue())
                    || !refundTrade.getTradeStatus().equals(SettlementFlowTradeStatusEnum.ACCEPT.getCode())) {
                throw new BizException("-1", "退款交易流水异常");
            }
            // 3、查询原支付交易
            TradeSettlementFlowRespDto payTrade = tradeSettlementFlowService.queryPayTrade(refundTrade.getFormerOptOrderNo());
            if (ObjectUtils.isEmpty(payTrade) || ObjectUtils.isEmpty(payTrade.getPaymentUploadFlowId())) {
                throw new BizException("-1", "找不到原支付交易");
            }
            // 4、根据副表查询清分记录
            SplitOrderRespDto splitOrderRespDto = RestResponseHelper.extractData(splitOrderQueryApi.queryById(Long.valueOf(payTrade.getPaymentUploadFlowId())));
            // 副表不存在
            if (!ObjectUtils.isNotEmpty(splitOrderRespDto)) {
                throw new BizException("-1", "找不到清分记录");
            }

            // 5、判断清分是否完毕且成功
            if (splitOrderRespDto.getDealStatus().equals(CiticSplitDealStatusEnum.COMPLETE.key)
                    && splitOrderRespDto.getDealResult().equals(CiticSplitOrderResultEnum.SUCCESS.key)) {
                // 查询关联账户流水
                List<SettlementAccountFlowRespDto> accountFlowList = settlementAccountFlowService.queryListByTradeFlow(refundTrade.getTradeNo(), refundTrade.getParentTradeNo());
                // 找不到账户流水
                if (CollectionUtil.isEmpty(accountFlowList)) {
                    throw new BizException("-1", "找不到退款交易相关账户流水");
                }

                // Builds the DTO the after stage works on: the refund flow, the original pay flow
                // and the account flows found by the refund's tradeNo and parentTradeNo; an empty
                // account flow list fails before this point.
                RefundParamReqDto refundParamReqDto = new RefundParamReqDto();
                refundParamReqDto.setTradeFlow(refundTrade);
                refundParamReqDto.setFormerTradeFlow(payTrade);
                refundParamReqDto.setSettlementAccountFlowList(accountFlowList);
                payRefundService.after(refundParamReqDto);
            }
            // 未完毕
            else {
                logger.info("清分尚未有结果");
            }
        } finally {
            lockService.unlock(mutex);
        }
    }

    /**
     * Credits the customer's offline balance with the refund amount. The customer is found through
     * the original order (formerOptOrderNo) and then the customer service; a missing order, a
     * blank customer id or a missing customer fails before any bill is sent. The bill is a RECEIPT
     * for ORDER_REFUND with source ALTERNATE_REFUND, dated now.
     */
    @Override
    public void addOfflineBalance(TradeSettlementFlowRespDto reqDto) {
        logger.info("隔天退款增加余额账户：{}", JSON.toJSONString(reqDto));
        OrderDetailRespDto orderDetail = RestResponseHelper.extractData(orderBizQueryApi.getOrderDetail(reqDto.getFormerOptOrderNo(), null));
        if (ObjectUtils.isEmpty(orderDetail) || StringUtils.isBlank(orderDetail.getCustomerId())) {
            throw new BizException("-1", "找不到订单信息");
        }
        CustomerRespDto customerRespDto = RestResponseHelper.extractData(customerQueryApi.queryById(Long.valueOf(orderDetail.getCustomerId())));
        if (ObjectUtils.isEmpty(customerRespDto)) {
            throw new BizException("-1", "客户信息不存在");
        }
        // 调用余额账户api增加账户余额
        OfflineBalanceBillReqDto addReqDto = new OfflineBalanceBillReqDto();
        addReqDto.setBillDate(new Date());
        addReqDto.setBillType(OfflineBalanceBillTypeEnum.RECEIPT.getCode());
        addReqDto.setBusinessContent(OfflineBalanceBusinessEnum.ORDER_REFUND.getCode());
        addReqDto.setCustomerId(Long.valueOf(orderDetail.getCustomerId()));
        addReqDto.setCustomerCode(customerRespDto.getCode());
        addReqDto.setCustomerName(customerRespDto.getName());
        // The refund flow's tradeAmount is credited as-is; a refund flow of 58.00 produces a 58.00
        // receipt bill.
        addReqDto.setAmount(reqDto.getTradeAmount());
        addReqDto.setPaymentAccountName("");
        addReqDto.setReceiptAccountName("");
        addReqDto.setBillSource(OfflineBalanceBillSourceEnum.ALTERNATE_REFUND.getCode());
        addReqDto.setRemark("在线支付（微信/支付宝）下单隔天退款");
        // Links the bill back to the refund trade through its tradeNo.
        addReqDto.setRelationNo(reqDto.getTradeNo());
        addReqDto.setReceiptRecordsNo(null);
        addReqDto.setMerchantId(customerRespDto.getMerchantId());
        logger.info("请求增加线下余额账户金额参数：{}", JSON.toJSONString(addReqDto));
        offlineBalanceBillApi.addOfflineBalanceBill(addReqDto);
    }

    /**
     * Resolves one payment way by pay type code, returning null for an unknown code or when a
     * non-blank supportTerminal differs from the entry's. A blank terminal matches any entry; a
     * non-blank one must equal the entry's supportTerminal exactly, so an entry whose
     * supportTerminal is "all" matches only the terminal value "all". The poundage rate is filled
     * as in paymentWay.
     */
    @Override
    public PaymentWayRespDto queryPaymentWay(String payTypeCode, String supportTerminal) {
        logger.info("获取支付方式：{}=={}", payTypeCode, supportTerminal);
        PaymentWayEnum paymentWayEnum = PaymentWayEnum.fromCode(payTypeCode);
        if (ObjectUtils.isEmpty(paymentWayEnum)) {
            return null;
        }
        if (StringUtils.isNotBlank(supportTerminal) && !(supportTerminal.equals(paymentWayEnum.getSupportTerminal()))) {
            return null;
        }
        PaymentWayRespDto paymentWayRespDto = paymentWayEnum.toClass(PaymentWayRespDto.class);
        paymentWayRespDto.setPoundageRate(paymentWayConfig.getPoundageRate(paymentWayRespDto.getPayPartnerCode(), paymentWayRespDto.getPayTypeCode()));
        return paymentWayRespDto;
    }
}
