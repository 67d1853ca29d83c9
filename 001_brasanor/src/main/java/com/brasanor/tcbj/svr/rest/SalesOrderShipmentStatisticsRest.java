/*
 * Serves sales order shipment statistics under /v1/salesOrderShipmentStatistics, combining a write
 * API and a query API in one controller. Add, modify and remove go to the injected
 * ISalesOrderShipmentStatisticsApi bean. Single lookup, paging, the two statistics aggregations
 * and the two sync triggers go to the ISalesOrderShipmentStatisticsQueryApi bean. Each method
 * makes a single pass-through call and returns the delegate's RestResponse unchanged, and no state
 * is held between calls.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ISalesOrderShipmentStatisticsApi;
import com.brasanor.tcbj.api.dto.request.SalesOrderShipmentStatisticsReqDto;
import com.brasanor.tcbj.api.dto.request.SalesOrderStatisticsQueryDto;
import com.brasanor.tcbj.api.dto.response.SalesOrderShipmentStatisticsRespDto;
import com.brasanor.tcbj.api.dto.response.SalesOrderStatisticsExtDto;
import com.brasanor.tcbj.api.query.ISalesOrderShipmentStatisticsQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/salesOrderShipmentStatistics")
public class SalesOrderShipmentStatisticsRest implements ISalesOrderShipmentStatisticsApi, ISalesOrderShipmentStatisticsQueryApi {

    @Resource
    private ISalesOrderShipmentStatisticsApi salesOrderShipmentStatisticsApi;

    /**
     * Handles every read, statistics and sync call, and nothing here coordinates it with the write
     * bean.
     */
    @Resource
    private ISalesOrderShipmentStatisticsQueryApi salesOrderShipmentStatisticsQueryApi;

    @Override
    public RestResponse<Long> addSalesOrderShipmentStatistics(@RequestBody SalesOrderShipmentStatisticsReqDto addReqDto){
        return salesOrderShipmentStatisticsApi.addSalesOrderShipmentStatistics(addReqDto);
    }

    @Override
    public RestResponse<Void> modifySalesOrderShipmentStatistics(@RequestBody SalesOrderShipmentStatisticsReqDto modifyReqDto){
        return salesOrderShipmentStatisticsApi.modifySalesOrderShipmentStatistics(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeSalesOrderShipmentStatistics(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId){
        // ids is a single path string handed on without splitting, so any list format is parsed by
        // the delegate. instanceId is a required query parameter, and Spring rejects a request
        // without it before this method runs.
        return salesOrderShipmentStatisticsApi.removeSalesOrderShipmentStatistics(ids, instanceId);
    }

    @Override
    public RestResponse<SalesOrderShipmentStatisticsRespDto> queryById(@PathVariable("id") Long id){
        return salesOrderShipmentStatisticsQueryApi.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<SalesOrderShipmentStatisticsRespDto>> queryByPage(@RequestParam("filter") String filter,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize){
        // filter is required, while pageNum and pageSize fall back to 1 and 10 when absent, so a
        // request carrying only ?filter=x gets the first page of ten rows.
        return salesOrderShipmentStatisticsQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<SalesOrderStatisticsExtDto> salesOrderShipmentStatistics(SalesOrderStatisticsQueryDto dto) {
        return salesOrderShipmentStatisticsQueryApi.salesOrderShipmentStatistics(dto);
    }

    @Override
    public RestResponse<SalesOrderStatisticsExtDto> salesOrderNutritionistStatistics(SalesOrderStatisticsQueryDto dto) {
        return salesOrderShipmentStatisticsQueryApi.salesOrderNutritionistStatistics(dto);
    }

    @Override
    public RestResponse<Void> querySyncSalesOrderNutritionist(SalesOrderStatisticsQueryDto dto) {
        // Returns Void, so the caller gets only the response status back and the sync's effects
        // happen inside the query bean.
        return salesOrderShipmentStatisticsQueryApi.querySyncSalesOrderNutritionist(dto);
    }

    @Override
    public RestResponse<Void> querySyncOtherDeliveryOrder(SalesOrderStatisticsQueryDto dto) {
        return salesOrderShipmentStatisticsQueryApi.querySyncOtherDeliveryOrder(dto);
    }

}
