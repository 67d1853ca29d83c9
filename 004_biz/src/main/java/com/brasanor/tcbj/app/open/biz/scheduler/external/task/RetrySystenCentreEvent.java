/*
 * Prototype-scoped Spring scheduler event registered as retrySystenCentreEvent, with the same hook
 * shape as retryCentreEvent but no work in any hook.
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

@Component(value = "retrySystenCentreEvent")
@Scope(value = "prototype")
public class RetrySystenCentreEvent extends SingleTupleScheduleEvent {

    private static final Logger log = LoggerFactory.getLogger(RetrySystenCentreEvent.class);

    @Autowired
    private IExternalService externalService;

    public void before(TaskMsg taskMsg) {

    }

    /**
     * Returns true straight away, so each scheduled run reports success without calling the
     * external service.
     */
    public boolean execute(TaskMsg taskMsg) {
        return true;
    }

    public void after(TaskMsg taskMsg) {

    }
}
