/*
 * Serves shipment statistics under /v1/shipment/statistics, combining writes and reads in one
 * controller. Add, modify and remove go to the injected IShipmentStatisticsApi bean. Single
 * lookup, paging, totals and the order proportion breakdown for the large data screen go to the
 * IShipmentStatisticsQueryApi bean. Each method forwards its arguments untouched and returns the
 * delegate's RestResponse, so results and errors come entirely from those beans.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IShipmentStatisticsApi;
import com.brasanor.tcbj.api.dto.request.ShipmentStatisticsReqDto;
import com.brasanor.tcbj.api.dto.response.LargeDataScreenRespDto;
import com.brasanor.tcbj.api.dto.response.ShipmentStatisticsRespDto;
import com.brasanor.tcbj.api.query.IShipmentStatisticsQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/shipment/statistics")
public class ShipmentStatisticsRest implements IShipmentStatisticsApi, IShipmentStatisticsQueryApi {

    @Resource
    private IShipmentStatisticsApi shipmentStatisticsApi;

    @Resource
    private IShipmentStatisticsQueryApi shipmentStatisticsQueryApi;

    @Override
    public RestResponse<Long> addShipmentStatistics(@RequestBody ShipmentStatisticsReqDto addReqDto){
        return shipmentStatisticsApi.addShipmentStatistics(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyShipmentStatistics(@RequestBody ShipmentStatisticsReqDto modifyReqDto){
        return shipmentStatisticsApi.modifyShipmentStatistics(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeShipmentStatistics(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId){
        // ids is a single path string that the delegate parses, and instanceId is a required query
        // parameter.
        return shipmentStatisticsApi.removeShipmentStatistics(ids, instanceId);
    }

    @Override
    public RestResponse<ShipmentStatisticsRespDto> queryById(@PathVariable("id") Long id){
        return shipmentStatisticsQueryApi.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<ShipmentStatisticsRespDto>> queryByPage(@RequestParam("filter") String filter,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize){
        // filter is mandatory, and leaving out pageNum and pageSize gives page 1 with 10 rows.
        return shipmentStatisticsQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<ShipmentStatisticsRespDto> queryTotal(ShipmentStatisticsReqDto queryDto) {
        // Reuses the request DTO as the filter and returns the totals in the same response DTO
        // used for single records.
        return shipmentStatisticsQueryApi.queryTotal(queryDto);
    }

    @Override
    public RestResponse<List<LargeDataScreenRespDto>> queryOrderProportion(Integer type) {
        // type is a boxed Integer, so it can carry null to the delegate, which interprets its
        // meaning.
        return shipmentStatisticsQueryApi.queryOrderProportion(type);
    }
}
