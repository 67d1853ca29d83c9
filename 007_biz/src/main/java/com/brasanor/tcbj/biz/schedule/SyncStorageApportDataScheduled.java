/*
 * Scheduled job that triggers generation of storage charge data awaiting apportionment for one
 * reference day. The day is parsed from the task content as yyyy-MM-dd, or defaults to the start
 * of today when the content is blank. The service receives that date unchanged, and the job
 * returns true only if the call completes without an exception.
 */
package com.brasanor.tcbj.biz.schedule;

import com.alibaba.fastjson.JSON;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.tcbj.biz.service.IStorageChargeApportionService;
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
 *  仓储生成待分摊数据
 */
@Component("syncStorageApportDataScheduled")
@Scope("prototype")
public class SyncStorageApportDataScheduled extends SingleTupleScheduleEvent {

    private final static Logger LOGGER = LoggerFactory.getLogger(SyncStorageApportDataScheduled.class);

    @Resource
    private IStorageChargeApportionService storageChargeApportionService;


    @Override
    public void before(TaskMsg taskMsg) {
        // A fresh request id per run lets all log lines of this run be grouped through the MDC.
        MDC.put("yes.req.requestId", RequestId.createReqId());
    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        try {
            Date date =StringUtils.isNotBlank(taskMsg.getContent()) ?DateUtil.parse(taskMsg.getContent(), "yyyy-MM-dd"):com.brasanor.cube.utils.DateUtil.getDayBegin(new Date());
            LOGGER.info("仓储待分摊数据生成调度：{}", JSON.toJSONString(date));
            storageChargeApportionService.syncStorageChargeApportionData(date);
            return true;
        } catch (Exception e) {
            // Logs the current system time and the exception serialized to JSON, then the stack
            // trace, before reporting failure.
            LOGGER.error("仓储待分摊数据生成调度异常：{},{}", DateUtil.getSysDate(), JSON.toJSONString(e));
            LOGGER.error(e.getMessage(), e);
            return false;
        }
    }

    @Override
    public void after(TaskMsg taskMsg) {

    }
}
