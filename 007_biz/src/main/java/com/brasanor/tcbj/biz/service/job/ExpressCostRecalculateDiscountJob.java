/*
 * Scheduler event in prototype scope, so each lookup of the bean gets a new instance. It passes
 * the task message's content string straight to the express cost service to recalculate discounts,
 * while before and after only log the start and the end. execute reports true whether the call
 * succeeds or throws, and it logs a failure with its stack trace.
 */
package com.brasanor.tcbj.biz.service.job;

import com.brasanor.tcbj.biz.service.IExpressCostDetailService;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 快递运费重新计算快递费总金额刷新定时任务
 * </p>
 *
 */
@Service("expressCostRecalculateDiscountJob")
@Scope("prototype")
public class ExpressCostRecalculateDiscountJob extends SingleTupleScheduleEvent {

    private static final Logger logger = LoggerFactory.getLogger(ExpressCostRecalculateDiscountJob.class);
    @Resource
    private IExpressCostDetailService expressCostDetailService;

    @Override
    public void before(TaskMsg taskMsg) {
        logger.info("快递运费重新计算快递费总金额刷新快递费任务开始");
    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        try {
            String content = taskMsg.getContent();
            // The content is logged only after the service call returns, so a failing run leaves
            // no input line.
            expressCostDetailService.recalculateDiscount(content);
            logger.info("快递运费重新计算快递费总金额刷新快递费任务入参:{}", content);
        } catch (Exception e) {
            logger.error("快递运费重新计算快递费总金额刷新快递费任务异常", e);
            return true;
        }
        return true;
    }

    @Override
    public void after(TaskMsg taskMsg) {
        logger.info("快递运费重新计算快递费总金额刷新快递费任务结束");
    }
}
