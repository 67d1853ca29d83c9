/*
 * Scheduled task that starts split-order clearing through the injected service, using the task
 * message content as the clearing date when it is set. before stores a new request id in the
 * logging context, so log lines from this thread can be tied to one run.
 */
package com.brasanor.tcbj.jobs.tasks;

import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.tcbj.biz.service.ISplitOrderService;
import com.brasanor.tcbj.biz.service.ISystemCalendarService;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.MDC;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * 分账订单清算任务
 */
@Component("splitOrderClear")
@Scope("prototype")
public class CiticSplitOrderClearJob extends SingleTupleScheduleEvent {

	Logger log = LoggerFactory.getLogger(CiticSplitOrderClearJob.class);

	@Resource
	private ISplitOrderService splitOrderService;
	
	@Resource
	private ISystemCalendarService systemCalendarService;

	@Override
	public void before(TaskMsg taskMsg) {
		// The key is put in the thread-bound MDC, so every later log line on this thread carries
		// this run's id.
		MDC.put("yes.req.requestId", RequestId.createReqId());
	}

	@Override
	public boolean execute(TaskMsg taskMsg) {
		log.info("分账订单清分操作任务开始");
		
		// 任务内容不为空时作为清分日期
		String date = null;
		// isNotBlank is false for null, empty and whitespace-only content; then null is passed on
		// and the service chooses the date. Other content is passed on as given, untrimmed and
		// unchecked.
		if (StringUtils.isNotBlank(taskMsg.getContent())) {
			date = taskMsg.getContent();
		}

		splitOrderService.uploadSplitOrder(date);

		return true;
	}

	@Override
	public void after(TaskMsg taskMsg) {

	}
}
