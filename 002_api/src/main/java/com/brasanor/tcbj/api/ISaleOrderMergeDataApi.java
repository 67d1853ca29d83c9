/*
 * Feign client for the report center's sales-order merge data under /v1/saleOrderMergeDataApi,
 * addressed by a configurable service name or a fixed URL. Every call is a POST with a JSON body,
 * so even queries send their filters inside a SaleOrderMergeDataDto or
 * SaleOrderMergeDataMonitorDto. Paged queries return PageHelper PageInfo objects holding rows and
 * totals, while the list query returns plain DTOs.
 */
package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.SaleOrderMergeDataDto;
import com.brasanor.tcbj.api.dto.SaleOrderMergeDataMonitorDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 销售单合单数据服务
 */
@Api(tags = "销售单合单数据服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-ISaleOrderMergeDataApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/saleOrderMergeDataApi", url = "${tcbj.center.report.api:}")
public interface ISaleOrderMergeDataApi {

    /**
     * Inserts several merge-data records sent as a JSON array.
     */
    @ApiOperation(value  = "批量新增", notes = "批量新增")
    @PostMapping("/addBatch")
    RestResponse<Void> addBatch(@RequestBody List<SaleOrderMergeDataDto> dtos);

    /**
     * Asks the server to build merge data from the given DTO, whereas addBatch stores records that
     * are already built.
     */
    @ApiOperation(value = "构建销售单合单数据", notes = "构建销售单合单数据")
    @PostMapping(value = "/buildSaleOrderMergeData")
    RestResponse<Void> buildSaleOrderMergeData(@RequestBody SaleOrderMergeDataDto saleOrderMergeDataDto);

    /**
     * Updates existing merge data from the DTO's fields.
     */
    @ApiOperation(value = "更新销售单合单数据", notes = "更新销售单合单数据")
    @PostMapping(value = "/updateSaleOrderMergeData")
    RestResponse<Void> updateSaleOrderMergeData(@RequestBody SaleOrderMergeDataDto saleOrderMergeDataDto);

    /**
     * The DTO is the only argument, so the filters and any paging settings must travel inside it.
     */
    @ApiOperation(value = "分页查询销售单合单数据", notes = "分页查询销售单合单数据")
    @PostMapping(value = "/queryPage")
    RestResponse<PageInfo<SaleOrderMergeDataDto>> queryPage(@RequestBody SaleOrderMergeDataDto saleOrderMergeDataDto);

    /**
     * Pages through the monitoring data for merged-sales pushes. The monitor DTO serves as both
     * the filter and the row type.
     */
    @ApiOperation(value = "查询销售合并推送监控数据", notes = "查询销售合并推送监控数据")
    @PostMapping("/queryMonitorPageInfo")
    RestResponse<PageInfo<SaleOrderMergeDataMonitorDto>> queryMonitorPageInfo(@RequestBody SaleOrderMergeDataMonitorDto saleOrderMergeDataMonitorDto);

    /**
     * Takes the same filter DTO as queryPage but returns a plain list instead of a PageInfo.
     */
    @ApiOperation(value = "列表查询销售单合单数据", notes = "列表查询销售单合单数据")
    @PostMapping("/querySaleOrderMergeDataList")
    RestResponse<List<SaleOrderMergeDataDto>> querySaleOrderMergeDataList(@RequestBody SaleOrderMergeDataDto saleOrderMergeDataDto);
}
