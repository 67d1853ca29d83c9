/*
 * Scheduler-triggered job that asks the delivery result order service to retry order-detail
 * apportionment, taking no input from the task message and leaving the before and after hooks
 * empty.
 */
package com.brasanor.tcbj.app.open.biz.scheduler.external;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.query.IDeliveryResultOrderQueryApi;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Prototype scope means each lookup of this bean from the Spring context yields a new instance.
 */
@Component("apportionRetryEvent")
@Scope("prototype")
public class ApportionRetryEvent extends SingleTupleScheduleEvent {

    private static final Logger logger = LoggerFactory.getLogger(ApportionRetryEvent.class);

    @Resource
    private IDeliveryResultOrderQueryApi deliveryResultOrderQueryApi;

    @Override
    public void before(TaskMsg taskMsg) {

    }

    /**
     * 执行方法
     * @param taskMsg
     */
    @Override
    public boolean execute(TaskMsg taskMsg) {
        logger.info("重试分摊调度");

        // The unwrapped response data is discarded; execute returns true whenever this call
        // completes without throwing.
        RestResponseHelper.extractData(deliveryResultOrderQueryApi.orderDetailApportionRetry());

        return true;
    }

    @Override
    public void after(TaskMsg taskMsg) {

    }
}
