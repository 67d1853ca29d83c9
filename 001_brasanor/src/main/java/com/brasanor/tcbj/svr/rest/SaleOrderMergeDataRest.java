/*
 * Forwards sale-order merge data operations under /v1/saleOrderMergeDataApi to the injected
 * ISaleOrderMergeDataApi bean: batch add, build, update, a paged query, a paged monitor query and
 * a plain list query. Every parameter is read from the JSON body and every RestResponse is
 * returned untouched, so this class adds no checks or state.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ISaleOrderMergeDataApi;
import com.brasanor.tcbj.api.dto.SaleOrderMergeDataDto;
import com.brasanor.tcbj.api.dto.SaleOrderMergeDataMonitorDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/v1/saleOrderMergeDataApi")
@RestController
public class SaleOrderMergeDataRest implements ISaleOrderMergeDataApi {

    /**
     * Must be a bean other than this controller, since both implement ISaleOrderMergeDataApi.
     */
    @Resource
    private ISaleOrderMergeDataApi saleOrderMergeDataApi;

    /**
     * 批量新增
     *
     * @param dtoList
     * @return
     */
    @Override
    public RestResponse<Void> addBatch(@RequestBody List<SaleOrderMergeDataDto> dtoList) {
        return saleOrderMergeDataApi.addBatch(dtoList);
    }

    /**
     * 构建销售单合并数据
     *
     * @param dto
     * @return
     */
    @Override
    public RestResponse<Void> buildSaleOrderMergeData(@RequestBody SaleOrderMergeDataDto dto) {
        return saleOrderMergeDataApi.buildSaleOrderMergeData(dto);
    }

    /**
     * 更新合并销售单计算标记
     *
     * @param dto
     * @return
     */
    @Override
    public RestResponse<Void> updateSaleOrderMergeData(@RequestBody SaleOrderMergeDataDto dto) {
        return saleOrderMergeDataApi.updateSaleOrderMergeData(dto);
    }

    /**
     * 分页查询销售单合并
     *
     * @param dto
     * @return
     */
    @Override
    public RestResponse<PageInfo<SaleOrderMergeDataDto>> queryPage(@RequestBody SaleOrderMergeDataDto dto) {
        // No separate page parameters are declared, so paging criteria, if any, arrive inside the
        // same DTO used for filtering. querySaleOrderMergeDataList below takes that same DTO but
        // returns an unpaged list.
        return saleOrderMergeDataApi.queryPage(dto);
    }

    /**
     * 分页查询销售单合并监控信息
     *
     * @param dto
     * @return
     */
    @Override
    public RestResponse<PageInfo<SaleOrderMergeDataMonitorDto>> queryMonitorPageInfo(@RequestBody SaleOrderMergeDataMonitorDto dto) {
        // Uses its own monitor DTO as both the request and the row type, while every other method
        // here exchanges SaleOrderMergeDataDto.
        return saleOrderMergeDataApi.queryMonitorPageInfo(dto);
    }

    /**
     * 查询销售单合并单列表
     *
     * @param dto
     * @return
     */
    @Override
    public RestResponse<List<SaleOrderMergeDataDto>> querySaleOrderMergeDataList(@RequestBody SaleOrderMergeDataDto dto) {
        return saleOrderMergeDataApi.querySaleOrderMergeDataList(dto);
    }
}
