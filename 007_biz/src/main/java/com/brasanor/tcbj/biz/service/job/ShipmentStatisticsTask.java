/*
 * Scheduled job that triggers the shipment statistics sync through IShipmentStatisticsService,
 * while before and after only write log lines around that one call. The bean is prototype-scoped,
 * so Spring builds a fresh instance each time it is looked up.
 */
package com.brasanor.tcbj.biz.service.job;

import com.brasanor.tcbj.biz.service.IShipmentStatisticsService;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * @Description: 近7天已发货统计同步任务
 */
@Service("shipmentStatisticsTask")
@Scope("prototype")
public class ShipmentStatisticsTask extends SingleTupleScheduleEvent {

    private static final Logger logger = LoggerFactory.getLogger(ShipmentStatisticsTask.class);

    @Resource
    private IShipmentStatisticsService shipmentStatisticsService;

    @Override
    public void before(TaskMsg taskMsg) {
        logger.info("近7天已发货统计任务开始");
    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        try{
            shipmentStatisticsService.syncShipmentStatisticsData();
            return true;
        } catch (Exception e){
            logger.error("近7天已发货统计任务异常",e);
            // True is returned on this path too, so an exception from the sync is only logged and
            // the scheduler records the run as successful.
            return true;
        }
    }

    @Override
    public void after(TaskMsg taskMsg) {
        logger.info("近7天已发货统计任务结束");
    }
}
