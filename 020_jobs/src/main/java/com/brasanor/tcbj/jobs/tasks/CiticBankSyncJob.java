/*
 * Prototype-scoped scheduled task that asks the injected service to generate bank code data for
 * the previous calendar day and logs how long the call took. Only execute does work; before and
 * after are empty.
 */
package com.brasanor.tcbj.jobs.tasks;

import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.tcbj.biz.service.ICiticService;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * 
 * <p>
 * 登记簿行号数据同步任务
 * </p>
 *
 */
@Component("bankCodeSync")
@Scope("prototype")
public class CiticBankSyncJob extends SingleTupleScheduleEvent {

	Logger log = LoggerFactory.getLogger(CiticBankSyncJob.class);
	
	@Resource
	private ICiticService citicService;

	DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyyMMdd");
	
	/**
	 * <p>
	 * 人行联行号同步,同步前一天的数据
	 * </p>
	 */
	public void syncCiticBankCode() {
		long startTime = System.currentTimeMillis();
		// startTime is logged as raw epoch milliseconds, not as a formatted clock time.
		log.info("开始执行人行联行号定时同步任务,开始时间:{}", startTime);

		// now() uses the system default time zone, and minusDays(1) rolls back across month and
		// year ends, so the first of a month yields the last day of the month before.
		citicService.generateBankCode(dateFormatter.format(LocalDate.now().minusDays(1)));

		long endTime = System.currentTimeMillis();
		log.info("执行人行联行号定时同步任务结束,耗时:{} ms", endTime - startTime);
	}

	@Override
	public void before(TaskMsg taskMsg) {
	}

	@Override
	public boolean execute(TaskMsg taskMsg) {

		syncCiticBankCode();

		return true;
	}

	@Override
	public void after(TaskMsg taskMsg) {
	}

}
