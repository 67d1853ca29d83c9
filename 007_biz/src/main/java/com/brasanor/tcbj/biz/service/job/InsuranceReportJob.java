/*
 * Scheduler event registered as insuranceReportJob in prototype scope; its before and after hooks
 * log the start and the end of a run.
 */
package com.brasanor.tcbj.biz.service.job;

import com.brasanor.tcbj.biz.service.IReInsurancePremiumService;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service("insuranceReportJob")
@Scope("prototype")
public class InsuranceReportJob extends SingleTupleScheduleEvent {

    private static final Logger LOGGER = LoggerFactory.getLogger(InsuranceReportJob.class);

    @Resource
    private IReInsurancePremiumService iReInsurancePremiumService;

    @Override
    public void before(TaskMsg taskMsg) {
        LOGGER.info("保费(明细和账单)报表生成数据调度开始");
    }

    /**
     * Reports true for every task message without reading it or calling any service.
     */
    @Override
    public boolean execute(TaskMsg taskMsg) {
        return true;
    }

    @Override
    public void after(TaskMsg taskMsg) {
        LOGGER.info("保费(明细和账单)报表生成数据调度结束");
    }

}
