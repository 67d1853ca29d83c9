/*
 * Scheduled job that rebuilds store-area data. execute logs, calls initializeStoreArea on the
 * store service and returns true; before and after do nothing.
 */
package com.brasanor.tcbj.app.open.biz.scheduler;

import com.brasanor.tcbj.app.open.biz.store.IStoreService;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * <p>
 * 同步赢销通门店区域信息数据调度任务
 * </p>
 *
 **/
@Component("SyncStoreAreaEvent")
@Scope("prototype")
public class SyncStoreAreaEvent extends SingleTupleScheduleEvent {

    private static final Logger logger = LoggerFactory.getLogger(SyncStoreAreaEvent.class);

    @Resource
    private IStoreService storeService;

    @Override
    public void before(TaskMsg taskMsg) {

    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        logger.info("定时同步赢销通药店区域信息数据调度任务");
        // Exceptions are not caught here, so a failure in initializeStoreArea propagates to the
        // scheduler instead of returning false.
        doSyncStoreArea();
        return true;
    }

    @Override
    public void after(TaskMsg taskMsg) {

    }

    /**
     * 业务处理
     */
    private void doSyncStoreArea() {
        this.storeService.initializeStoreArea();
    }
}
