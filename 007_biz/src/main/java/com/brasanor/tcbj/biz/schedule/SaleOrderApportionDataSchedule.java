/*
 * Scheduler task that retries sales order apportionment. execute asks the apportionment data
 * access object for records from the last 30 days that are still not apportioned. It then runs the
 * delivery result service's apportion step for each one, by order number and type. before and
 * after only set the request id and write log lines.
 */
package com.brasanor.tcbj.biz.schedule;

import com.brasanor.huieryun.log.RequestId;
import com.brasanor.tcbj.biz.service.IDeliveryResultOrderService;
import com.brasanor.tcbj.dao.das.SaleOrderApportionDas;
import com.brasanor.tcbj.dao.eo.SaleOrderApportionEo;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * 修复分摊数据生成定时任务
 */
@Component("saleOrderApportionDataSchedule")
@Scope("prototype")
public class SaleOrderApportionDataSchedule extends SingleTupleScheduleEvent {
    private static final Logger log = LoggerFactory.getLogger(SaleOrderApportionDataSchedule.class);

    @Resource
    private IDeliveryResultOrderService deliveryResultOrderService;

    @Resource
    private SaleOrderApportionDas saleOrderApportionDas;

    public void before(TaskMsg taskMsg) {
        String systemLogId = RequestId.createReqId();
        MDC.put("yes.req.requestId", systemLogId);
        log.info("分摊数据重新触发生成定时任务启动");
    }

    public boolean execute(TaskMsg taskMsg) {
        try {
            // 重新生成30天内未分摊的数据
            List<SaleOrderApportionEo> saleOrderApportionEoList = saleOrderApportionDas.queryUnapportionedWithinDays(30);
            // An empty or null result counts as a successful run.
            if (CollectionUtils.isEmpty(saleOrderApportionEoList)) {
                log.info("查询分摊数据为空不需要重新触发");
                return true;
            }
            // Orders are handled one at a time in list order. An exception on any order stops the
            // loop, so the later orders are not processed in this run, and the method returns
            // false.
            for (SaleOrderApportionEo eo : saleOrderApportionEoList) {
                deliveryResultOrderService.orderDetailApportionBase(eo.getOrderNo(),eo.getType());
            }
            return true;
        } catch (Exception e) {
            log.error("分摊数据重新触发生成定时任务启动:{}", e.getMessage());
            log.error(e.getMessage(), e);
            return false;
        }
    }

    public void after(TaskMsg taskMsg) {
        // Logged after every run, whether execute returned true or false.
        log.info("分摊数据重新触发生成定时任务结束");
    }

}
