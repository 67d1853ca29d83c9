/*
 * Scheduled job that asks the sale-order merge service to build merge data in one pass, using an
 * empty condition object. A fresh request id goes into the logging MDC before the run, and the
 * outcome goes back to the scheduler as a boolean.
 */
package com.brasanor.tcbj.biz.schedule;

import com.brasanor.huieryun.log.RequestId;
import com.brasanor.tcbj.api.dto.SaleOrderMergeDataDto;
import com.brasanor.tcbj.biz.service.ISaleOrderMergeDataService;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * @Title: 销售单合单数据定时任务
 */
@Component("saleOrderMergeDataBuildSchedule")
@Scope("prototype")
public class SaleOrderMergeDataBuildSchedule extends SingleTupleScheduleEvent{

    private static final Logger log= LoggerFactory.getLogger(SaleOrderMergeDataBuildSchedule.class);
    
    @Resource
    private ISaleOrderMergeDataService saleOrderMergeDataService;

    @Override
    public void before(TaskMsg taskMsg) {
        // Stores a newly generated request id under this MDC key, so log lines written on this
        // thread during the run carry it.
        MDC.put("yes.req.requestId", RequestId.createReqId());
        log.info("销售单合单数据生成定时任务启动");
    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        try {
            // The condition is built with no fields set, so this job passes no filter values to
            // the service.
            SaleOrderMergeDataDto condition = new SaleOrderMergeDataDto();
        	saleOrderMergeDataService.buildSaleOrderMergeData(condition);
            return true;
        } catch (Exception e) {
            // Any exception is logged twice, first the message and then the full stack, and
            // swallowed, so control falls through to return false.
            log.error("销售单合单数据生成定时任务异常:{}",e.getMessage());
            log.error(e.getMessage(), e);
        }
        return false;
    }

    @Override
    public void after(TaskMsg taskMsg) {
        log.info("销售单合单数据生成定时任务结束");
    }

}
