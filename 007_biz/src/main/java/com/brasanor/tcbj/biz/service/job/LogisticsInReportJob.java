/*
 * Scheduler event that generates the logistics-in report data by calling the report service with
 * both arguments null, whatever the task message holds. before logs a start line and after does
 * nothing. execute returns true whether the generation succeeds or throws, and it logs any failure
 * with its stack trace.
 */
package com.brasanor.tcbj.biz.service.job;

import com.brasanor.tcbj.biz.service.query.ILogisticsInReportService;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service("logisticsInReportJob")
@Scope("prototype")
public class LogisticsInReportJob extends SingleTupleScheduleEvent {

    private static final Logger LOGGER = LoggerFactory.getLogger(LogisticsInReportJob.class);

    @Resource
    private ILogisticsInReportService iLogisticsInReportService;

    @Override
    public void before(TaskMsg taskMsg) {
        LOGGER.info("防伪码报表生成数据调度开始");
    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        try {
            LOGGER.error("防伪码报表生成数据调度开始");
            // Both arguments are null on every run, so the task message content never reaches the
            // service.
            iLogisticsInReportService.generateLogisticsInReport(null, null);
            return true;
        } catch (Exception e) {
            LOGGER.error("防伪码报表生成数据调度异常" + e.getMessage());
            e.printStackTrace();
            LOGGER.error(e.getMessage(), e);
            return true;
        }
    }

    @Override
    public void after(TaskMsg taskMsg) {
    }

}
