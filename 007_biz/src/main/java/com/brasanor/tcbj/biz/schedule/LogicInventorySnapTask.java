/*
 * Scheduler task that builds the logical inventory snapshot for one day and then starts follow-up
 * work. execute reads an optional JSON InitDataReqDto from the task content, fixes the target date
 * and asks the snapshot service to build the snapshot. It then refreshes total balance and board
 * counts for that day, and finally launches storage charge detail generation for the next day in
 * the background. The result is false only if reading the content or building the snapshot fails,
 * because the two later steps log their own errors.
 */
package com.brasanor.tcbj.biz.schedule;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.tcbj.api.dto.InitDataReqDto;
import com.brasanor.tcbj.biz.service.ILogicInventorySnapService;
import com.brasanor.tcbj.dao.das.LogicInventorySnapDas;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * 仓储快照调度
 */
@Component("logicInventorySnapTask")
@Scope("prototype")
public class LogicInventorySnapTask extends SingleTupleScheduleEvent {
    private static final Logger log = LoggerFactory.getLogger(LogicInventorySnapTask.class);

    @Resource
    private LogicInventorySnapDas logicInventorySnapDas;

    @Resource
    private SyncStorageChargeDetailDataScheduled syncStorageChargeDetailDataScheduled;

    @Resource
    private SyncStorageApportDataScheduled syncStorageApportDataScheduled;

    @Autowired
    private ILogicInventorySnapService logicInventorySnapService;

    public void before(TaskMsg taskMsg) {
        String systemLogId = RequestId.createReqId();
        MDC.put("yes.req.requestId", systemLogId);
        log.info("仓储快照调度启动");
    }

    public boolean execute(TaskMsg taskMsg) {
        try {
            InitDataReqDto initDataReqDto = new InitDataReqDto();
            // Blank content leaves an empty DTO, so the date falls back to the default below.
            if (StringUtils.isNotBlank(taskMsg.getContent())) {
                initDataReqDto = JSON.parseObject(taskMsg.getContent(), InitDataReqDto.class);
            }
            // With no date, the task uses yesterday at 00:00. A given date is also cut to the
            // start of its day, so 15:40 becomes 00:00 of that day.
            Date date = initDataReqDto.getDate() != null ? DateUtil.getDayBegin(initDataReqDto.getDate()) : DateUtil.getDayBegin(DateUtil.addDays(new Date(), -1));
            Calendar calendar = Calendar.getInstance();
            // The normalized date is written back so initDataExt works on the start of the day.
            initDataReqDto.setDate(date);
            logicInventorySnapService.initDataExt(initDataReqDto);
            try {
                String dateStr = DateUtil.getDateFormat(date, "yyyy-MM-dd HH:mm:ss");
                log.info("快照生成完，执行更新总库存及总板数：{}", dateStr);
                // One-day range: both ends get the same "yyyy-MM-dd 00:00:00" string.
                logicInventorySnapService.updateSnapTotalBalanceAndBoardSingle(dateStr, dateStr);
            } catch (Exception e) {
                log.error("快照生成完，执行更新总库存及总板数异常：{}", e.getMessage());
                log.error(e.getMessage(), e);
            }
            try {
                // 异步生成快照日期次日的仓储相关数据
                CompletableFuture.runAsync(() -> {
                    log.info("执行生成仓储相关数据");
                    calendar.setTime(date);
                    // A snapshot dated the 31st of a month gives the 1st of the next month here.
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                    // Overwrites the received task message's content with the next day as
                    // "yyyy-MM-dd", which then serves as the input for the charge detail run.
                    taskMsg.setContent(DateUtil.getDateFormat(calendar.getTime(), "yyyy-MM-dd"));
                    syncStorageChargeDetailDataScheduled.setTaskMsg(taskMsg);
                    syncStorageChargeDetailDataScheduled.run();
                });
            } catch (Exception e) {
                log.error("执行生成仓储相关数据异常：{}", e.getMessage());
                log.error(e.getMessage(), e);
            }
            // Returned even when the balance update failed.
            return Boolean.TRUE;
        } catch (Exception e) {
            e.printStackTrace();
            log.error("执行异常:{}", e.getMessage());
            return Boolean.FALSE;
        }
    }

    public void after(TaskMsg taskMsg) {

    }

    /**
     * 取当天开始时间
     */
    public static Date getStartTime(Date date) {
        Calendar dateStart = Calendar.getInstance();
        dateStart.setTime(date);
        dateStart.set(Calendar.HOUR_OF_DAY, 0);
        dateStart.set(Calendar.MINUTE, 0);
        dateStart.set(Calendar.SECOND, 0);
        return dateStart.getTime();
    }

    /**
     * 取当天结束时间
     */
    public static Date getEndTime(Date date) {
        Calendar dateEnd = Calendar.getInstance();
        dateEnd.setTime(date);
        dateEnd.set(Calendar.HOUR_OF_DAY, 23);
        dateEnd.set(Calendar.MINUTE, 59);
        dateEnd.set(Calendar.SECOND, 59);
        return dateEnd.getTime();
    }

}
