/*
 * Scheduler task for finished-goods inventory. before sets a request id in the MDC and logs the
 * start. execute hands a fresh request DTO to the inventory snapshot data access object, and its
 * result only tells whether that call threw. Two static helpers move a date to the start or the
 * end of its day.
 */
package com.brasanor.tcbj.biz.schedule;

import com.brasanor.huieryun.log.RequestId;
import com.brasanor.tcbj.api.dto.request.FinishedInventoryReqDto;
import com.brasanor.tcbj.dao.das.LogicInventorySnapDas;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import java.util.Calendar;
import java.util.Date;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * 成品库存调度
 */
@Component("IFinishedInventorySchedule")
@Scope("prototype")
public class IFinishedInventorySchedule extends SingleTupleScheduleEvent {
    private static final Logger log = LoggerFactory.getLogger(IFinishedInventorySchedule.class);

    @Resource
    private LogicInventorySnapDas logicInventorySnapDas;

    @Resource
    private SyncStorageChargeDetailDataScheduled syncStorageChargeDetailDataScheduled;

    public void before(TaskMsg taskMsg) {
        String systemLogId = RequestId.createReqId();
        MDC.put("yes.req.requestId", systemLogId);
        log.info("成品库存调度启动");
    }

    public boolean execute(TaskMsg taskMsg) {
        try {
            // No fields are set on the request here, so Ifinished receives only what the DTO holds
            // by default.
            FinishedInventoryReqDto snapDto = new FinishedInventoryReqDto();
            logicInventorySnapDas.Ifinished(snapDto);

            return Boolean.TRUE;
        } catch (Exception e) {
            // Only the message is logged, not the stack trace.
            log.error("执行异常:{}", e.getMessage());
            return Boolean.FALSE;
        }
    }

    public void after(TaskMsg taskMsg) {

    }

    /**
     * 取当天开始时间
     */
    public static Date getStartTime(Date date) {
        // The calendar uses the JVM default time zone, so day boundaries follow the server's zone.
        Calendar dateStart = Calendar.getInstance();
        dateStart.setTime(date);
        dateStart.set(Calendar.HOUR_OF_DAY, 0);
        dateStart.set(Calendar.MINUTE, 0);
        dateStart.set(Calendar.SECOND, 0);
        // Milliseconds are kept from the input: 14:05:30.250 becomes 00:00:00.250 of the same day.
        return dateStart.getTime();
    }

    /**
     * 取当天结束时间
     */
    public static Date getEndTime(Date date) {
        Calendar dateEnd = Calendar.getInstance();
        dateEnd.setTime(date);
        dateEnd.set(Calendar.HOUR_OF_DAY, 23);
        dateEnd.set(Calendar.MINUTE, 59);
        dateEnd.set(Calendar.SECOND, 59);
        // Milliseconds are kept here too: 14:05:30.250 becomes 23:59:59.250 of the same day.
        return dateEnd.getTime();
    }

}
