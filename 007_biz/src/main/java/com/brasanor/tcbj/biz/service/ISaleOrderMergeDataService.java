/*
 * Declares operations on merged, de-duplicated sale order data. These cover batch insert, building
 * and updating single records, paged queries over the merged data and over monitor rows, and an
 * unpaged list query.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.SaleOrderMergeDataDto;
import com.brasanor.tcbj.api.dto.SaleOrderMergeDataMonitorDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 交易销售订单合并去重表 服务类
 * </p>
 *
 */
public interface ISaleOrderMergeDataService {

    /**
     * 批量插入合并订单数据
     * @param saleOrderMergeDataDtoList
     */
    void addBatch(List<SaleOrderMergeDataDto> saleOrderMergeDataDtoList);

    /**
     * Takes one merge-data DTO and returns nothing, so any result has to be read back with one of
     * the query methods.
     */
    void buildSaleOrderMergeData(SaleOrderMergeDataDto saleOrderMergeDataDto);

    /**
     * 同步销售单至销售组织表
     * @param saleOrderMergeDataDto
     */
    void updateSaleOrderMergeData(SaleOrderMergeDataDto saleOrderMergeDataDto);

    /**
     * 合并订单数据查询
     * @param saleOrderMergeDataDto
     * @return
     */
    PageInfo<SaleOrderMergeDataDto> queryPage(SaleOrderMergeDataDto saleOrderMergeDataDto);

    /**
     * 合并订单监控数据查询
     * @param saleOrderMergeDataMonitorDto
     * @return
     */
    PageInfo<SaleOrderMergeDataMonitorDto> queryMonitorPageInfo(SaleOrderMergeDataMonitorDto saleOrderMergeDataMonitorDto);

    /**
     * Takes the same DTO type as queryPage but returns a plain list without PageInfo paging.
     */
    List<SaleOrderMergeDataDto> querySaleOrderMergeDataList(SaleOrderMergeDataDto saleOrderMergeDataDto);
}
