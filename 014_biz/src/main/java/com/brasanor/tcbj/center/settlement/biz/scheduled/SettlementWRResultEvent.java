/*
 * Scheduled job that calls withdrawResultService.changeWithdrawResult once per trigger and tags
 * the run's logs with a new request id. Exceptions from the service are logged, then alerted
 * through dingdingSender with the class name, method and message, and then swallowed. before and
 * after are empty.
 */
package com.brasanor.tcbj.center.settlement.biz.scheduled;

import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.tcbj.center.settlement.biz.constant.DingdingSender;
import com.brasanor.tcbj.center.settlement.biz.service.IWithdrawResultService;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * 定时任务-取现结果查询
 */
@Component("SettlementWRResultEvent")
@Scope("prototype")
public class SettlementWRResultEvent extends SingleTupleScheduleEvent {

    private static final Logger logger = LoggerFactory.getLogger(SettlementWRResultEvent.class);

    @Resource
    private IWithdrawResultService withdrawResultService;
    @Resource
    private ICacheService cacheService;

    @Resource
    private DingdingSender dingdingSender;

    @Override
    public void before(TaskMsg taskMsg) {
    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        // True is returned even when the service failed, because doExecute catches every Exception
        // and only reports it.
        doExecute();
        return true;
    }

    @Override
    public void after(TaskMsg taskMsg) {
    }

    private void doExecute() {
        // The request id goes into the MDC before the first log call, so the start log and any
        // error logs share it.
        MDC.put("yes.req.requestId", RequestId.createReqId());
        logger.info("提现结果查询调度任务");
        try {
            withdrawResultService.changeWithdrawResult();
        } catch (Exception e) {
            logger.error("提现结果查询调度任务异常");
            logger.error(e.getMessage(), e);
            dingdingSender.sendMessage(SettlementWRResultEvent.class.getName()+".doExecute"+"提现结果查询调度任务异常："+e.getMessage());
        }
    }

}
