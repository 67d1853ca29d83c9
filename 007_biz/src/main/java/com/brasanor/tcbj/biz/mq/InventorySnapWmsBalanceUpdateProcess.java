/*
 * Handles SNAP_WMS_BALANCE_UPDATE messages by asking the inventory snapshot service to refresh the
 * WMS closing balances for yesterday. The message body is only logged, and the date always comes
 * from the current clock. A fresh request id goes into the MDC first, so the log lines of one run
 * can be tied together.
 */
package com.brasanor.tcbj.biz.mq;

import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.tcbj.biz.service.ILogicInventorySnapService;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.stereotype.Component;

/**
 * @description 更新库存快照WMS期末库存数量（按前一天）
 */
@Component
@MQDesc(tag = "SNAP_WMS_BALANCE_UPDATE")
public class InventorySnapWmsBalanceUpdateProcess implements IMessageProcessor<String> {
    private static final Logger log = LoggerFactory.getLogger(InventorySnapWmsBalanceUpdateProcess.class);

    @Resource
    private ILogicInventorySnapService logicInventorySnapService;

    @Override
    public MessageResponse process(String s) {
        try {
            MDC.put("yes.req.requestId", RequestId.createReqId());
            log.info("更新库存快照WMS期末库存数量：{}", s);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            // Stepping back one calendar day crosses month and year boundaries: a run on the 1st
            // of a month yields the last day of the previous month.
            calendar.add(Calendar.DATE, -1);
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            String date = df.format(calendar.getTime());
            // The same date is passed as both range ends, so exactly one day is updated.
            logicInventorySnapService.wmsBalanceUpdate(date, date);
        } catch (Exception e) {
            log.error("更新库存快照WMS期末库存数量异常");
            log.error(e.getMessage(), e);
            // Unlike a returned ERROR, the wrapped exception reaches the message framework itself.
            throw new RuntimeException(e);
        }
        // SUCCESS is returned only when the update completed; an exception is propagated so the message is redelivered.
        return MessageResponse.SUCCESS;
    }
}
