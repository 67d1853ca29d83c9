/*
 * Scheduled task that asks the injected service to refresh the state of split orders, with no date
 * argument, and logs the elapsed time in milliseconds. before stores a new request id in the
 * thread's MDC so the refresh's log lines are tied to this run.
 */
package com.brasanor.tcbj.jobs.tasks;

import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.tcbj.biz.service.ISplitOrderService;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.MDC;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * 
 * <p>
 * 分账订单处理中状态刷新
 * </p>
 *
 */
@Component("splitFileStateSync")
@Scope("prototype")
public class CiticSplitOrderStateRefreshJob extends SingleTupleScheduleEvent {

	Logger log = LoggerFactory.getLogger(CiticSplitOrderStateRefreshJob.class);

	@Resource
	private ISplitOrderService splitOrderService;

	public void citicSplitOrderStateRefresh() {
		long startTime = System.currentTimeMillis();
		log.info("开始执行文件处理状态刷新任务,开始时间:{}", startTime);

		splitOrderService.refreshOrderState();

		long endTime = System.currentTimeMillis();
		log.info("执行文件处理状态刷新任务结束,耗时:{} ms", endTime - startTime);
	}

	@Override
	public void before(TaskMsg taskMsg) {
		// Each run gets a fresh id under this key, so log lines from separate runs on this thread
		// can be told apart.
		MDC.put("yes.req.requestId", RequestId.createReqId());
	}

	@Override
	public boolean execute(TaskMsg taskMsg) {

		citicSplitOrderStateRefresh();
		// true is returned once the refresh returns; an exception from the service leaves this
		// method before the end-time log line is written.
		return true;
	}

	@Override
	public void after(TaskMsg taskMsg) {

	}
}
