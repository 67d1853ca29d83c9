/*
 * Declares the outbound per-brand order statistics service: create, update, delete and paging, a
 * sync job, a last-update-time query and total statistics. The sync, update-time and total queries
 * each have an Ext variant, and only the total query's variant takes a tenant code.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.WarehouseIssueStatisticsReqDto;
import com.brasanor.tcbj.api.dto.response.WarehouseIssueStatisticsRespDto;
import com.brasanor.tcbj.api.dto.response.WarehouseIssueTotalStatisticsRespDto;
import com.github.pagehelper.PageInfo;

public interface IWarehouseIssueStatisticsService {
    /**
     * 添加出仓分品牌订单统计
     * @param warehouseIssueStatisticsReqDto
     * @return
     */
    Long addWarehouseIssueStatistics(WarehouseIssueStatisticsReqDto warehouseIssueStatisticsReqDto);

    /**
     * 修改出仓分品牌订单统计
     * @param warehouseIssueStatisticsReqDto
     */
    void modifyWarehouseIssueStatistics(WarehouseIssueStatisticsReqDto warehouseIssueStatisticsReqDto);

    /**
     * 删除出仓分品牌订单统计
     * @param code
     * @param id
     */
    void removeWarehouseIssueStatistics(String code, Long id);

    /**
     * 根据ID查询出仓分品牌订单统计
     * @param id
     * @return
     */
    WarehouseIssueStatisticsRespDto queryById(Long id);

    /**
     * 分页查询出仓分品牌订单统计
     * @param code
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<WarehouseIssueStatisticsRespDto> queryByPage(String code, Integer pageNum, Integer pageSize);

    /**
     * Takes no arguments and returns nothing, so the scope of what is synced is fixed by the
     * implementation.
     */
    void syncWarehouseIssueStatics();

    /**
     * 查询更新时间（最后一次）
     * @return
     */
    String queryUpdateTime();

    /**
     * 查询总统计信息
     */
    WarehouseIssueTotalStatisticsRespDto queryTotalStatistics();

    /**
     * 查询总统计信息
     */
    WarehouseIssueTotalStatisticsRespDto queryTotalStatisticsExt(String tenantCode);

    /**
     * Ext counterpart of syncWarehouseIssueStatics, also without parameters.
     */
    void syncWarehouseIssueStaticsExt();

    String queryUpdateTimeExt();


}
