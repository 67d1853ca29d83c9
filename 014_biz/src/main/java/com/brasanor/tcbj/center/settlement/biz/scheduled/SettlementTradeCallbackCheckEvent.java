/*
 * Scheduled job that loads the settlement flows waiting for an online-payment callback and passes
 * each one to settlementService.tradeCallbackCheck. A failure on one flow is logged and alerted
 * through dingdingSender with that flow's id, and the loop then moves on to the next flow. before
 * and after are empty, and execute returns true once the loop ends.
 */
package com.brasanor.tcbj.center.settlement.biz.scheduled;

import com.brasanor.tcbj.center.settlement.api.dto.response.TradeSettlementFlowRespDto;
import com.brasanor.tcbj.center.settlement.biz.constant.DingdingSender;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementService;
import com.brasanor.tcbj.center.settlement.biz.service.ITradeSettlementFlowService;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * 定时任务-结算在线支付回调通知检查
 */
@Component("SettlementTradeCallbackCheckEvent")
@Scope("prototype")
public class SettlementTradeCallbackCheckEvent extends SingleTupleScheduleEvent {

    private static final Logger logger = LoggerFactory.getLogger(SettlementTradeCallbackCheckEvent.class);

    @Resource
    private ITradeSettlementFlowService tradeSettlementFlowService;

    @Resource
    private ISettlementService settlementService;

    @Resource
    private DingdingSender dingdingSender;

    @Override
    public void before(TaskMsg taskMsg) {
    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        doExecute();
        return true;
    }

    @Override
    public void after(TaskMsg taskMsg) {
    }

    private void doExecute(){
        logger.info("在线支付回调通知检查调度任务");

        //查询待回调交易流水
        List<TradeSettlementFlowRespDto> queryList = tradeSettlementFlowService.queryStayCallbackFlow();
        // A null or empty result skips the loop and only logs that no trade needs handling.
        if(CollectionUtils.isNotEmpty(queryList)){
            queryList.forEach((trade) -> {
                // The try sits inside the loop, so one failing check cannot stop the checks of
                // later flows in the list.
                try {
                    settlementService.tradeCallbackCheck(trade);
                } catch (Exception e) {
                    logger.error(e.getMessage(), e);

                    dingdingSender.sendMessage(SettlementTradeCallbackCheckEvent.class.getName()+"，交易回调通知检查调度任务异常："+trade.getId());
                }
            });
            // Returning here keeps the "no trade" log out of runs that did process flows.
            return;
        }
        logger.info("在线支付回调通知检查调度任务，无交易需要处理");
    }

}
