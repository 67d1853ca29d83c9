/*
 * Reads warehouse shipping statistics by id or as a filtered page, plus the last update time and
 * total figures, each in a base and an Ext form. Each method forwards to the same-named method of
 * the injected statistics service and wraps the result in a RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.WarehouseIssueStatisticsRespDto;
import com.brasanor.tcbj.api.dto.response.WarehouseIssueTotalStatisticsRespDto;
import com.brasanor.tcbj.api.query.IWarehouseIssueStatisticsQueryApi;
import com.brasanor.tcbj.biz.service.IWarehouseIssueStatisticsService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 仓库发货统计表 查询api
 */
@Service
public class WarehouseIssueStatisticsQueryApiImpl implements IWarehouseIssueStatisticsQueryApi {

    @Resource
    private IWarehouseIssueStatisticsService warehouseIssueStatisticsService;

    @Override
    public RestResponse<WarehouseIssueStatisticsRespDto> queryById(Long id) {
        return new RestResponse<>(warehouseIssueStatisticsService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<WarehouseIssueStatisticsRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(warehouseIssueStatisticsService.queryByPage(filter, pageNum, pageSize));
    }

    /**
     * Returns the time as a String, so its format is set by the service, not here.
     */
    @Override
    public RestResponse<String> queryUpdateTime() {
        return new RestResponse<>(warehouseIssueStatisticsService.queryUpdateTime());
    }

    /**
     * Ext counterpart of the update time query, with the same String return.
     */
    @Override
    public RestResponse<String> queryUpdateTimeExt() {
        return new RestResponse<>(warehouseIssueStatisticsService.queryUpdateTimeExt());
    }

    /**
     * Takes no arguments; the Ext variant below adds a type string that is passed through
     * unchecked.
     */
    @Override
    public RestResponse<WarehouseIssueTotalStatisticsRespDto> queryTotalStatistics() {
        return new RestResponse<>(warehouseIssueStatisticsService.queryTotalStatistics());
    }

    @Override
    public RestResponse<WarehouseIssueTotalStatisticsRespDto> queryTotalStatisticsExt(String type) {
        return new RestResponse<>(warehouseIssueStatisticsService.queryTotalStatisticsExt(type));
    }
}
