/*
 * Scheduled job that starts the customer and store authenticity statistics. execute logs the
 * current date and calls reCompareCusStoreRealAuto. It returns true when the call completes; any
 * exception is printed and turned into false. The String the service returns is discarded, and the
 * before and after hooks are empty.
 */
package com.brasanor.tcbj.biz.schedule;

import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.tcbj.biz.service.IRelationDealService;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import java.util.Date;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * <p>Description : 客户和门店真实性统计</p>
 *
 */
@Component("reCompareCusStoreRealScheduler")
@Scope("prototype")
public class ReCompareCusStoreRealScheduler extends SingleTupleScheduleEvent {
    private static final Logger log = LoggerFactory.getLogger(ReCompareCusStoreRealScheduler.class);

    @Resource
    private IRelationDealService relationDealService;

    @Override
    public boolean execute(TaskMsg taskMsg) {

        try {
            Date date = new Date();
            log.info("触发任务: 客户和门店真实性统计: {} ", DateUtil.formatDate(DatePattern.DATE_PATTERN, date));

            // Nothing from taskMsg reaches the service; the request argument is always null here.
            relationDealService.reCompareCusStoreRealAuto(null);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void before(TaskMsg taskMsg) {
    }

    @Override
    public void after(TaskMsg taskMsg) {

    }
}
