/*
 * Scheduled job that builds the query for the sorting expense report and hands it to
 * ISortingExpenseService.executeJobNew. When the task message content is not blank, it is parsed
 * as JSON into TaskQueryParamsDro. The date window defaults to yesterday unless that content
 * carries both a start and an end time. The chosen window is then passed on as formatted strings.
 */
package com.brasanor.tcbj.biz.service.job;

import com.alibaba.fastjson.JSON;
import com.brasanor.constant.enums.DatePattern;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.tcbj.api.dto.request.TaskQueryParamsDro;
import com.brasanor.tcbj.biz.service.ISortingExpenseService;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * 分拣费用报表统计调度任务
 */
@Service("sortingExpenseReport")
@Scope("prototype")
public class SortingExpenseReportJob extends SingleTupleScheduleEvent {

    private static final Logger logger = LoggerFactory.getLogger(SortingExpenseReportJob.class);

    @Resource
    private ISortingExpenseService sortingExpenseService;

    @Override
    public void before(TaskMsg taskMsg) {
        logger.info("分拣费用报表统计调度开始");
    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        // Tags every log line of this run with a newly created request id so its entries can be
        // grouped together.
        MDC.put("yes.req.requestId", RequestId.createReqId());  //设置requestId
        try {
            logger.error("分拣费用报表统计调度开始");
            String content = taskMsg.getContent();
            TaskQueryParamsDro queryParamsDro = new TaskQueryParamsDro();
            logger.info("分拣费用报表content:{}", content);
            if (StringUtils.isNotBlank(content)) {
                queryParamsDro = JSON.parseObject(content, TaskQueryParamsDro.class);
            }

            // SimpleDateFormat keeps internal state, so one is built per call rather than shared
            // between runs.
            SimpleDateFormat df = new SimpleDateFormat(DatePattern.DATETIME_PATTERN.getPattern());
            Date dayBegin = getBeginDayOfYesterday();
            Date dayEnd = getEndDayOfYesterday();
            // The override needs both times: if the content sets only startTime, both bounds stay
            // at yesterday's defaults.
            if (queryParamsDro != null && queryParamsDro.getStartTime() != null && queryParamsDro.getEndTime() != null) {
                dayBegin = queryParamsDro.getStartTime();
                dayEnd = queryParamsDro.getEndTime();
            }
            // The chosen bounds are written back as DATETIME_PATTERN strings on the same object
            // that is passed to the service.
            queryParamsDro.setStartDateStr(df.format(dayBegin));
            queryParamsDro.setEndDateStr(df.format(dayEnd));
            sortingExpenseService.executeJobNew(queryParamsDro);
            return true;
        } catch (Exception e) {
            logger.error("分拣费用报表统计调度异常", e);
            // Failures are logged and still reported to the scheduler as success.
            return true;
        }
    }

    /*
     * 获取昨日开始时间
     * @return
     */
    public static Date getBeginDayOfYesterday() {
        Calendar cal = new GregorianCalendar();
        cal.setTime(DateUtil.getDayBegin());
        cal.add(Calendar.DAY_OF_MONTH, -1);
        return cal.getTime();
    }

    /**
     * 获取昨日结束时间
     *
     * @return Date
     */
    public static Date getEndDayOfYesterday() {
        Calendar cal = new GregorianCalendar();
        cal.setTime(DateUtil.getDayEnd());
        cal.add(Calendar.DAY_OF_MONTH, -1);
        return cal.getTime();
    }

    @Override
    public void after(TaskMsg taskMsg) {
        logger.info("分拣费用报表统计调度结束");
    }
}
