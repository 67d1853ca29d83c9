/*
 * Prototype-scoped scheduled task that, on execute, asks the injected service to generate
 * withdrawal result data for each of the five days before today, passing each date as yyyyMMdd,
 * and logs how long the whole loop took.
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
 * 提现结果数据同步任务
 * </p>
 *
 */
@Component("withResultSync")
@Scope("prototype")
public class CiticWithResultSyncJob extends SingleTupleScheduleEvent {

	Logger log = LoggerFactory.getLogger(CiticWithResultSyncJob.class);
	
	DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyyMMdd");
	
	@Resource
	private ICiticService citicService;
	
	public void syncWithResult() {
		long startTime = System.currentTimeMillis();
		log.info("开始执行提现结果数据同步任务,开始时间:{}", startTime);
		
		// 同步前5天的数据
		int exeDays = 5;
		// i runs from 1 to 5, so today is left out and five dates are done, newest first:
		// yesterday, then back one day at a time to five days ago.
		for (int i = 1; i <= exeDays; i++) {
			LocalDate localDate = LocalDate.now().minusDays(i);
			String date = dateFormatter.format(localDate);
			// The calls are sequential; if one throws, the dates after it are skipped and execute
			// does not return true.
			citicService.generateWithResult(date);
		}
		
		long endTime = System.currentTimeMillis();
		log.info("执行提现结果数据同步任务结束,耗时:{} ms", endTime - startTime);
	}
	
	@Override
	public void before(TaskMsg taskMsg) {
	}
	
	@Override
	public boolean execute(TaskMsg taskMsg) {
		
		syncWithResult();
		return true;
	}
	
	@Override
	public void after(TaskMsg taskMsg) {
		
	}
}
