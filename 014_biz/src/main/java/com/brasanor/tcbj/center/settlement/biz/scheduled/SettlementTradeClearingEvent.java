/*
 * Daily scheduled job that picks a settlement date and asks shareBenefitService whether the detail
 * upload for that date has reached the ready state. If it has, the job starts clearing for that
 * date with a SplitOrderClearReqDto. before tags the run's log lines with a fresh request id in
 * the MDC. The task content may override the date, and otherwise the previous day is used. Any
 * exception is logged and alerted through dingdingSender, and execute then returns false.
 */
package com.brasanor.tcbj.center.settlement.biz.scheduled;

import com.alibaba.fastjson.JSON;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.tcbj.api.ISplitOrderApi;
import com.brasanor.tcbj.api.dto.request.SplitOrderClearReqDto;
import com.brasanor.tcbj.center.settlement.biz.constant.DingdingSender;
import com.brasanor.tcbj.center.settlement.biz.service.IShareBenefitService;
import com.brasanor.tcbj.center.settlement.biz.utils.DateUtil;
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
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component( "SettlementTradeClearingEvent" )
@Scope("prototype")
public class SettlementTradeClearingEvent extends SingleTupleScheduleEvent {


    private static final Logger logger = LoggerFactory.getLogger(SettlementTradeClearingEvent.class);

    @Resource
    private IShareBenefitService shareBenefitService;
    @Resource
    private ISplitOrderApi splitOrderApi;

    @Resource
    private DingdingSender dingdingSender;

    @Override
    public void before(TaskMsg taskMsg) {
        // The request id is set before execute runs, so every log line of this run, including
        // those on the error path, carries the same id.
        MDC.put("yes.req.requestId", RequestId.createReqId());
    }
    /**
     * 按日创建清分任务
     * content 为结算就绪的日期（yyyy-MM-dd），为空时取前一天
     */
    @Override
    public boolean execute(TaskMsg taskMsg) {
        logger.info("结算就绪创建清分任务：{}", JSON.toJSONString(taskMsg.getContent()));
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            // Subtracting one day from now keeps the current time of day, so a run at any hour
            // yields yesterday's date at that same hour.
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            Date startDate = calendar.getTime();

            if (StringUtils.isNotBlank(taskMsg.getContent())){
                // A parsed date has a time of midnight, unlike the default date. Content that
                // cannot be parsed as yyyy-MM-dd throws ParseException, which the catch turns into
                // an alert and a false result.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                startDate = sdf.parse(taskMsg.getContent());
            }

            //查询运营推送结算就绪的数据
            if (shareBenefitService.checkFinishUploadDetailToReady(startDate)) {
                SplitOrderClearReqDto splitOrderClearReqDto = new SplitOrderClearReqDto();
                splitOrderClearReqDto.setSplitDt(DateUtil.getTransDate(startDate));
                shareBenefitService.tradeClearing(splitOrderClearReqDto);
            }
            // True is also returned when the data is not yet ready, so a not-ready day is not
            // treated as a failure.
            return true;
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            dingdingSender.sendMessage(SettlementTradeClearingEvent.class.getName()+"，结算就绪创建清分任务异常："+e.getMessage());
        }
        return false;
    }

    @Override
    public void after(TaskMsg taskMsg) {

    }
}
