/*
 * Scheduler task that fetches the trade flows waiting for split-settlement result handling and
 * passes each flow's id to the share-benefit service. execute delegates to doExecute and always
 * returns true. Failures are handled per flow: each exception is logged and raised as a DingTalk
 * alert, and the loop goes on to the next flow. The before and after hooks do nothing.
 */
package com.brasanor.tcbj.center.settlement.biz.scheduled;

import com.alibaba.fastjson.JSON;
import com.brasanor.tcbj.center.settlement.api.dto.response.TradeSettlementFlowRespDto;
import com.brasanor.tcbj.center.settlement.biz.constant.DingdingSender;
import com.brasanor.tcbj.center.settlement.biz.service.IShareBenefitService;
import com.brasanor.tcbj.center.settlement.biz.service.ITradeSettlementFlowService;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.config.ConfigurableBeanFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * <p>
 *     N+1 结算分账结果处理
 * </p>
 *
 *
 **/
@Component("SettlementRoutingDisposeEvent")
@Scope(value = ConfigurableBeanFactory.SCOPE_PROTOTYPE)
public class SettlementRoutingDisposeEvent extends SingleTupleScheduleEvent {

    private static final Logger LOGGER = LoggerFactory.getLogger(SettlementRoutingDisposeEvent.class);

    @Resource
    private ITradeSettlementFlowService tradeSettlementFlowService;

    @Resource
    private IShareBenefitService shareBenefitService;

    @Resource
    private DingdingSender dingdingSender;

    @Override
    public void before(TaskMsg taskMsg) {

    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        // Returns true whatever happens to individual flows, because doExecute catches each one's
        // exception.
        doExecute();
        return true;
    }

    @Override
    public void after(TaskMsg taskMsg) {

    }

    private void doExecute() {
        LOGGER.info("N+1结算分账结果处理调度任务");
        List<TradeSettlementFlowRespDto> tradeSettlementFlowRespDtoList = tradeSettlementFlowService.queryStayDisposeRoutingFlow();
        // The whole pending list is serialised into the log, so a large backlog produces a
        // correspondingly large log line.
        LOGGER.info("N+1结算分账结果处理调度任务，待处理交易流水：{}",JSON.toJSONString(tradeSettlementFlowRespDtoList));
        // CollectionUtils.isNotEmpty is false for both null and empty lists, so either case only
        // logs that there is nothing to handle.
        if (CollectionUtils.isNotEmpty(tradeSettlementFlowRespDtoList)) {
            tradeSettlementFlowRespDtoList.forEach(trade -> {
                try {
                    // Only the flow id is passed on, so unifyShareBenefitDispose works from the id
                    // rather than from the DTO loaded here.
                    shareBenefitService.unifyShareBenefitDispose(trade.getId());
                } catch (Exception e) {
                    // The exception is swallowed after the log and alert, so the remaining flows
                    // are still processed in this run.
                    LOGGER.error(e.getMessage(), e);
                    dingdingSender.sendMessage("com.brasanor.tcbj.center.settlement.biz.scheduled.SettlementRoutingEvent，" + "结算分账结果处理调度任务异常：" + trade.getId());
                }
            });
        }else {
            LOGGER.info("结算分账结果处理调度任务，无需要处理的交易");
        }
    }
}
