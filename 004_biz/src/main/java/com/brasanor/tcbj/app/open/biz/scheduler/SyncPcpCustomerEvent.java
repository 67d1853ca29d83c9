/*
 * Scheduled event that syncs customer data for the hour before each run. It passes a start and end
 * time to the customer handle service and does not read the task message content.
 */
package com.brasanor.tcbj.app.open.biz.scheduler;

import com.brasanor.tcbj.app.open.biz.service.IPcpCustomerHandleService;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * <p> 同步客户数据调度类</p>
 */
@Component("SyncPcpCustomerEvent")
@Scope("prototype")
public class SyncPcpCustomerEvent extends SingleTupleScheduleEvent {

    private static Logger logger = LoggerFactory.getLogger(SyncPcpCustomerEvent.class);
    @Resource
    private IPcpCustomerHandleService customerHandleService;


    @Override
    public void before(TaskMsg taskMsg) {
    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        logger.info("同步营销云视图基础物料数据调度开始");
        LocalDateTime nowDateTime = LocalDateTime.now();
        // Both ends come from one LocalDateTime.now() value, so the window is exactly one hour. A
        // run at 14:20:05 sends startDate 13:20:05 and endDate 14:20:05, both formatted as
        // yyyy-MM-dd HH:mm:ss.
        String endDate = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(nowDateTime);
        //只同步1小时以内的数据
        String startDate = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(nowDateTime.plusHours(-1L));
        // The window is passed as a map with the keys startDate and endDate.
        Map<String, Object> map = new HashMap<>();
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        customerHandleService.syncCustomer(map);
        logger.info("同步EAS客户数据数据调度结束");
        return true;
    }

    @Override
    public void after(TaskMsg taskMsg) {
    }

}
