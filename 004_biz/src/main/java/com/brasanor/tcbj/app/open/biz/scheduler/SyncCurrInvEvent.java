/*
 * Scheduled event whose execute writes a start log line and returns true, and whose before and
 * after hooks are empty.
 */
package com.brasanor.tcbj.app.open.biz.scheduler;

import com.brasanor.tcbj.app.open.biz.service.MarketingCloudService;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryExtApi;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Prototype scope gives each lookup from the Spring container its own instance.
 */
@Scope("prototype")
@Component
public class SyncCurrInvEvent extends SingleTupleScheduleEvent {
    private static Logger logger = LoggerFactory.getLogger(SyncCurrInvEvent.class);

    @Resource
    private MarketingCloudService marketingCloudService;
    @Resource
    private IOrganizationQueryExtApi organizationQueryExtApi;

    /**
     * 同步之前事件
     */
    @Override
    public void before(TaskMsg taskMsg) {

    }

    /**
     * 同步之中事件，目前只记录日志
     */
    @Override
    public boolean execute(TaskMsg taskMsg) {
        logger.info("【定时同步库存实时数量】同步开始 ");
        // No work is done before this return, so the result is true whatever the task message
        // contains.
        return true;
    }


    /**
     * 同步之后事件
     */
    @Override
    public void after(TaskMsg taskMsg) {

    }
}
