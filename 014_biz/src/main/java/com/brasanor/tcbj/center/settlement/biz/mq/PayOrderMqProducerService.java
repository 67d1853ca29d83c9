/*
 * Builds a payment-result notification from a settlement trade flow and sends it as JSON on the
 * SETTLEMENT_ORDER_PAY_INFORM topic. It also maps the flow's payment way to a pay type code. A
 * caller passes the flow and a result code. The method copies selected fields into a
 * MessageInformDto, serialises it into a MessageVo and sends it as a single message.
 */
package com.brasanor.tcbj.center.settlement.biz.mq;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.tcbj.center.settlement.api.constant.NotifyTradeTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.PaymentWayEnum;
import com.brasanor.tcbj.center.settlement.api.constant.PaymentWayTypeEnum;
import com.brasanor.tcbj.center.settlement.api.dto.MessageInformDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.TradeSettlementFlowRespDto;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 *     支付结果生产mq
 * </p>
 *
 *
 **/
@Service
public class PayOrderMqProducerService {

    private Logger logger = LoggerFactory.getLogger(PayOrderMqProducerService.class);

    @Resource
    private ICommonsMqService commonsMqService;

    /**
     * The order number is taken from the flow's optTradeNo and the amount from launchTradeAmount.
     * The result code is passed through exactly as the caller gave it.
     */
    public void dispatchPayOrderInform(TradeSettlementFlowRespDto tradeFlow, String payResult) {
        logger.info("请求发送支付结果MQ：{}=={}", JSON.toJSONString(tradeFlow),payResult);
        MessageVo messageVo = new MessageVo();
        MessageInformDto messageInformDto = new MessageInformDto();
        messageInformDto.setTradeNo(tradeFlow.getTradeNo());
        messageInformDto.setOrderNo(tradeFlow.getOptTradeNo());
        messageInformDto.setResultCode(payResult);
        messageInformDto.setPayTime(tradeFlow.getTradePayFinishTime());
        messageInformDto.setPayAmount(tradeFlow.getLaunchTradeAmount());
        // This can be null when the payment way matches none of the branches in getWayType, so
        // consumers may receive a message with no pay type code.
        messageInformDto.setPayTypeCode(getWayType(tradeFlow.getTradePayType(),tradeFlow.getNotifyTradeType()));
        messageInformDto.setUserId(tradeFlow.getLaunchUserId());
        // The DTO travels as a JSON string inside MessageVo's data field, not as an object.
        messageVo.setData(JSONObject.toJSONString(messageInformDto));
        logger.info(">>>>>>>>>>>>>>>>>>支付MQ生产者服务，发送支付结果MQ：{}", JSONObject.toJSONString(messageInformDto));
        commonsMqService.sendSingleMessage("SETTLEMENT_ORDER_PAY_INFORM", messageVo);
    }

    /**
     *
     * @param tradePayType {@link PaymentWayEnum}
     * @param notifyTradeType {@link NotifyTradeTypeEnum}
     */
    private String getWayType(String tradePayType, String notifyTradeType) {
        logger.info("获取交易类型：{}=={}",tradePayType,notifyTradeType);
        PaymentWayEnum.fromCode(tradePayType);
        if (tradePayType.equals(PaymentWayEnum.WFT_ALIPLY_SM.getPayTypeCode())) {
            return PaymentWayTypeEnum.WFT_ZFB.getCode();
        }else if (tradePayType.equals(PaymentWayEnum.WFT_WX_GZH.getPayTypeCode())) {
            return PaymentWayTypeEnum.WFT_WX_APP.getCode();
        }else if (tradePayType.equals(PaymentWayEnum.WFT_ALIPLY_YE.getPayTypeCode())) {
            return PaymentWayTypeEnum.WFT_YE.getCode();
        }else if (tradePayType.equals(PaymentWayEnum.WFT_UNIFY_SM.getPayTypeCode())){
            // Only this branch reads notifyTradeType, so it matters only for unified scan
            // payments.
            NotifyTradeTypeEnum notifyTradeTypeEnum = NotifyTradeTypeEnum.fromCode(notifyTradeType);
            PaymentWayTypeEnum paymentWayTypeEnum = PaymentWayTypeEnum.fromType(notifyTradeTypeEnum.getType());
            return paymentWayTypeEnum.getCode();
        }else {
            return null;
        }
    }
}
