/*
 * Scheduled job that runs the receivables statistics by calling
 * IReceivablesService.saveReceivablesJob with a new empty list; the TaskMsg is never read. Only
 * execute does work: before logs and after is empty.
 */
package com.brasanor.tcbj.biz.service.job;

import com.brasanor.tcbj.biz.service.IReceivablesService;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;
import com.google.common.collect.Lists;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * 应收账款统计调度
 **/
@Service("receivablesJob")
@Scope("prototype")
public class ReceivablesJob extends SingleTupleScheduleEvent {
    private static final Logger logger = LoggerFactory.getLogger(ReceivablesJob.class);

    @Resource
    private IReceivablesService receivablesService;

    @Override
    public void before(TaskMsg taskMsg) {
        logger.info("应收账款统计调度开始");
    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        try {
            logger.error("应收账款统计调度开始");
            // Passes a fresh, empty Guava-created ArrayList. How an empty list is handled is
            // decided inside the service.
            receivablesService.saveReceivablesJob(Lists.newArrayList());
            return true;
        } catch (Exception e) {
            // Errors are logged twice and printed to standard error. The method then still returns
            // true, so the scheduler gets no failure signal.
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
