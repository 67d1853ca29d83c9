/*
 * Syncs submitted quality-inspection report data from a cached cursor time, in the same way as the
 * pending-report sync but with its own lock key, cursor key and settings. execute takes the lock,
 * runs task, and always deletes the lock in finally, returning false only when task throws. task
 * reads the cursor or the configured default, shifts it by aheadStartTime minutes, calls
 * syncQueryPredictQualityReport, and stores any non-blank returned time as the next cursor. The
 * task content is not used, and no manual override exists.
 */
package com.brasanor.tcbj.app.open.biz.scheduler;

import cn.hutool.core.date.DateUtil;

import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.tcbj.app.open.biz.service.ILimitsService;
import com.brasanor.tcbj.center.openapi.api.dto.request.LimsQualityInfoPredictReqDto;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import java.util.Calendar;
import java.util.Date;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * 同步质检提单报告数据
 *
 **/
@Component("SyncReportSubmitInspectedEvent")
@Scope("prototype")
public class SyncReportSubmitInspectedEvent extends SingleTupleScheduleEvent {
    private static Logger logger = LoggerFactory.getLogger(SyncReportSubmitInspectedEvent.class);
    /**
     * Cache key of this job's cursor, separate from the pending-report cursor so the two syncs
     * advance on their own.
     */
    private static final String SYNC_REPORT_SUBMIT_INSPECTED_START_TIME ="sync_report_submit_inspected_start_time";

    /**
     * Fallback start, read only when the cache holds no cursor.
     */
    @Value("${scheduler.client.syncSubmitQualityStartTime:2021-01-01 00:00:00}")
    private String syncStartTime;
    /**
     * Minutes added to the start; a negative value makes windows overlap, so -11 turns 08:00:00
     * into 07:49:00.
     */
    @Value("${scheduler.client.aheadSubmitQualityStartTime:-11}")
    private Integer aheadStartTime;

    @Resource
    private ICacheService cacheService;

    @Resource
    private ILimitsService limitsService;

    @Override
    public void before(TaskMsg taskMsg) {
        logger.info("【-----------------------定时任务同步质检提单报告数据开始--------------】");
    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        // A false result means another run holds the key, so this run does nothing and still
        // reports success.
        boolean tru = cacheService.setIfAbsent("syncReportSubmitInspectedEvent", 1, 1800);
        if (!tru) {
            return true;
        }
        try {
            logger.info("定时任务同步质检提单报告数据开始");
            long startTime = System.currentTimeMillis();
            //执行
            task();
            long endTime = System.currentTimeMillis();
            logger.info("SyncReportSubmitInspectedEvent【定时任务同步质检提单报告数据】结束，用时：{}", endTime - startTime + "ms");
        } catch (Exception e) {
            logger.error("定时任务同步质检提单报告数据开始异常", e);
            return false;
        }finally {
            // Released in every case, so a failed run does not block later runs until expiry.
            cacheService.delCache("syncReportSubmitInspectedEvent");
        }
        return true;
    }
    private void task() {
        //操作
        String startTime = (String) cacheService.getCache(SYNC_REPORT_SUBMIT_INSPECTED_START_TIME, String.class);
        if (StringUtils.isBlank(startTime)) {
            startTime = syncStartTime;
        }
        // Applied to the cached cursor too, so each run goes back aheadStartTime minutes before
        // where the last one ended.
        startTime = this.getLimitDate(startTime);
        LimsQualityInfoPredictReqDto reqDto = new LimsQualityInfoPredictReqDto();
        reqDto.setStartDate(startTime);
        // The returned string becomes the next cursor; a blank result keeps the old one.
        String time = limitsService.syncQueryPredictQualityReport(reqDto);

        if(StringUtils.isNotBlank(time)){
            cacheService.setCache(SYNC_REPORT_SUBMIT_INSPECTED_START_TIME, time);
        }
    }


    private String getLimitDate(String startTime) {
        try {
            Date date;
            try{
                // Tries the full timestamp first; any exception falls back to the date-only
                // pattern below.
                date = DateUtil.parse(startTime, "yyyy-MM-dd HH:mm:ss");
            }catch (Exception e){
                // A date-only value is read as midnight, so with -11 the result is 23:49:00 of the
                // previous day.
                date = DateUtil.parse(startTime, "yyyy-MM-dd");
            }
            Calendar instance = Calendar.getInstance();
            instance.setTime(date);
            instance.add(Calendar.MINUTE, aheadStartTime);
            startTime = DateUtil.format(instance.getTime(),"yyyy-MM-dd HH:mm:ss");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return startTime;
    }


    @Override
    public void after(TaskMsg taskMsg) {
        logger.info("【-----------------------定时任务同步质检提单报告数据结束--------------】");
    }
}
