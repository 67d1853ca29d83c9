package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.SalesOrderStatisticsQueryDto;
import com.brasanor.tcbj.api.dto.response.SalesOrderShipmentStatisticsRespDto;
import com.brasanor.tcbj.api.dto.response.SalesOrderStatisticsExtDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 销售订单出库 API
 * </p>
 *
 */
@Api(tags = "销售订单发货服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-ISalesOrderShipmentStatisticsQueryApi", name = "${tcbj.center.report.name:tcbj-center-report}", path = "/v1/salesOrderShipmentStatistics", url = "${tcbj.center.report.api:}")
public interface ISalesOrderShipmentStatisticsQueryApi {

    /**
     * 根据ID查询销售订单发货
     */
    @GetMapping("/{id}")
    @ApiOperation(value = "根据id查询销售订单发货", notes = "根据id查询销售订单发货")
    RestResponse<SalesOrderShipmentStatisticsRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 查询销售订单发货分页数据
     */
    @GetMapping("/page")
    @ApiOperation(value = "销售订单发货分页数据", notes = "根据filter查询条件查询销售订单发货数据，filter=SalesOrderShipmentStatisticsReqDto")
    RestResponse<PageInfo<SalesOrderShipmentStatisticsRespDto>> queryByPage(@RequestParam(value = "filter") String filter, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 销售订单发货统计
     */
    @PostMapping("/salesOrderShipmentStatistics")
    @ApiOperation(value = "销售订单发货统计", notes = "销售订单发货统计，SalesOrderStatisticsQueryDto")
    RestResponse<SalesOrderStatisticsExtDto> salesOrderShipmentStatistics(@RequestBody SalesOrderStatisticsQueryDto salesOrderStatisticsQueryDto);

    /**
     * 销售订单营养家出库统计
     */
    @PostMapping("/salesOrderNutritionistStatistics")
    @ApiOperation(value = "销售订单营养家和其他出库发货统计", notes = "销售订单营养家和其他出库发货统计，SalesOrderStatisticsQueryDto")
    RestResponse<SalesOrderStatisticsExtDto> salesOrderNutritionistStatistics(@RequestBody SalesOrderStatisticsQueryDto salesOrderStatisticsQueryDto);

    /**
     * 营养家销售发货统计定时任务
     */
    @PostMapping("/querySyncSalesOrderNutritionist")
    @ApiOperation(value = "销售订单营养家统计定时任务", notes = "销售订单营养家统计定时任务")
    RestResponse<Void> querySyncSalesOrderNutritionist(@RequestBody SalesOrderStatisticsQueryDto salesOrderStatisticsQueryDto);

    /**
     * 其他出库单发货统计定时任务
     */
    @PostMapping("/querySyncOtherDeliveryOrder")
    @ApiOperation(value = "其他出库单统计定时任务", notes = "销售订单营养家统计定时任务")
    RestResponse<Void> querySyncOtherDeliveryOrder(@RequestBody SalesOrderStatisticsQueryDto salesOrderStatisticsQueryDto);

}
