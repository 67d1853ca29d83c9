package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.SalesOrderStatisticsQueryDto;
import com.brasanor.tcbj.api.dto.response.SalesOrderStatisticsExtDto;
import com.brasanor.tcbj.api.dto.response.SalesOrderStatisticsRespDto;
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
 * 销售订单下单统计 API
 * </p>
 *
 */
@Api(tags = "销售订单下单统计服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-ISalesOrderStatisticsQueryApi", name = "${tcbj.center.report.name:tcbj-center-report}", path = "/v1/salesOrderStatistics", url = "${tcbj.center.report.api:}")
public interface ISalesOrderStatisticsQueryApi {

    /**
     * 根据ID查询销售订单下单统计
     */
    @GetMapping("/{id}")
    @ApiOperation(value = "根据id查询销售订单下单统计", notes = "根据id查询销售订单下单统计")
    RestResponse<SalesOrderStatisticsRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 查询销售订单下单统计分页数据
     */
    @GetMapping("/page")
    @ApiOperation(value = "销售订单下单统计分页数据", notes = "根据filter查询条件查询销售订单下单统计数据，filter=SalesOrderStatisticsReqDto")
    RestResponse<PageInfo<SalesOrderStatisticsRespDto>> queryByPage(@RequestParam(value = "filter") String filter, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 销售订单下单统计
     */
    @PostMapping("/salesOrderPlaceOrder")
    @ApiOperation(value = "销售订单下单统计", notes = "销售订单下单统计，SalesOrderStatisticsQueryDto")
    RestResponse<SalesOrderStatisticsExtDto> salesOrderPlaceOrder(@RequestBody SalesOrderStatisticsQueryDto salesOrderStatisticsQueryDto);

}
