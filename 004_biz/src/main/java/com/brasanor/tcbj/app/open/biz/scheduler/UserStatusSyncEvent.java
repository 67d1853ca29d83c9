/*
 * Scheduled job that, at application startup, either registers itself with the scheduler center on
 * a configurable cron or asks it to stop, through SchedulerHelper. Registration is controlled by
 * ifOpenSyncUser, while each run of execute is gated separately by syncOpen, so a registered job
 * can still fire and return at once.
 */
package com.brasanor.tcbj.app.open.biz.scheduler;

import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("prototype")
public class UserStatusSyncEvent extends SingleTupleScheduleEvent implements CommandLineRunner {

    private static final Logger logger = LoggerFactory.getLogger(UserStatusSyncEvent.class);

    @Resource
    private SchedulerHelper schedulerHelper;

    @Value("${scheduler.client.app_code:tcbj-openapi-platform}")
    private String appCode;

    /**
     * The default 0 5 0 * * ? fires once a day at 00:05 in Quartz-style cron.
     */
    @Value("${scheduler.client.syncUserEventCron:0 5 0 * * ?}")
    private String syncUserEventCron;

    @Value("${scheduler.client.ifOpenSyncUser:true}")
    private boolean ifOpenSyncUser;

    @Value("${customer.user.relation.sync:false}")
    private boolean syncOpen;

    @Override
    public void before(TaskMsg taskMsg) {

    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        // With customer.user.relation.sync off, which is the default, execute reports success
        // without timing or logging anything.
        if (!this.syncOpen) {
            return true;
        }
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        logger.info("定时用户同步结束，用时：{}", (endTime - startTime) + "ms");
        return true;
    }

    /**
     * Returns early on a null or empty list, since CollectionUtils.isEmpty treats both as empty;
     * otherwise it only logs the list size.
     */
    private void doExecute(List<String> objs) {

        if (CollectionUtils.isEmpty(objs)) {
            return;
        }

        logger.info("同步用户状态:{}", objs.size());

    }

    @Override
    public void after(TaskMsg taskMsg) {

    }

    @Override
    public void run(String... args) {
        // Runs once after the Spring Boot context starts; catching Throwable keeps a scheduler
        // failure from aborting application startup.
        logger.info(">>>>调度任务开始创建");
        try {
            if (!this.ifOpenSyncUser) {
                logger.info(">>>>不初始化任务");
                // The event code userStatusSyncEvent matches the default bean name Spring derives
                // from this class.
                schedulerHelper.stopEvent("userStatusSyncEvent");
                return;
            }
            schedulerHelper.startSyncEvent(appCode, "userStatusSyncEvent", "定时同步价格任务", syncUserEventCron);
            logger.info(">>>>调度任务创建成功");
        } catch (Throwable e) {
            logger.error(e.getMessage(), e);
        }

    }
}
