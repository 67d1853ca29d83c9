/*
 * Implements the warehouse issue statistics API: add, modify and remove delegate to
 * IWarehouseIssueStatisticsService, while the two refresh methods run a service sync and then
 * record the refresh time in ICacheService under a separate key for each variant. Each refresh
 * formats the current time first, runs the sync, and writes the cache entry only if the sync
 * returns normally.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IWarehouseIssueStatisticsApi;
import com.brasanor.tcbj.api.dto.constant.ReportConstant;
import com.brasanor.tcbj.api.dto.request.WarehouseIssueStatisticsReqDto;
import com.brasanor.tcbj.biz.service.IWarehouseIssueStatisticsService;
import com.brasanor.util.DateUtil;

import java.util.Date;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 *         仓库出库统计表接口实现
 * </p>
 *
 */
@Service
public class WarehouseIssueStatisticsApiImpl implements IWarehouseIssueStatisticsApi {

    private static final Logger log = LoggerFactory.getLogger(WarehouseIssueStatisticsApiImpl.class);

    @Resource
    private IWarehouseIssueStatisticsService warehouseIssueStatisticsService;

    @Resource
    private ICacheService cacheService;

    @Override
    public RestResponse<Long> addWarehouseIssueStatistics(WarehouseIssueStatisticsReqDto addReqDto) {
        return new RestResponse<>(warehouseIssueStatisticsService.addWarehouseIssueStatistics(addReqDto));
    }

    /**
     * rollbackFor = Exception.class makes checked exceptions roll back as well as runtime ones, so
     * any exception from the sync or the cache write marks the transaction for rollback.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public RestResponse<Void> refreshWarehouseIssueStatistics() {
        // The timestamp is taken before the sync starts, so the stored update time marks when the
        // refresh began, not when it finished.
        String updateTime = DateUtil.format(new Date(), DatePattern.DATETIME_PATTERN.getPattern());
        log.info("手动刷新仓库出库数据同步任务开始");
        warehouseIssueStatisticsService.syncWarehouseIssueStatics();

        // Reached only if the sync returned normally, so a failed refresh leaves the previously
        // cached time in place.
        cacheService.setCache(ReportConstant.WAREHOUSE_ISSUE_STATISTICS_UPDATE_TIME, updateTime);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> refreshWarehouseIssueStatisticsExt() {
        String updateTime = DateUtil.format(new Date(), DatePattern.DATETIME_PATTERN.getPattern());
        log.info("手动刷新仓库出库数据同步任务开始【非销售类】");
        warehouseIssueStatisticsService.syncWarehouseIssueStaticsExt();

        // The non-sales variant writes its own cache key, so the two refresh times are tracked
        // apart.
        cacheService.setCache(ReportConstant.WAREHOUSE_ISSUE_STATISTICS_UPDATE_TIME_EXT, updateTime);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyWarehouseIssueStatistics(WarehouseIssueStatisticsReqDto modifyReqDto) {
        warehouseIssueStatisticsService.modifyWarehouseIssueStatistics(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeWarehouseIssueStatistics(String ids, Long instanceId) {
        warehouseIssueStatisticsService.removeWarehouseIssueStatistics(ids, instanceId);
        return RestResponse.VOID;
    }
}
