/*
 * Handles refund requests for settlement. refundOrder first asks checkIfNextRefund whether the
 * order's successful payment finished on a calendar day other than today. It then copies the
 * request into a LaunchSettlementReqDto, stamps that flag and the current user's id and name from
 * the context, and submits it to the settlement API's refundOfBacktrack. checkIfNextRefund looks
 * up pay flows with success status by order number and judges only the first one returned.
 */
package com.brasanor.tcbj.module.settlement.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.mj.biz.commons.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.ISettlementApi;
import com.brasanor.tcbj.center.settlement.api.constant.PaymentWayEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementFlowTradeStatusEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementFlowTradeTypeEnum;
import com.brasanor.tcbj.center.settlement.api.dto.request.LaunchSettlementReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.TradeSettlementFlowReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.TradeSettlementFlowRespDto;
import com.brasanor.tcbj.center.settlement.api.query.ITradeSettlementFlowQueryApi;
import com.brasanor.tcbj.module.settlement.biz.dto.request.RefundOrderReqDto;
import com.brasanor.tcbj.module.settlement.biz.service.RefundOrderService;
import com.brasanor.yundt.module.context.api.IContext;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class RefundOrderServiceImpl implements RefundOrderService {

    private Logger logger = LoggerFactory.getLogger(RefundOrderServiceImpl.class);

    @Resource
    private ISettlementApi settlementApi;

    @Resource
    private ITradeSettlementFlowQueryApi tradeSettlementFlowQueryApi;

    @Resource
    private IContext context;


    @Override
    public RestResponse<Void> refundOrder(RefundOrderReqDto dto) {

        logger.info("发起退款：{}", JSON.toJSONString(dto));

        //校验是否为隔天退款
        Boolean ifNextRefund = RestResponseHelper.extractData(this.checkIfNextRefund(dto.getOrderNo()));
        logger.info("校验是否为隔天退款：{}", ifNextRefund);

        LaunchSettlementReqDto reqDto = new LaunchSettlementReqDto();
        CubeBeanUtils.copyProperties(reqDto, dto);
        //是否为隔天退款
        reqDto.setIfNextRefund(ifNextRefund);
        //发起人
        reqDto.setUserId(context.userId() != null ? context.userId() : -1L);
        reqDto.setUserName(context.userName() != null ? context.userName() : "-1");

        //发起结算 进行退款
        TradeSettlementFlowRespDto refundTradeFlow = RestResponseHelper.extractData(settlementApi.refundOfBacktrack(reqDto));

        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Boolean> checkIfNextRefund(String orderNo) {

        logger.info("校验订单是是否当天支付：{}", orderNo);

        TradeSettlementFlowReqDto reqDto = new TradeSettlementFlowReqDto();
        // The lookup keeps only flows whose operation trade number is this order number, with type
        // PAY and status SUCCESS.
        reqDto.setOptTradeNo(orderNo);
        reqDto.setTradeType(SettlementFlowTradeTypeEnum.PAY.getCode());
        reqDto.setTradeStatus(SettlementFlowTradeStatusEnum.SUCCESS.getCode());

        List<TradeSettlementFlowRespDto> list = RestResponseHelper.extractData(tradeSettlementFlowQueryApi.queryList(reqDto));
        // No successful payment flow means the refund is not treated as next-day.
        if (CollectionUtil.isEmpty(list) || list.size() <= 0) {
            return new RestResponse<>(false);
        }
        //取第一条成功的支付流水
        TradeSettlementFlowRespDto flowRespDto = list.get(0);

        // A first flow with the WFT_ALIPLY_YE pay type is reported as not next-day whatever its
        // finish date.
        if(flowRespDto.getTradePayType().equals(PaymentWayEnum.WFT_ALIPLY_YE.getPayTypeCode())){
            return new RestResponse<>(false);
        }

        // Formatting both times as yyyy-MM-dd compares calendar dates in the default time zone,
        // not elapsed hours. A payment finished at 23:59 yesterday and a refund at 00:01 today
        // give different strings, so that refund counts as next-day.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        String finish = simpleDateFormat.format(flowRespDto.getTradePayFinishTime().getTime());
        String now = simpleDateFormat.format(new Date());

        if (!finish.equals(now)) {
            //支付时间非当天则为隔天退款
            return new RestResponse<>(true);
        }

        // Same-day payment gives false.
        return new RestResponse<>(false);
    }
}
