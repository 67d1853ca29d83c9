/*
 * Scheduler event that builds the inventory comparison report and then queues a delayed message
 * asking for the snapshot's WMS closing balance to be updated. execute tags the log context with a
 * fresh request id and runs the report job. It sends the message only if that job returns
 * normally, so a report failure skips the message. Both paths report true to the scheduler.
 */
package com.brasanor.tcbj.biz.service.job;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.tcbj.biz.service.IInventoryComparisonReportService;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import java.util.Date;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service("inventoryComparisonReport")
@Scope("prototype")
public class InventoryComparisonReportJob extends SingleTupleScheduleEvent {

	private static final Logger logger = LoggerFactory.getLogger(InventoryComparisonReportJob.class);
	
	@Resource
	private IInventoryComparisonReportService inventoryComparisonReportService;

	@Resource
	private ICommonsMqService commonsMqService;

	@Override
	public void before(TaskMsg taskMsg) {
		logger.info("库存对比报表统计调度开始");
	}

	@Override
	public boolean execute(TaskMsg taskMsg) {
		try {
			// Stores a new request id under this MDC key so that log lines from one run can be
			// grouped.
			MDC.put("yes.req.requestId", RequestId.createReqId());

			logger.error("库存对比报表统计调度开始");
			inventoryComparisonReportService.executeJob();
			inventorySnapWmsBalanceUpdate();
			return true;
		} catch (Exception e) {
			logger.error("库存对比报表统计调度异常" + e.getMessage());
			e.printStackTrace();
			logger.error(e.getMessage(), e);
			return true;
		}
	}

	@Override
	public void after(TaskMsg taskMsg) {
	}

	/**
	 * 延迟发送库存快照wms期末库存更新消息
	 */
	private void inventorySnapWmsBalanceUpdate() {
		logger.info("触发更新库存快照wms期末库存更新");
		try {
			String data = JSON.toJSONString(new Date());
			// The payload is the current time as JSON, and the delay argument is 30 * 60 = 1800. A
			// send failure is caught here, so execute still returns true.
			commonsMqService.sendDelaySingleMessageAsync("SNAP_WMS_BALANCE_UPDATE",data,30 * 60L);
		} catch (Exception e) {
			logger.error("触发更新库存快照wms期末库存更新异常");
			logger.error(e.getMessage(), e);
		}
	}
}
