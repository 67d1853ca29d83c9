/*
 * Scheduled job that extracts customer and store check data in two steps. execute fills the
 * temporary table first and then the formal one, and returns true when both finish. An exception
 * from either step is printed and yields false. The before and after hooks log start and end
 * timestamps.
 */
package com.brasanor.tcbj.biz.schedule;

import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.tcbj.biz.service.ICsCustomerService;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import java.util.Date;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * <p>
 * 名称：StoreCheckInfoScheduler
 * </p>
 * <p>
 * 说明：人店数据列表抽数
 * </p>
 *
 */
@Component(value = "storeCheckInfoScheduler")
@Scope(value = "prototype")
public class StoreCheckInfoScheduler extends SingleTupleScheduleEvent {

    private static final Logger LOGGER = LoggerFactory.getLogger(StoreCheckInfoScheduler.class);

    @Resource
    private ICsCustomerService csCustomerService;

    @Override
    public void before(TaskMsg taskMsg) {

        // Logs with the date-time pattern, unlike the date-only pattern in the other jobs here.
        LOGGER.info("任务已开始【人店数据列表抽数】 ====> {}", DateUtil.formatDate(DatePattern.DATETIME_PATTERN, new Date()));
    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        try {
            // The temporary sync runs first; if it throws, the formal sync on the next line is
            // skipped.
            csCustomerService.syncStoreCheckInfoTmp();
            csCustomerService.syncStoreCheckInfo();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void after(TaskMsg taskMsg) {
        LOGGER.info("任务已结束【人店数据列表抽数】 ====> {}", DateUtil.formatDate(DatePattern.DATETIME_PATTERN, new Date()));
    }
}
