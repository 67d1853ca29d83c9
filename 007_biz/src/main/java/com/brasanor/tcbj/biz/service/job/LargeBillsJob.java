/*
 * Scheduler event that runs the large-bill statistics by calling the bills service's fixDate with
 * a null argument; it never reads the task message content. A failure is logged with its stack
 * trace and, like success, reports true to the scheduler.
 */
package com.brasanor.tcbj.biz.service.job;

import com.brasanor.tcbj.biz.service.ILargeBillsService;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service("largeBillsJob")
@Scope("prototype")
public class LargeBillsJob extends SingleTupleScheduleEvent {

    private static final Logger LOGGER = LoggerFactory.getLogger(LargeBillsJob.class);

    @Resource
    private ILargeBillsService largeBillsService;

    @Override
    public void before(TaskMsg taskMsg) {
        LOGGER.info("大账单统计调度开始");
    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        try {
            LOGGER.error("大账单统计调度开始");
            // null is passed whatever the task message holds, so every run makes the same call.
            largeBillsService.fixDate(null);
            return true;
        } catch (Exception e) {
            LOGGER.error("大账单统计调度出现异常" + e.getMessage());
            e.printStackTrace();
            LOGGER.error(e.getMessage(), e);
            return true;
        }
    }

    @Override
    public void after(TaskMsg taskMsg) {
    }

}
