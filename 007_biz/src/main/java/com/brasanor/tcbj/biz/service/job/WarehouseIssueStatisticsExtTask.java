/*
 * Scheduled job that runs the non-sales warehouse issue statistics sync and then records in the
 * cache when that sync ran, under ReportConstant.WAREHOUSE_ISSUE_STATISTICS_UPDATE_TIME_EXT. It
 * calls syncWarehouseIssueStaticsExt and writes its own cache key, so its timestamp is kept apart
 * from the one the sales-side task stores.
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
 * @Description: 仓库出库统计同步任务【非销售类】
 */
@Service("warehouseIssueStatisticsExtTask")
@Scope("prototype")
public class WarehouseIssueStatisticsExtTask extends SingleTupleScheduleEvent {

    private static final Logger logger = LoggerFactory.getLogger(WarehouseIssueStatisticsExtTask.class);

    @Resource
    private IWarehouseIssueStatisticsService warehouseIssueStatisticsService;


    @Resource
    private ICacheService cacheService;

    @Override
    public void before(TaskMsg taskMsg) {
        logger.info("仓库出库数据同步任务开始【非销售类】");
    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        try{
            // The timestamp is taken before the sync starts, so the cached value marks when this
            // run began, not when it finished.
            String updateTime = DateUtil.format(new Date(), DatePattern.DATETIME_PATTERN.getPattern());
            logger.error("仓库出库数据同步任务开始【非销售类】");
            warehouseIssueStatisticsService.syncWarehouseIssueStaticsExt();
            // Reached only if the sync returns normally. On an exception the cached time keeps its
            // previous value, and the method still returns true.
            cacheService.setCache(ReportConstant.WAREHOUSE_ISSUE_STATISTICS_UPDATE_TIME_EXT,updateTime);
            return true;
        } catch (Exception e){
            logger.error("仓库出库数据同步任务开始异常【非销售类】",e);
            return true;
        }
    }

    @Override
    public void after(TaskMsg taskMsg) {
        logger.info("仓库出库数据同步任务结束");
    }
}
