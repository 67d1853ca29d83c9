/*
 * Serves sales order statistics under /v1/salesOrderStatistics by splitting calls between two
 * injected delegates. The ISalesOrderStatisticsApi bean takes add, modify and remove. The
 * ISalesOrderStatisticsQueryApi bean takes single lookup, paging and the place-order aggregation.
 * Each method forwards its arguments untouched and returns the delegate's RestResponse, so
 * validation and errors come from the delegates.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ISalesOrderStatisticsApi;
import com.brasanor.tcbj.api.dto.request.SalesOrderStatisticsQueryDto;
import com.brasanor.tcbj.api.dto.request.SalesOrderStatisticsReqDto;
import com.brasanor.tcbj.api.dto.response.SalesOrderStatisticsExtDto;
import com.brasanor.tcbj.api.dto.response.SalesOrderStatisticsRespDto;
import com.brasanor.tcbj.api.query.ISalesOrderStatisticsQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/salesOrderStatistics")
public class SalesOrderStatisticsRest implements ISalesOrderStatisticsApi, ISalesOrderStatisticsQueryApi {

    @Resource
    private ISalesOrderStatisticsApi salesOrderStatisticsApi;

    @Resource
    private ISalesOrderStatisticsQueryApi salesOrderStatisticsQueryApi;

    @Override
    public RestResponse<Long> addSalesOrderStatistics(@RequestBody SalesOrderStatisticsReqDto addReqDto){
        // The returned Long is whatever the add delegate reports, and the DTO is forwarded without
        // checks.
        return salesOrderStatisticsApi.addSalesOrderStatistics(addReqDto);
    }

    @Override
    public RestResponse<Void> modifySalesOrderStatistics(@RequestBody SalesOrderStatisticsReqDto modifyReqDto){
        return salesOrderStatisticsApi.modifySalesOrderStatistics(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeSalesOrderStatistics(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId){
        // ids travels as one unsplit path string. instanceId is required, so a request without it
        // fails in Spring's parameter binding before this runs.
        return salesOrderStatisticsApi.removeSalesOrderStatistics(ids, instanceId);
    }

    @Override
    public RestResponse<SalesOrderStatisticsRespDto> queryById(@PathVariable("id") Long id){
        return salesOrderStatisticsQueryApi.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<SalesOrderStatisticsRespDto>> queryByPage(@RequestParam("filter") String filter,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize){
        // Thanks to the defaults, a call carrying only filter asks for page 1 with 10 rows. filter
        // itself has no default and must always be sent.
        return salesOrderStatisticsQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<SalesOrderStatisticsExtDto> salesOrderPlaceOrder(SalesOrderStatisticsQueryDto dto) {
        // Aggregates over the query DTO and returns the same extended statistics type that the
        // shipment statistics controller uses.
        return salesOrderStatisticsQueryApi.salesOrderPlaceOrder(dto);
    }

}
