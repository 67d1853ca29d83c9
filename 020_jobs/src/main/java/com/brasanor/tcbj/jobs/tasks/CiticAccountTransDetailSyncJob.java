/*
 * Scheduled task whose execute asks the injected service to generate account transaction detail
 * for today and each of the five days before it, passing every date as a yyyyMMdd string. It is a
 * prototype-scoped Spring bean, so each lookup builds a fresh instance with its own formatter;
 * before and after do nothing.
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
 * <p>
 * 帐务明细文件生成任务
 * </p>
 */
@Component("accTransDetailSync")
@Scope("prototype")
public class CiticAccountTransDetailSyncJob extends SingleTupleScheduleEvent {
	
	Logger log = LoggerFactory.getLogger(CiticAccountTransDetailSyncJob.class);
	
	DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyyMMdd");
    
    @Resource
    private ICiticService citicService;
    
    public void syncAccountTransDetail() {
		long startTime = System.currentTimeMillis();
		log.info("开始执行登记簿交易明细数据同步任务,开始时间:{}", startTime);
		
		// 生成当天及前5天的数据
		int exeDays = 5;
		// Both bounds are inclusive, so i runs 0 to 5: six calls, newest first, from today (i = 0)
		// back to five days ago (i = 5).
		for (int i = 0; i <= exeDays; i++) {
			LocalDate localDate = LocalDate.now().minusDays(i);
			String date = dateFormatter.format(localDate);
			citicService.generateAccountTransDetail(date);
		}
		
		long endTime = System.currentTimeMillis();
		log.info("执行登记簿交易明细数据同步任务结束,耗时:{} ms", endTime - startTime);
	}
    
    @Override
    public void before(TaskMsg taskMsg) {
    }
    
    @Override
    public boolean execute(TaskMsg taskMsg) {
    	syncAccountTransDetail();
        // Success is reported whatever the service does; an exception thrown by the service leaves
        // the loop early and skips the remaining older dates.
        return true;
    }

    @Override
    public void after(TaskMsg taskMsg) {
    }

}
