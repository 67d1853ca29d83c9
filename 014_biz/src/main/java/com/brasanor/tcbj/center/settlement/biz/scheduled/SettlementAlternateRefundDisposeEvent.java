/*
 * Scheduler task that finds accepted pay-refund flows of the offline-balance refund type and hands
 * each one to the settlement service for next-day refund handling. The task content may name a
 * single trade number to narrow the query. Each flow is converted from its entity to a response
 * DTO before dispatch. Failures are contained per trade: each one is logged and reported with the
 * flow id, and the remaining trades still run. The run always reports success.
 */
package com.brasanor.tcbj.center.settlement.biz.scheduled;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementFlowRefundTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementFlowTradeStatusEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementFlowTradeTypeEnum;
import com.brasanor.tcbj.center.settlement.api.dto.response.TradeSettlementFlowRespDto;
import com.brasanor.tcbj.center.settlement.biz.constant.DingdingSender;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementService;
import com.brasanor.tcbj.center.settlement.biz.service.ITradeSettlementFlowService;
import com.brasanor.tcbj.center.settlement.dao.das.TradeSettlementFlowDas;
import com.brasanor.tcbj.center.settlement.dao.eo.TradeSettlementFlowEo;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.config.ConfigurableBeanFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * <p>
 *     在线支付隔天退款结果处理
 * </p>
 *
 *
 **/
@Component("SettlementAlternateRefundDisposeEvent")
@Scope(value = ConfigurableBeanFactory.SCOPE_PROTOTYPE)
public class SettlementAlternateRefundDisposeEvent extends SingleTupleScheduleEvent {

    private static final Logger LOGGER = LoggerFactory.getLogger(SettlementAlternateRefundDisposeEvent.class);

    @Resource
    private ITradeSettlementFlowService tradeSettlementFlowService;

    @Resource
    private TradeSettlementFlowDas tradeSettlementFlowDas;

    @Resource
    private ISettlementService settlementService;

    @Resource
    private DingdingSender dingdingSender;

    @Override
    public void before(TaskMsg taskMsg) {
        // The request id for log correlation is set only here, so execute's log lines carry it
        // only when the scheduler calls before first.
        MDC.put("yes.req.requestId", RequestId.createReqId());
    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        // The content is already a string, so JSON serialisation just logs it in quotes.
        LOGGER.info("在线支付隔天退款结果处理：{}", JSON.toJSONString(taskMsg.getContent()));
        // All three conditions must hold: trade type PAY_REFUND, refund type OFFLINE_BALANCE and
        // trade status ACCEPT.
        LambdaQueryWrapper<TradeSettlementFlowEo> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(TradeSettlementFlowEo::getTradeType, SettlementFlowTradeTypeEnum.PAY_REFUND.getCode());
        queryWrapper.eq(TradeSettlementFlowEo::getRefundType, SettlementFlowRefundTypeEnum.OFFLINE_BALANCE.getCode());
        queryWrapper.eq(TradeSettlementFlowEo::getTradeStatus, SettlementFlowTradeStatusEnum.ACCEPT.getCode());
        // Blank content processes every matching flow. Otherwise it acts as an exact trade number
        // filter, and a number that matches nothing ends the run through the empty-list branch.
        if (StringUtils.isNotBlank(taskMsg.getContent())) {
            queryWrapper.eq(TradeSettlementFlowEo::getTradeNo, taskMsg.getContent());
        }
        List<TradeSettlementFlowEo> list = tradeSettlementFlowDas.list(queryWrapper);
        if (CollectionUtil.isEmpty(list)) {
            LOGGER.info("无交易需要处理");
            return true;
        }
        // Each trade has its own try block, so one failing refund does not stop the others. The
        // alert includes the entity id so the failed flow can be found.
        list.forEach(trade -> {
            try {
                TradeSettlementFlowRespDto respDto = new TradeSettlementFlowRespDto();
                // alternateRefundDispose takes the response DTO type, so fields are copied from
                // the entity into a fresh DTO for each trade.
                DtoHelper.eo2Dto(trade,respDto);
                settlementService.alternateRefundDispose(respDto);
            } catch (Exception e) {
                LOGGER.error(e.getMessage(), e);
                dingdingSender.sendMessage("com.brasanor.tcbj.center.settlement.biz.scheduled.SettlementAlternateRefundDisposeEvent，" + "在线支付隔天退款结果处理异常：" + trade.getId());
            }
        });

        // Returns true even when some trades failed, and the only signal of those failures is the
        // alerts.
        return true;
    }

    @Override
    public void after(TaskMsg taskMsg) {

    }
}
