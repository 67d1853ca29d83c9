package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.SalesOrderStatisticsReqDto;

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
 * 销售订单下单统计
 *
 */
@Api(tags = "销售订单下单统计服务")
@FeignClient(name = "${tcbj.center.report.name:tcbj-center-report}", path = "/v1/salesOrderStatistics", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-ISalesOrderStatisticsApi")
public interface ISalesOrderStatisticsApi {

    /**
    * 新增销售订单下单统计
    * @param salesOrderStatisticsReqDto 销售订单下单统计 Dto
    * @return
    */
    @PostMapping("")
    @ApiOperation(value = "新增销售订单下单统计", notes = "新增销售订单下单统计")
    RestResponse<Long> addSalesOrderStatistics(@RequestBody SalesOrderStatisticsReqDto salesOrderStatisticsReqDto);

    /**
    * 修改销售订单下单统计
    * @param salesOrderStatisticsReqDto 销售订单下单统计 Dto
    * @return
    */
    @PutMapping("")
    @ApiOperation(value = "修改销售订单下单统计", notes = "修改销售订单下单统计")
    RestResponse<Void> modifySalesOrderStatistics(@RequestBody SalesOrderStatisticsReqDto salesOrderStatisticsReqDto);

    /**
    * 删除订单统计
    * @param ids ID 字符串 逗号分隔
    * @param instanceId 商户实例标识
    * @return
    */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除销售订单下单统计", notes = "删除销售订单下单统计")
    RestResponse<Void> removeSalesOrderStatistics(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

}
