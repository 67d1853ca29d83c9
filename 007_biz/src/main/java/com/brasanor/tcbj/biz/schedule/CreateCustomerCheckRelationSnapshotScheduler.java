/*
 * Scheduled job that builds the customer check relation snapshot. execute takes the current time,
 * logs it as a date and passes the same Date to the snapshot service. It returns true when the
 * call completes; any exception is printed and reported as false. The before and after hooks do
 * nothing.
 */
package com.brasanor.tcbj.biz.schedule;

import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.tcbj.biz.service.ICustomerCheckRelationSnapshotService;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import java.util.Date;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * <p>名称：CreateCustomerCheckRelationSnapshotScheduler</p>
 * <p>说明：生成门店关系考核快照</p>
 *
 */
@Component("createCustomerCheckRelationSnapshotScheduler")
@Scope("prototype")
public class CreateCustomerCheckRelationSnapshotScheduler extends SingleTupleScheduleEvent {

    private static final Logger LOGGER = LoggerFactory.getLogger(CreateCustomerCheckRelationSnapshotScheduler.class);


    @Resource
    private ICustomerCheckRelationSnapshotService customerCheckRelationSnapshotService;

    @Override
    public void before(TaskMsg taskMsg) {
    }

    @Override
    public boolean execute(TaskMsg taskMsg) {

        try {
            // One Date instance feeds both the log line and the service call, so both use the same
            // moment.
            Date date = new Date();
            LOGGER.info("触发生成门店关系考核快照: {} ", DateUtil.formatDate(DatePattern.DATE_PATTERN, date));

            customerCheckRelationSnapshotService.createCustomerCheckRelationSnapshot(date);
            return true;
        } catch (Exception e) {
            // The exception is not rethrown, so the false result is the only failure signal
            // returned.
            e.printStackTrace();
            return false;
        }

    }

    @Override
    public void after(TaskMsg taskMsg) {

    }
}
