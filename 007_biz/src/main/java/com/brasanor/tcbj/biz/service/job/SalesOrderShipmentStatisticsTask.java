/*
 * Scheduled job that recomputes sales order shipment statistics over a date window by calling
 * ISalesOrderShipmentStatisticsService.syncSalesOrderShipmentStatistics. before puts a new request
 * id into the MDC. execute settles the start and end dates and runs the sync. after only logs. A
 * failed sync is logged, and the job still answers true to the scheduler.
 */
package com.brasanor.tcbj.biz.service.job;

import cn.hutool.core.date.DateUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.tcbj.biz.service.ISalesOrderShipmentStatisticsService;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * Bean name used by the scheduler to find this job. Prototype scope gives a new instance per
 * lookup.
 */
@Service("salesOrderShipmentStatisticsTask")
@Scope("prototype")
public class SalesOrderShipmentStatisticsTask extends SingleTupleScheduleEvent{
    private static final Logger logger = LoggerFactory.getLogger(SalesOrderShipmentStatisticsTask.class);

    @Resource
    private ISalesOrderShipmentStatisticsService salesOrderShipmentStatisticsService;

    @Override
    public void before(TaskMsg taskMsg) {
        // Tags this run's log output with a newly created request id through the MDC key shared by
        // the other jobs.
        MDC.put("yes.req.requestId", RequestId.createReqId());
        logger.info("销售订单出库统计任务开始");
    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        try {
            logger.error("销售订单出库统计任务开始");
            // Subtracting seven days from the current calendar gives the default start, and the
            // default end is the current time, so an unconfigured run covers the trailing week.
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, -7);
            Date startDate = calendar.getTime();
            Date endDate = new Date();
            // When content is present it is read as a JSON map of Date values. startDate and
            // endDate override the defaults independently and only when non-null. Content that is
            // not a JSON object makes parsing throw, which ends in the catch without a sync.
            if(StringUtils.isNotBlank(taskMsg.getContent())){
                Map<String,Date> stringDateMap = JSON.parseObject(taskMsg.getContent(), new TypeReference<Map<String,Date>>(){});
                if(ObjectUtils.isNotEmpty(stringDateMap.get("startDate"))){
                    startDate = stringDateMap.get("startDate");
                }
                if(ObjectUtils.isNotEmpty(stringDateMap.get("endDate"))){
                    endDate = stringDateMap.get("endDate");
                }
            }
            // Both bounds are logged before the sync so the window actually used can be checked
            // afterwards.
            logger.info("销售订单出库统计开始时间:{}",JSON.toJSONString(DateUtil.formatDateTime(startDate)));
            logger.info("销售订单出库统计结束时间:{}",JSON.toJSONString(DateUtil.formatDateTime(endDate)));

            salesOrderShipmentStatisticsService.syncSalesOrderShipmentStatistics(startDate,endDate);
            return true;
        } catch (Exception e) {
            logger.error("销售订单出库统计任务异常",e);
            // Swallows the failure after logging it with its stack, and returns true.
            return true;
        }
    }

    @Override
    public void after(TaskMsg taskMsg) {
        logger.info("销售订单出库统计任务结束");
    }

}
