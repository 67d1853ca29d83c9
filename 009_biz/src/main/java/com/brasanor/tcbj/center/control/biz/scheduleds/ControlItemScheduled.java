/*
 * Once a month, at midnight on day one per the cron expression, calls countItemNum with both
 * arguments null to recount the automatic purchase-limit quantities. A cache key written with
 * setIfAbsent serves as a lock, so when several instances fire together only the one that writes
 * the key runs the count.
 */
package com.brasanor.tcbj.center.control.biz.scheduleds;

import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.tcbj.center.control.biz.service.IControlItemService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * 限购数量处理定时任务
 *
 */
@Component
public class ControlItemScheduled {
    private static final Logger logger = LoggerFactory.getLogger(ControlItemScheduled.class);
    private static final String CONTROL_ITEM_LOCK_KEY = "CONTROL_ITEM_LOCK_KEY";

    @Resource
    private IControlItemService controlItemService;

    @Resource
    private ICacheService cacheService;

    /**
     * 定时统计处理管控自动限购数量规则
     */
    @Scheduled(cron = "0 0 0 1 1/1 ? ")
    public void autoCountControlItem() {
        MDC.put("yes.req.requestId", RequestId.createReqId());
        logger.info("触发定时任务-autoCountControlItem");
        // True only for the caller that created the key; every other caller skips the count and
        // goes straight to the closing log line.
        Boolean lockFlag = cacheService.setIfAbsent(CONTROL_ITEM_LOCK_KEY, 1, 2 * 60);
        if (lockFlag) {
            logger.info("【管控自动限购数量统计】定时器启动");
            try {
                controlItemService.countItemNum(null,null);
            } catch (Exception e) {
                logger.error("【管控自动限购数量统计】出现异常:",e);
            } finally {
                // Released in finally so the key is removed even when the count throws.
                cacheService.delCache(CONTROL_ITEM_LOCK_KEY);
            }
        }
        logger.info("定时任务结束-autoCountControlItem");
    }
}
