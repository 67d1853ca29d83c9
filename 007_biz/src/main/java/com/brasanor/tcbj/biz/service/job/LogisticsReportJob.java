/*
 * Scheduler event that builds logistics cost report statistics for a time window. The window comes
 * from a JSON task message mapped to LogisticStatisticReqDto. When the start or the end is
 * missing, both are replaced by the whole previous day. The request goes to the report service's
 * statisticDataNew, and execute reports true in every case, logging any failure.
 */
package com.brasanor.tcbj.biz.service.job;

import com.alibaba.fastjson.JSON;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.tcbj.api.dto.request.LogisticStatisticReqDto;
import com.brasanor.tcbj.biz.service.IFinLogisticsReportService;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service("LogisticsReportJob")
@Scope("prototype")
public class LogisticsReportJob extends SingleTupleScheduleEvent {
	
	private static final Logger logger = LoggerFactory.getLogger(LogisticsReportJob.class);
	/**
	 * Digits in these patterns are literal text, so formatting gives the date followed by a fixed
	 * 00:00:00 or 23:59:59, which pins the default window to one whole day.
	 */
	private final SimpleDateFormat startFormat = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
	private final SimpleDateFormat endFormat = new SimpleDateFormat("yyyy-MM-dd 23:59:59");

	@Resource
    private IFinLogisticsReportService finLogisticsReportService;

	@Override
	public void before(TaskMsg taskMsg) {
		
	}
	
	@Override
	public boolean execute(TaskMsg taskMsg) {
		try{
			MDC.put("yes.req.requestId", RequestId.createReqId());
	        logger.error("物流费用报表生成调度执行：{}", taskMsg.getContent());

	        LogisticStatisticReqDto logisticStatisticReqDto = new LogisticStatisticReqDto();
	        // A blank message keeps the empty request, which then takes the default window below.
	        if (StringUtils.isNotBlank(taskMsg.getContent())) {
                logisticStatisticReqDto = JSON.parseObject(taskMsg.getContent(), LogisticStatisticReqDto.class);
	        }

            // If either bound is empty, both are overwritten, so a lone start time is dropped. A
            // run on any day D gets D-1 00:00:00 through D-1 23:59:59.
            if (ObjectUtils.isEmpty(logisticStatisticReqDto.getStartTime()) || ObjectUtils.isEmpty(logisticStatisticReqDto.getEndTime())) {
                Calendar cal = Calendar.getInstance();// 使用日历类
                cal.setTime(new Date());// 设置当前日期
                cal.add(Calendar.DATE, -1);// 日期减1

                Date time = cal.getTime();

                logisticStatisticReqDto.setStartTime(startFormat.format(time));
                logisticStatisticReqDto.setEndTime(endFormat.format(time));
            }

	        finLogisticsReportService.statisticDataNew(logisticStatisticReqDto);

			return true;
		}catch (Exception e){
	        logger.error("物流费用报表生成调度执行异常：{}",e.getMessage());
            logger.error(e.getMessage(), e);
		}
		return true;
	}

	@Override
	public void after(TaskMsg taskMsg) {

	}
}
