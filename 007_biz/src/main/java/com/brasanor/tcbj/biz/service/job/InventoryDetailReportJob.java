/*
 * Scheduler event that runs the inventory detail report for one point in time. That time comes
 * from the task message content when it is present, and otherwise it defaults to now minus one
 * day. before tags the log context with a fresh request id. execute returns true even when reading
 * the time or running the report fails.
 */
package com.brasanor.tcbj.biz.service.job;

import com.brasanor.huieryun.log.RequestId;
import com.brasanor.tcbj.biz.service.IInventoryDetailReportService;
import com.brasanor.util.DateUtil;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import java.util.Calendar;
import java.util.Date;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service("inventoryDetailReport")
@Scope("prototype")
public class InventoryDetailReportJob extends SingleTupleScheduleEvent {

	private static final Logger logger = LoggerFactory.getLogger(InventoryDetailReportJob.class);
	
	@Resource
	private IInventoryDetailReportService inventoryDetailReportService;

	@Override
	public void before(TaskMsg taskMsg) {
		MDC.put("yes.req.requestId", RequestId.createReqId());
		logger.info("库存收发明细报表统计调度开始");
	}

	@Override
	public boolean execute(TaskMsg taskMsg) {
		try {
			logger.error("库存收发明细报表统计调度开始");
			Date date;
			if (StringUtils.isNotBlank(taskMsg.getContent())) {
				// Non-blank content is read with the pattern yyyy-MM-dd HH:mm:ss.
				date = DateUtil.parse(taskMsg.getContent(), "yyyy-MM-dd HH:mm:ss");
			} else {
				Calendar calendar = Calendar.getInstance();
				// Keeps the current time of day: a run at 02:30 yields 02:30 on the previous day.
				calendar.add(Calendar.DATE, -1);
				date = calendar.getTime();
			}
			// An exception from the report, or from reading the time, is logged with its stack
			// trace and still returns true.
			inventoryDetailReportService.executeJob(date);
			return true;
		} catch (Exception e) {
			logger.error("库存收发明细报表统计调度异常" + e.getMessage());
			e.printStackTrace();
			logger.error(e.getMessage(), e);
			return true;
		}
	}

	@Override
	public void after(TaskMsg taskMsg) {
	}

}
