/*
 * Prototype-scoped scheduled task that, on execute, works out yesterday's date as a yyyyMMdd
 * string and hands it to the injected finance file service for reconciliation file parsing,
 * logging the time taken. before and after are empty.
 */
package com.brasanor.tcbj.jobs.tasks;

import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.tcbj.biz.service.ISwiftpassFinanceFileService;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * 威富通对账文件解析
 *
 */
@Component("swiftpassFileParse")
@Scope("prototype")
public class SwiftpassFileParseJob extends SingleTupleScheduleEvent {
	Logger log = LoggerFactory.getLogger(SwiftpassFileParseJob.class);
	@Resource
	private ISwiftpassFinanceFileService financeFileService;

	public void swiftPassFileParse() {
		long startTime = System.currentTimeMillis();
		log.info("开始执行威富通对账文件获取解析获取解析任务，开始时间:{}", startTime);

		// 解析前一天的对账文件
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
		// The formatter and Calendar are local to each call, so no date object is shared between
		// runs or instances.
		Calendar cal=Calendar.getInstance();
		// Calendar.add carries across month and year ends, so a run on the first of a month gives
		// the last day of the month before; the default time zone sets what counts as today.
		cal.add(Calendar.DATE, -1);
		String verifyDate=format.format(cal.getTime());
		financeFileService.swiftpassFinanceFileParse( verifyDate);

		long endTime = System.currentTimeMillis();
		log.info("执行威富通对账文件获取解析结束,耗时:{} ms", endTime - startTime);
	}

	@Override
	public void before(TaskMsg taskMsg) {
	}

	@Override
	public boolean execute(TaskMsg taskMsg) {
		swiftPassFileParse();
		// Success is reported once parsing returns; an exception from the service propagates to
		// the caller instead.
		return true;
	}

	@Override
	public void after(TaskMsg taskMsg) {
	}
}
