/*
 * Prototype-scoped Spring scheduler event, registered as retryCentreEvent, whose execute step runs
 * two resend jobs of the external service one after the other; before and after are empty hooks.
 */
package com.brasanor.tcbj.app.open.biz.scheduler.external.task;

import com.brasanor.tcbj.app.open.biz.service.IExternalService;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component(value = "retryCentreEvent")
@Scope(value = "prototype")
public class RetryCentreEvent extends SingleTupleScheduleEvent {

    private static final Logger log = LoggerFactory.getLogger(RetryCentreEvent.class);

    @Autowired
    private IExternalService externalService;

    public void before(TaskMsg taskMsg) {

    }

    /**
     * Runs retryApiInLogJob then retryApiRequestLogJob; an exception from the first skips the
     * second, is only logged, and execute still returns true.
     */
    public boolean execute(TaskMsg taskMsg) {
        try {
            // 重试报文
            this.externalService.retryApiInLogJob();
            this.externalService.retryApiRequestLogJob();
        } catch (Exception e) {
            log.error("***************定时重发数据任务异常***************", e);
        }
        return true;
    }

    public void after(TaskMsg taskMsg) {

    }
}
