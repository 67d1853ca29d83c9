/*
 * Scheduled job that, on each trigger, makes a single call to
 * ISapPullRateLimitService.executeRateLimit; the TaskMsg passed to every hook is ignored. before
 * and after only log, and no request id is put into the logging context.
 */
package com.brasanor.tcbj.biz.service.job;

import com.brasanor.tcbj.biz.service.ISapPullRateLimitService;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * SAP拉单限流控制任务
 *
 * 功能说明：
 * 1. 定时触发SAP拉单限流控制流程
 * 2. 委托给ISapPullRateLimitService处理实际的限流逻辑
 * 3. 执行异常只记录日志，不向调度抛出
 *
 * 调用链：
 * 定时触发 → SapPullRateLimitTask.execute() → ISapPullRateLimitService.executeRateLimit()
 *
 * @see ISapPullRateLimitService#executeRateLimit()
 */
@Service("sapPullRateLimitTask")
@Scope("prototype")
public class SapPullRateLimitTask extends SingleTupleScheduleEvent {

    private static final Logger logger = LoggerFactory.getLogger(SapPullRateLimitTask.class);

    @Resource
    private ISapPullRateLimitService sapPullRateLimitService;

    @Override
    public void before(TaskMsg taskMsg) {
        logger.info("SAP拉单限流控制任务开始执行");
    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        try {
            logger.info("SAP拉单限流控制任务执行中");

            // 调用SAP拉单限流服务执行限流控制逻辑
            sapPullRateLimitService.executeRateLimit();

            // Reached only when executeRateLimit returns normally. A thrown exception skips this
            // line and goes straight to the catch.
            logger.info("SAP拉单限流控制任务执行成功");
            return true;

        } catch (Exception e) {
            logger.error("SAP拉单限流控制任务执行异常", e);
            return true; // 异常只记录日志，仍返回true
        }
    }

    /**
     * Only writes a closing log line. It keeps no record of whether execute succeeded.
     */
    @Override
    public void after(TaskMsg taskMsg) {
        logger.info("SAP拉单限流控制任务执行结束");
    }

}
