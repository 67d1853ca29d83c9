/*
 * Scheduler task that triggers the top-up notification processing in the settlement notify
 * service. execute delegates to doExecute. doExecute catches every exception, logs it and sends a
 * fixed DingTalk alert, so the scheduler is always told the run succeeded. The before and after
 * hooks do nothing.
 */
package com.brasanor.tcbj.center.settlement.biz.scheduled;

import com.brasanor.tcbj.center.settlement.biz.constant.DingdingSender;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementNotifyService;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.config.ConfigurableBeanFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * <p>
 *     账户充值通知调度任务
 * </p>
 *
 *
 **/
@Component("SettlementAccountTopUpEvent")
@Scope(value = ConfigurableBeanFactory.SCOPE_PROTOTYPE)
public class SettlementAccountTopUpEvent  extends SingleTupleScheduleEvent{

    private static final Logger LOGGER = LoggerFactory.getLogger(SettlementAccountTopUpEvent.class);

    @Resource
    private ISettlementNotifyService settlementNotifyService;

    @Resource
    private DingdingSender dingdingSender;


    @Override
    public void before(TaskMsg taskMsg) {

    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        // Always returns true, because doExecute swallows failures.
        doExecute();
        return true;
    }

    @Override
    public void after(TaskMsg taskMsg) {

    }

    /**
     * Any exception from recordedNotify is logged and reported with a fixed message and is not
     * rethrown. The alert therefore carries no details of the failure, and those are found only in
     * the log.
     */
    private void doExecute(){
        LOGGER.info("结算账户充值通知调度任务");
        try {
            settlementNotifyService.recordedNotify();
        }catch (Exception e){
            LOGGER.error(e.getMessage(),e);
            dingdingSender.sendMessage("com.brasanor.tcbj.center.settlement.biz.scheduled.SettlementAccountTopUpEvent，结算账户充值通知调度任务异常");
        }
    }


}
