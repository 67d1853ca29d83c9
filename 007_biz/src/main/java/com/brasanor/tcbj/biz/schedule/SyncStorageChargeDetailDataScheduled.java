/*
 * Scheduled job that runs regular storage charge detail billing for one storage day. The day is
 * parsed from the task content as yyyy-MM-dd, or falls back to the start of today when the content
 * is blank. It is then set as the storage time of a SyncStorageDetailAndBillVo, which is passed to
 * the detail service.
 */
package com.brasanor.tcbj.biz.schedule;

import com.alibaba.fastjson.JSON;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.tcbj.biz.dto.SyncStorageDetailAndBillVo;
import com.brasanor.tcbj.biz.service.IStorageChargeDetailService;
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
 *  仓储规则定时账单生成
 */
@Component("syncStorageChargeDetailDataScheduled")
@Scope("prototype")
public class SyncStorageChargeDetailDataScheduled extends SingleTupleScheduleEvent {

    private final static Logger LOGGER = LoggerFactory.getLogger(SyncStorageChargeDetailDataScheduled.class);

    @Resource
    private IStorageChargeDetailService storageChargeDetailService;

    @Override
    public void before(TaskMsg taskMsg) {
        MDC.put("yes.req.requestId", RequestId.createReqId());
    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        try {
            // Logs the whole task message as JSON, including its content, before the date is
            // derived from it.
            LOGGER.info("仓储明细常规计费生成调度：{}", JSON.toJSONString(taskMsg));
            Date date = StringUtils.isNotBlank(taskMsg.getContent())?DateUtil.parse(taskMsg.getContent(), "yyyy-MM-dd"): com.brasanor.cube.utils.DateUtil.getDayBegin(new Date());;
            // Only the storage time is set on this request object; every other field keeps its
            // default.
            SyncStorageDetailAndBillVo syncStorageDetailAndBillVo = new SyncStorageDetailAndBillVo();
            syncStorageDetailAndBillVo.setStorageTime(date);
            storageChargeDetailService.syncStorageChargeDetail(syncStorageDetailAndBillVo);;
            return true;
        } catch (Exception e) {
            // Exceptions are logged and swallowed, so control falls through to the final return
            // false.
            LOGGER.error("仓储明细常规计费生成调度异常：{}", e.getMessage());
            LOGGER.error(e.getMessage(), e);
        }
        return false;
    }

    @Override
    public void after(TaskMsg taskMsg) {

    }

}
