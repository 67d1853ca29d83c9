/*
 * Scheduled job that runs the warehouse issue statistics sync and, when it succeeds, stores the
 * run time in the cache under ReportConstant.WAREHOUSE_ISSUE_STATISTICS_UPDATE_TIME, formatted
 * with DATETIME_PATTERN. The scheduler drives before, execute and after, but only execute does any
 * work. It reports success to the scheduler whether or not the sync throws.
 */
package com.brasanor.tcbj.biz.service.job;

import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.tcbj.api.dto.constant.ReportConstant;
import com.brasanor.tcbj.biz.service.IWarehouseIssueStatisticsService;
import com.brasanor.util.DateUtil;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import java.util.Date;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * @Description: 仓库出库统计同步任务
 */
@Service("warehouseIssueStatisticsTask")
@Scope("prototype")
public class WarehouseIssueStatisticsTask extends SingleTupleScheduleEvent {

    private static final Logger logger = LoggerFactory.getLogger(WarehouseIssueStatisticsTask.class);

    @Resource
    private IWarehouseIssueStatisticsService warehouseIssueStatisticsService;


    @Resource
    private ICacheService cacheService;

    @Override
    public void before(TaskMsg taskMsg) {
        logger.info("仓库出库数据同步任务开始");
    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        try{
            // Captured before the sync call, so a long sync leaves the cached time at its start
            // rather than its end.
            String updateTime = DateUtil.format(new Date(), DatePattern.DATETIME_PATTERN.getPattern());
            logger.error("仓库出库数据同步任务开始");
            warehouseIssueStatisticsService.syncWarehouseIssueStatics();
            // Skipped when the sync throws, which leaves the previously cached update time in
            // place.
            cacheService.setCache(ReportConstant.WAREHOUSE_ISSUE_STATISTICS_UPDATE_TIME,updateTime);
            return true;
        } catch (Exception e){
            logger.error("仓库出库数据同步任务开始异常",e);
            return true;
        }
    }

    @Override
    public void after(TaskMsg taskMsg) {
        logger.info("仓库出库数据同步任务结束");
    }
}
