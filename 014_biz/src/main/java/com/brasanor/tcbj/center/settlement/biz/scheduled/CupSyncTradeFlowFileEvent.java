/*
 * Scheduler task that triggers syncing of the card-network trade flow file for one day. The task
 * content may carry that day as an eight-digit yyyyMMdd string, and otherwise the sync runs for
 * the day before the current time. The bean is prototype-scoped and holds its own date formatter.
 * The before and after hooks do nothing.
 */
package com.brasanor.tcbj.center.settlement.biz.scheduled;

import com.brasanor.exceptions.BizException;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.tcbj.center.settlement.biz.service.ICupTradeFlowService;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.config.ConfigurableBeanFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * <p>
 * 同步交易文件
 * </p>
 *
 *
 **/
@Component("CupSyncTradeFlowFileEvent")
@Scope(value = ConfigurableBeanFactory.SCOPE_PROTOTYPE)
public class CupSyncTradeFlowFileEvent extends  SingleTupleScheduleEvent{

    private static final Logger LOGGER = LoggerFactory.getLogger(CupSyncTradeFlowFileEvent.class);

    /**
     * Parses the task content. SimpleDateFormat is lenient by default, so an out-of-range month or
     * day rolls over instead of failing.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");

    @Resource
    private ICupTradeFlowService cupTradeFlowService;

    @Override
    public void before(TaskMsg taskMsg) {

    }


    @Override
    public boolean execute(TaskMsg taskMsg) {
        // Tags this run's log lines with a fresh request id.
        MDC.put("yes.req.requestId", RequestId.createReqId());
        LOGGER.info("同步银联交易流水文件调度：{}", taskMsg.getContent());
        Date paramsDate = null;
        // Blank or null content leaves the date null, so the fallback below applies.
        if (StringUtils.isNotBlank(taskMsg.getContent())) {
            try {
                paramsDate = format.parse(taskMsg.getContent());
            }catch (Exception e) {
                throw new BizException("-1","时间格式不对，示例：19990101");
            }
        }
        // 未指定日期时同步前一天
        if (null == paramsDate) {
            // Yesterday is computed from the current instant, so the time of day is kept and only
            // the date moves back by one.
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, -1);
            paramsDate = calendar.getTime();
        }
        // Exceptions thrown by the sync propagate to the scheduler. Only a sync that completes
        // reaches the true return.
        cupTradeFlowService.syncTradeFLow(paramsDate);
        return true;
    }

    @Override
    public void after(TaskMsg taskMsg) {

    }
}
