/*
 * Prototype-scoped scheduled task that downloads split-order result files from the injected
 * service for each of the five days before today, one call per yyyyMMdd date, and logs the total
 * time taken. Only execute does work, and it returns true once the loop finishes.
 */
package com.brasanor.tcbj.jobs.tasks;

import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.tcbj.biz.service.ISplitOrderService;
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
 * 分账订单处理结果文件同步
 * </p>
 *
 */
@Component("splitResultSync")
@Scope("prototype")
public class CiticSplitOrderResultSyncJob extends SingleTupleScheduleEvent {

	Logger log = LoggerFactory.getLogger(CiticSplitOrderResultSyncJob.class);
	
	DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyyMMdd");
	
	@Resource
	private ISplitOrderService splitOrderService;
	
	public void syncCiticOrderResult() {
		long startTime = System.currentTimeMillis();
		log.info("开始执行订单明细结果同步任务,开始时间:{}", startTime);
		
		// 同步前5天的数据
		int exeDays = 5;
		// Starting at 1 leaves today out: five calls, from yesterday (i = 1) back to five days ago
		// (i = 5).
		for (int i = 1; i <= exeDays; i++) {
			LocalDate localDate = LocalDate.now().minusDays(i);
			String date = dateFormatter.format(localDate);
			// The calls run one after another; an exception thrown by the service ends the loop,
			// so the older dates are not downloaded in that run.
			splitOrderService.downloadSplitOrderResult(date);
		}
		
		long endTime = System.currentTimeMillis();
		log.info("执行订单明细结果同步任务结束,耗时:{} ms", endTime - startTime);
	}
	
	@Override
	public void before(TaskMsg taskMsg) {
	}
	
	@Override
	public boolean execute(TaskMsg taskMsg) {
		
		syncCiticOrderResult();
		return true;
	}
	
	@Override
	public void after(TaskMsg taskMsg) {
		
	}
}
