/*
 * Scheduled job that syncs store info by calling the stored procedure sync_csp_store_info_tmp
 * through JdbcTemplate. execute logs a line before and after the call and returns true when it
 * completes; any exception is printed and gives false. It has no prototype scope, so Spring keeps
 * one shared instance. The before and after hooks do nothing.
 */
package com.brasanor.tcbj.biz.schedule;

import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.util.Date;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>Description : 门店信息同步</p>
 *
 */
@Component("syncCspStoreInfoTmpScheduler")
public class SyncCspStoreInfoTmpScheduler extends SingleTupleScheduleEvent{

    private static final Logger log = LoggerFactory.getLogger(SyncCspStoreInfoTmpScheduler.class);

    @Resource
    private JdbcTemplate jdbcTemplate;

    @Override
    @Transactional
    public boolean execute(TaskMsg taskMsg) {

        try {
            Date date = new Date();
            log.info("触发任务: 门店信息同步csp_store_info-自动任务: {} ", DateUtil.formatDate(DatePattern.DATE_PATTERN, date));
            //调用同步存储过程
            jdbcTemplate.execute((Connection con) -> {
                // Try-with-resources closes the statement on return or error; JdbcTemplate obtains
                // and releases the connection.
                try (CallableStatement stmt = con.prepareCall("{call sync_csp_store_info_tmp()}")) {
                    // execute() is true only when the first result is a result set;
                    // jdbcTemplate.execute hands that value back and the job ignores it.
                    return stmt.execute();
                }
            });
            // The end log reuses the Date captured at the start.
            log.info("任务结束: 门店信息同步csp_store_info-自动任务: {} ", DateUtil.formatDate(DatePattern.DATE_PATTERN, date));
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
