/*
 * Scheduled job that triggers the physical-warehouse pallet statistics sync with no parameters;
 * none of the hooks reads the TaskMsg. before and after only log. execute calls
 * IPhysicWarehouseStatisticsService.syncPhysicWarehouseStatistics once per run.
 */
package com.brasanor.tcbj.biz.service.job;

import com.brasanor.huieryun.log.RequestId;
import com.brasanor.tcbj.biz.service.IPhysicWarehouseStatisticsService;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service("physicWarehouseStatisticsTask")
@Scope("prototype")
public class PhysicWarehouseStatisticsTask extends SingleTupleScheduleEvent{
    private static final Logger logger = LoggerFactory.getLogger(PhysicWarehouseStatisticsTask.class);

    @Resource
    private IPhysicWarehouseStatisticsService physicWarehouseStatisticsService;

    @Override
    public void before(TaskMsg taskMsg) {
        logger.info("物理仓板数统计任务开始");
    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        // The request id is placed in the MDC at the start of execute rather than in before, so
        // only lines from this point on are tagged with this run's id.
        MDC.put("yes.req.requestId", RequestId.createReqId());
        try {
            logger.error("物理仓板数统计任务开始");
            physicWarehouseStatisticsService.syncPhysicWarehouseStatistics();
            return true;
        } catch (Exception e) {
            logger.error("物理仓板数统计任务异常",e);
            // The exception is logged with its stack and swallowed, and the job still reports
            // success.
            return true;
        }
    }

    @Override
    public void after(TaskMsg taskMsg) {
        logger.info("物理仓板数统计任务结束");
    }

}
