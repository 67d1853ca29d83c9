/*
 * Pulls pending-inspection report data through the limits service from a cursor time, then moves
 * that cursor forward in the cache. The scheduler calls before, execute and after in turn. execute
 * takes a cache lock so that overlapping runs skip, runs doTask with the task content as an
 * optional start override, and releases the lock in finally. doTask picks the start from the
 * cached cursor, the configured default or the override, shifts it by aheadStartTime minutes,
 * calls the service, and stores the returned time as the next cursor. task runs doTask by hand
 * without the lock.
 */
package com.brasanor.tcbj.app.open.biz.scheduler;

import com.alibaba.excel.util.DateUtils;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.tcbj.app.open.biz.service.ILimitsService;
import com.brasanor.tcbj.center.openapi.api.dto.request.LimsQualityInfoPredictReqDto;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * 同步待检报告数据
 *
 **/
@Component("syncReportInspectedEvent")
@Scope("prototype")
public class SyncReportInspectedEvent extends SingleTupleScheduleEvent {
    private static Logger logger = LoggerFactory.getLogger(SyncReportInspectedEvent.class);
    /**
     * Cache key of the cursor; scheduled runs and manual task calls read and write the same value.
     */
    private static final String SYNC_REPORT_INSPECTED_START_TIME ="sync_report_inspected_start_time";

    /**
     * Used only when the cache holds no cursor; it must match yyyy-MM-dd HH:mm:ss, or getLimitDate
     * passes it on unshifted.
     */
    @Value("${scheduler.client.syncStartTime:2021-01-01 00:00:00}")
    private String syncStartTime;
    /**
     * Minutes added to the start time, so a negative value makes each window overlap the last;
     * with -11, 10:30:00 becomes 10:19:00.
     */
    @Value("${scheduler.client.aheadStartTime:-11}")
    private Integer aheadStartTime;

    @Resource
    private ICacheService cacheService;
    @Resource
    private ILimitsService limitsService;

    @Override
    public void before(TaskMsg taskMsg) {
        // Gives every log line of this run a fresh request id through MDC.
        MDC.put("yes.req.requestId", RequestId.createReqId());
        logger.info("【-----------------------定时任务同步待检报告数据开始--------------】");
    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        // setIfAbsent yields false when another run holds the key; returning true then reports a
        // skipped run as a success rather than a failure.
        boolean tru = cacheService.setIfAbsent("syncReportInspectedEvent", 1, 1800);
        if (!tru) {
            return true;
        }
        try {
            logger.info("定时任务同步待检报告数据开始");
            long startTime = System.currentTimeMillis();
            //执行
            doTask(taskMsg.getContent());
            long endTime = System.currentTimeMillis();
            logger.info("SyncReportInspectedEvent【务同步待检报告数据】结束，用时：{}", endTime - startTime + "ms");
        } catch (Exception e) {
            logger.error("定时任务同步待检报告数据开始异常", e);
            // false tells the scheduler the run failed; the finally block still releases the lock.
            return false;
        }finally {
            // Runs on success and on failure, so the next run does not wait for the 1800 expiry.
            cacheService.delCache("syncReportInspectedEvent");
        }
        return true;
    }

    /**
     * Manual entry point; it takes no lock, so it can overlap a scheduled run.
     */
    public void task(String startDate) {
        logger.info("手工触发同步待检报告数据，startDate={}", startDate);
        doTask(startDate);
    }

    private void doTask(String startDate){
        //操作
        String startTime = (String) cacheService.getCache(SYNC_REPORT_INSPECTED_START_TIME, String.class);
        if (StringUtils.isBlank(startTime)) {
            startTime = syncStartTime;
        }
        // A non-blank override wins over the cached cursor, and the cursor is still rewritten
        // afterwards from the service result.
        if (StringUtils.isNotBlank(startDate)) {
            startTime = startDate;
        }
        startTime = this.getLimitDate(startTime);
        LimsQualityInfoPredictReqDto reqDto = new LimsQualityInfoPredictReqDto();
        reqDto.setStartDate(startTime);
        // The service returns the next cursor; a blank result leaves the cache as it was, so the
        // next run starts from the same point.
        String time = limitsService.syncReportInspectedForSap(reqDto);
        if(StringUtils.isNotBlank(time)){
            cacheService.setCache(SYNC_REPORT_INSPECTED_START_TIME, time);
        }
    }


    /**
     * If parsing fails, the stack trace is printed and the input string is returned without the
     * shift.
     */
    private String getLimitDate(String startTime) {
        try {
            Date date = DateUtils.parseDate(startTime, "yyyy-MM-dd HH:mm:ss");
            Calendar instance = Calendar.getInstance();
            instance.setTime(date);
            instance.add(Calendar.MINUTE, aheadStartTime);
            startTime = DateUtils.format(instance.getTime(),"yyyy-MM-dd HH:mm:ss");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return startTime;
    }


    @Override
    public void after(TaskMsg taskMsg) {
        logger.info("【-----------------------定时任务同步待检报告数据结束--------------】");
    }
}
