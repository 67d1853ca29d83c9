/*
 * Scheduler task that refreshes the WMS balance and difference balance stored in the inventory
 * snapshot for one day. The day comes from the optional JSON content of the task message, or is
 * yesterday when none is given. Either way it is cut to 00:00 and handed to the snapshot service
 * as one formatted string used for both range ends.
 */
package com.brasanor.tcbj.biz.schedule;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.tcbj.api.dto.InitDataReqDto;
import com.brasanor.tcbj.biz.service.ILogicInventorySnapService;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * 仓储快照WMS库存和差异库存更新调度
 * 未指定日期时处理前一天
 */
@Component("logicInventoryWmsBalanceSnapTask")
@Scope("prototype")
public class LogicInventoryWmsBalanceSnapTask extends SingleTupleScheduleEvent {
    private static final Logger log = LoggerFactory.getLogger(LogicInventoryWmsBalanceSnapTask.class);


    @Autowired
    private ILogicInventorySnapService logicInventorySnapService;

    public void before(TaskMsg taskMsg) {
        String systemLogId = RequestId.createReqId();
        MDC.put("yes.req.requestId", systemLogId);
        log.info("仓储快照WMS库存和差异库存更新调度启动");
    }

    public boolean execute(TaskMsg taskMsg) {
        try {
            InitDataReqDto initDataReqDto = new InitDataReqDto();
            if (StringUtils.isNotBlank(taskMsg.getContent())) {
                initDataReqDto = JSON.parseObject(taskMsg.getContent(), InitDataReqDto.class);
            }
            // A date with any time becomes that day at 00:00; no date means yesterday at 00:00.
            Date date = initDataReqDto.getDate() != null ? DateUtil.getDayBegin(initDataReqDto.getDate()) : DateUtil.getDayBegin(DateUtil.addDays(new Date(), -1));
            initDataReqDto.setDate(date);
            // The time part of this string is therefore always 00:00:00.
            String dateStr = DateUtil.getDateFormat(date, "yyyy-MM-dd HH:mm:ss");
            // Start and end are equal, so only that one day is touched.
            logicInventorySnapService.wmsBalanceSnapUpdate(dateStr, dateStr);
            return Boolean.TRUE;
        } catch (Exception e) {
            // Any exception ends the run with false after printing and logging it; this method
            // does not retry.
            e.printStackTrace();
            log.error("执行异常:{}", e.getMessage());
            return Boolean.FALSE;
        }
    }

    public void after(TaskMsg taskMsg) {
        log.info("仓储快照WMS库存和差异库存更新调度结束");
    }

}
