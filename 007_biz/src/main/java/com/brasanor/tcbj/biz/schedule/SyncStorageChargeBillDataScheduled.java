/*
 * Scheduled job that extracts storage bill data for the month before a reference day and then runs
 * a correction pass over the bills for that same date. The reference day comes from the task
 * content as yyyy-MM-dd, or defaults to the start of today, and is moved back one month before
 * both service calls. A failure in the correction step is logged on its own and does not change
 * the result. A failure before it returns false and skips the correction.
 */
package com.brasanor.tcbj.biz.schedule;

import com.alibaba.fastjson.JSON;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.tcbj.biz.service.IStorageChargeBillService;
import com.brasanor.util.DateUtil;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import java.util.Date;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * @description: 【抽取仓储明细数据】-仓储账单定时任务
 */
@Component("syncStorageChargeBillDataScheduled")
@Scope("prototype")
public class SyncStorageChargeBillDataScheduled extends SingleTupleScheduleEvent {

    private final static Logger LOGGER = LoggerFactory.getLogger(SyncStorageChargeBillDataScheduled.class);

    @Resource
    private IStorageChargeBillService storageChargeBillService;

    @Override
    public void before(TaskMsg taskMsg) {
        MDC.put("yes.req.requestId", RequestId.createReqId());
    }

    @Override
    public boolean execute(TaskMsg taskMsg) {

        try {

            MDC.put("yes.req.requestId", RequestId.createReqId());
            Date date =StringUtils.isNotBlank(taskMsg.getContent())?DateUtil.parse(taskMsg.getContent(), "yyyy-MM-dd"): com.brasanor.cube.utils.DateUtil.getDayBegin(new Date());
            LOGGER.info("仓储账单生成调度：{}", date.toString());
            // Both the sync and the correction below receive this shifted date; for a reference of
            // 10 April, both get 10 March.
            date = com.brasanor.cube.utils.DateUtil.addMonths(date, -1);
            storageChargeBillService.syncStorageChargeBill(date,null);
            correctionStorageChargeBill(date);
            return true;
        } catch (Exception e) {
            // This catch logs only the system time and the exception as JSON, with no separate
            // stack-trace call.
            LOGGER.error("【抽取仓储明细数据】调度任务出现异常：{},{}",DateUtil.getSysDate(), JSON.toJSONString(e));
            return false;
        }

    }

    @Override
    public void after(TaskMsg taskMsg) {
    }

    /**
     * Wraps the correction call in its own try, so its exceptions are logged and swallowed and
     * execute still returns true once the sync step has succeeded.
     */
    private void correctionStorageChargeBill(Date date) {
        try {
            storageChargeBillService.correctionStorageChargeBill(date);
        }catch (Exception e) {
            LOGGER.error("修正仓储账单数据异常");
            LOGGER.error(e.getMessage(), e);
        }
    }
}
