/*
 * Scheduled job that runs the TMS sign-for statistics sync through ITmsSignForStatisticsService,
 * with before and after only logging around the single execute step. Prototype scope gives a fresh
 * bean on each lookup.
 */
package com.brasanor.tcbj.biz.service.job;

import com.brasanor.tcbj.biz.service.ITmsSignForStatisticsService;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * @Description: TMS签收统计任务
 */
@Service("tmsSignForStatisticsTask")
@Scope("prototype")
public class TmsSignForStatisticsTask extends SingleTupleScheduleEvent {

    private static final Logger logger = LoggerFactory.getLogger(TmsSignForStatisticsTask.class);

    @Resource
    private ITmsSignForStatisticsService tmsSignForStatisticsService;

    @Override
    public void before(TaskMsg taskMsg) {
        logger.info("TMS签收情况统计任务开始");
    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        try{
            logger.error("TMS签收情况统计任务开始");
            tmsSignForStatisticsService.syncTmsSignForStatistics();
            return true;
        } catch (Exception e){
            logger.error("TMS签收情况统计任务开始异常",e);
            // The exception is logged and swallowed, and true is still returned, so the scheduler
            // records the run as successful.
            return true;
        }
    }

    @Override
    public void after(TaskMsg taskMsg) {
        logger.info("TMS签收情况统计任务结束");
    }
}
