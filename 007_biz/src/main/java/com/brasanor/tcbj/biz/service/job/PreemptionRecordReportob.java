/*
 * Scheduled job that builds the preemption-record report by calling
 * IPreemptionRecordReportService.executeJob with no arguments; the TaskMsg is never read. Only
 * execute does work: before logs and after is empty.
 */
package com.brasanor.tcbj.biz.service.job;

import com.brasanor.tcbj.biz.service.IPreemptionRecordReportService;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * 预占记录报表统计定时器
 **/
@Service("preemptionRecordReport")
@Scope("prototype")
public class PreemptionRecordReportob extends SingleTupleScheduleEvent {
    private static final Logger logger = LoggerFactory.getLogger(PreemptionRecordReportob.class);

    @Resource
    private IPreemptionRecordReportService preemptionRecordReportService;

    @Override
    public void before(TaskMsg taskMsg) {
        logger.info("预占记录报表统计调度开始");
    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        try {
            logger.error("应收账款统计调度开始");
            preemptionRecordReportService.executeJob();
            return true;
        } catch (Exception e) {
            // On failure the message is logged, the stack trace is printed to standard error and
            // logged again with the exception. Control then falls through to the final return
            // true, so the scheduler receives true whether or not the report succeeded.
            logger.error("应收账款统计调度出现异常" + e.getMessage());
            e.printStackTrace();
            logger.error(e.getMessage(),e);
        }
        return true;
    }

    @Override
    public void after(TaskMsg taskMsg) {
    }
}
