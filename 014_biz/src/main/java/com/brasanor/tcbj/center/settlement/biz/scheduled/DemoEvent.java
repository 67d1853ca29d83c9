/*
 * Placeholder scheduler task. It only writes a log line and reports success, and its before and
 * after hooks do nothing.
 */
package com.brasanor.tcbj.center.settlement.biz.scheduled;

import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.config.ConfigurableBeanFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Description : Demo定时任务
 */
@Component("DemoEvent")
@Scope(value = ConfigurableBeanFactory.SCOPE_PROTOTYPE)
public class DemoEvent extends SingleTupleScheduleEvent {
    private static Logger logger = LoggerFactory.getLogger(DemoEvent.class);

    @Override
    public void before(TaskMsg taskMsg) {
    }

    /**
     * Returns true without doing any work, so the scheduler records every run as successful.
     */
    @Override
    public boolean execute(TaskMsg taskMsg){
        logger.info("DemoEvent调度执行");
        return true;
    }

    @Override
    public void after(TaskMsg taskMsg) {
    }
}
