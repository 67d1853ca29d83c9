/*
 * Scheduled event that triggers the quality inspection data sync on the external input service and
 * logs how long it took. The call sits in task, which is public and takes no task message, so it
 * can be run on its own.
 */
package com.brasanor.tcbj.app.open.biz.scheduler;

import com.brasanor.tcbj.app.open.biz.service.IExternalInPutService;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * <p>Description: （拉取LIMS质检报告数据调度任务） </p>
 */
@Component("syncQualityDetailEvent")
@Scope("prototype")
public class SyncQualityDetailEvent extends SingleTupleScheduleEvent {

    private static Logger logger = LoggerFactory.getLogger(SyncQualityDetailEvent.class);
    @Resource
    private IExternalInPutService externalInPutService;

    /**
     * 同步之前事件
     */
    @Override
    public void before(TaskMsg taskMsg) {

    }

    /**
     * 同步之中事件 【定时拉取LIMS质检报告数据】
     */
    @Override
    public boolean execute(TaskMsg taskMsg) {
        long startTime = System.currentTimeMillis();

        // The measured time covers only task(). A start at 1000 ms and an end at 3500 ms are
        // logged as "2500ms".
        task();

        long endTime = System.currentTimeMillis();

        logger.info("SyncQualityDetailEvent【定时拉取LIMS质检报告数据】结束，用时：{}", endTime - startTime + "ms");
        return true;
    }

    public void task() {
        logger.info("SyncQualityDetailEvent【定时拉取LIMS质检报告数据】开始");

        // The call takes no parameters, so the service decides what data gets pulled. An exception
        // from it leaves execute before the duration is logged.
        externalInPutService.qualityInspectionDataSync();
    }

    /**
     * 同步之后事件
     */
    @Override
    public void after(TaskMsg taskMsg) {

    }
}
