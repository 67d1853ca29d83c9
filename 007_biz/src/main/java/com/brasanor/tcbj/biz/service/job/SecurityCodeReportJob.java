/*
 * Scheduled job that generates anti-counterfeit code report data by calling
 * ISecurityCodeReportService.generateSecurityCodeReport once per run; nothing is read from the
 * TaskMsg. Only execute does work: before logs and after is empty.
 */
package com.brasanor.tcbj.biz.service.job;

import com.brasanor.tcbj.biz.service.query.ISecurityCodeReportService;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service("securityCodeReportJob")
@Scope("prototype")
public class SecurityCodeReportJob extends SingleTupleScheduleEvent {

    private static final Logger LOGGER = LoggerFactory.getLogger(SecurityCodeReportJob.class);
    @Resource
    private ISecurityCodeReportService iSecurityCodeReportService;

    @Override
    public void before(TaskMsg taskMsg) {
        LOGGER.info("防伪码报表生成数据调度开始");
    }

    @Override
    public boolean execute(TaskMsg taskMsg) {

        try {
            LOGGER.error("防伪码报表生成数据调度开始");
            iSecurityCodeReportService.generateSecurityCodeReport();
            return true;
        } catch (Exception e) {
            // Logs the message, prints the stack trace to standard error and logs it again with
            // the exception. Execution then reaches the final return true, so a failed generation
            // still reports success.
            LOGGER.error("防伪码报表生成数据调度异常" + e.getMessage());
            e.printStackTrace();
            LOGGER.error(e.getMessage(),e);
        }
        return true;
    }

    /**
     * Empty hook; nothing is released or logged after the run.
     */
    @Override
    public void after(TaskMsg taskMsg) {
    }




}
