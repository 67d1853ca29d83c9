/*
 * Scheduled job that finds settlement flow records still in the CREATED status with the ROUTING
 * trade type and raises one alert per record through dingdingSender, carrying the class name and
 * the record id. It only reports these records and does not change their status or retry them. The
 * scheduler calls before, execute and after in turn. Here before and after do nothing, and execute
 * reports success whatever the query finds.
 */
package com.brasanor.tcbj.center.settlement.biz.scheduled;

import com.brasanor.tcbj.center.settlement.api.constant.SettlementFlowTradeStatusEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementFlowTradeTypeEnum;
import com.brasanor.tcbj.center.settlement.dao.das.TradeSettlementFlowDas;
import com.brasanor.tcbj.center.settlement.dao.eo.TradeSettlementFlowEo;
import com.brasanor.tcbj.center.settlement.biz.constant.DingdingSender;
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
 * 定时任务-结算分账-分账发起处理
 */
@Component("SettlementRoutingLaunchEvent")
@Scope("prototype")
public class SettlementRoutingLaunchEvent extends SingleTupleScheduleEvent {

    private static final Logger logger = LoggerFactory.getLogger(SettlementRoutingLaunchEvent.class);

    @Resource
    private ITradeSettlementFlowService tradeSettlementFlowService;

    @Resource
    private TradeSettlementFlowDas tradeSettlementFlowDas;

    @Resource
    private DingdingSender dingdingSender;

    @Override
    public void before(TaskMsg taskMsg) {
    }

    /**
     * Returns true even when records are found, because finding them only triggers alerts. An
     * exception thrown by the query is not caught here, so it propagates out of execute to the
     * scheduler.
     */
    @Override
    public boolean execute(TaskMsg taskMsg) {
        doExecute();
        return true;
    }

    @Override
    public void after(TaskMsg taskMsg) {
    }

    private void doExecute(){
        logger.info("结算分账发起异常处理调度任务");

        //查询待发起分账交易流水
        TradeSettlementFlowEo reqParams = new TradeSettlementFlowEo();
        reqParams.setTradeStatus(SettlementFlowTradeStatusEnum.CREATED.getCode());
        reqParams.setTradeType(SettlementFlowTradeTypeEnum.ROUTING.getCode());
        List<TradeSettlementFlowEo> queryList = tradeSettlementFlowDas.select(reqParams);
        // A null or empty result skips the alerts and falls through to the "nothing to handle"
        // log, because CollectionUtils.isNotEmpty treats null the same as an empty list.
        if(CollectionUtils.isNotEmpty(queryList)){
            queryList.forEach((trade) -> {
                dingdingSender.sendMessage(SettlementRoutingLaunchEvent.class.getName()+"，结算分账发起异常处理调度任务："+trade.getId());
            });
            // Returning here keeps the "nothing to handle" log from being written after alerts
            // have been sent.
            return;
        }
        logger.info("结算分账发起异常处理调度任务，无需要处理的交易");
    }

}
