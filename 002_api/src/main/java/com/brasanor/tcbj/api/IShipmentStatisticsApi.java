package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.ShipmentStatisticsReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 近7天已发货统计
 *
 */
@Api(tags = "近7天已发货统计服务")
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/shipment/statistics", url = "${tcbj.center.report.api:}",contextId = "com-brasanor-tcbj-api-IShipmentStatisticsApi")
public interface IShipmentStatisticsApi {

    /**
    * 新增近7天已发货统计
    * @param shipmentStatisticsReqDto 近7天已发货统计 Dto
    * @return
    */
    @PostMapping("")
    @ApiOperation(value = "新增近7天已发货统计", notes = "新增近7天已发货统计")
    RestResponse<Long> addShipmentStatistics(@RequestBody ShipmentStatisticsReqDto shipmentStatisticsReqDto);

    /**
    * 修改近7天已发货统计
    * @param shipmentStatisticsReqDto 近7天已发货统计 Dto
    * @return
    */
    @PutMapping("")
    @ApiOperation(value = "修改近7天已发货统计", notes = "修改近7天已发货统计")
    RestResponse<Void> modifyShipmentStatistics(@RequestBody ShipmentStatisticsReqDto shipmentStatisticsReqDto);

    /**
    * 删除近7天已发货统计
    * @param ids ID 字符串 逗号分隔
    * @param instanceId 商户实例标识
    * @return
    */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除近7天已发货统计", notes = "删除近7天已发货统计")
    RestResponse<Void> removeShipmentStatistics(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

}
