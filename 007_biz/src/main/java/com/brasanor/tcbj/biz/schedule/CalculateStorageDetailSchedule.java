/*
 * Scheduler task that recalculates storage charge detail data. The bean is prototype-scoped, so
 * each run gets a new instance. before puts a new request id into the MDC, execute hands the whole
 * job to the storage charge detail service, and after does nothing.
 */
package com.brasanor.tcbj.biz.schedule;

import com.alibaba.fastjson.JSON;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.tcbj.biz.service.IStorageChargeDetailService;
import com.brasanor.util.DateUtil;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * 【重算仓储明细数据】调度
 */
@Component("calculateStorageDetailSchedule")
@Scope("prototype")
public class CalculateStorageDetailSchedule extends SingleTupleScheduleEvent {

    private static final Logger LOGGER = LoggerFactory.getLogger(CalculateStorageDetailSchedule.class);

    @Resource
    private IStorageChargeDetailService storageChargeDetailService;

    public void before(TaskMsg taskMsg) {
        String systemLogId = RequestId.createReqId();
        MDC.put("yes.req.requestId", systemLogId);
    }

    /**
     * Returns true only when the service call completes. Any exception is logged with the current
     * system date and the exception serialized as JSON, and the method then returns false.
     */
    public boolean execute(TaskMsg taskMsg) {
        try {
            storageChargeDetailService.calculateStorageDetail();
            return true;
        } catch (Exception e) {
            LOGGER.error("【重算仓储明细数据】调度任务出现异常：{},{}", DateUtil.getSysDate(), JSON.toJSONString(e));
        }
        return false;
    }

    public void after(TaskMsg taskMsg) {
    }

}
