/*
 * Scheduled event that runs a full customer sync by calling totalSync on the customer service
 * implementation. The task message is not read, and the before and after hooks are empty.
 */
package com.brasanor.tcbj.app.open.biz.scheduler;

import com.brasanor.tcbj.app.open.biz.service.impl.CenterHandleCustomerZBServiceImpl;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component("syncCustomerOrPartnerEvent")
@Scope("prototype")
public class SyncCustomerOrPartnerEvent extends SingleTupleScheduleEvent {

    private static Logger logger = LoggerFactory.getLogger(SyncCustomerOrPartnerEvent.class);
    /**
     * The field is typed as the concrete implementation class, not an interface.
     */
    @Autowired
    private CenterHandleCustomerZBServiceImpl centerHandleCustomerZBService;

    /**
     * 同步之前事件
     */
    @Override
    public void before(TaskMsg taskMsg) {

    }

    /**
     * 同步之中事件
     */
    @Override
    public boolean execute(TaskMsg taskMsg) {
        logger.info("全量同步客户二级租户调度任务执行");
        // totalSync takes no arguments, so every run is a full sync with no time window. An
        // exception it throws leaves execute without returning true.
        centerHandleCustomerZBService.totalSync();
        return true;
    }

    /**
     * 同步之后事件
     */
    @Override
    public void after(TaskMsg taskMsg) {

    }
}
