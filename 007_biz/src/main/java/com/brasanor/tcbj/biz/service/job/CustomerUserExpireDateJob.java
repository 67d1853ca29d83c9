/*
 * Scheduler task that calls the expiry-date service once per run, wrapped in start, success and
 * error log lines. Prototype scope gives each lookup of the bean a new instance.
 */
package com.brasanor.tcbj.biz.service.job;

import com.brasanor.tcbj.biz.service.ICustomerUserExpireDateService;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service("customerUserExpireDateJob")
@Scope("prototype")
public class CustomerUserExpireDateJob extends SingleTupleScheduleEvent {
	private static final Logger LOGGER = LoggerFactory.getLogger(CustomerUserExpireDateJob.class);

	@Resource
	private ICustomerUserExpireDateService expireDateService;

	@Override
	public void before(TaskMsg taskMsg) {
		LOGGER.info("过期客户禁用和过期用户失效禁用调度任务开始");
	}

	@Override
	public boolean execute(TaskMsg taskMsg) {
		try {
			expireDateService.expireDate();
			LOGGER.info("过期客户禁用和过期用户失效禁用调度任务成功");
			return true;
		} catch (Exception e) {
			// The exception is logged and its stack trace printed, then control falls through to
			// the same true return as the success path.
			LOGGER.error("过期客户禁用和过期用户失效禁用调度任务异常:{}", e);
			e.printStackTrace();
		}
		return true;
	}

	@Override
	public void after(TaskMsg taskMsg) {

	}
}
