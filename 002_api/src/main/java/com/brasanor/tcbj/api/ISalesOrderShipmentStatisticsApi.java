package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.SalesOrderShipmentStatisticsReqDto;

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
 * <p>
 * 销售订单发货 服务类
 * </p>
 *
 */
@Api(tags = "销售订单发货服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-ISalesOrderShipmentStatisticsApi", name = "${tcbj.center.report.name:tcbj-center-report}", url = "${tcbj.center.report.api:}", path = "/v1/salesOrderShipmentStatistics")
public interface ISalesOrderShipmentStatisticsApi {

    /**
     * 新增
     *
     * @param reqDto
     * @return
     */
    @PostMapping("")
    @ApiOperation(value = "新增销售订单发货", notes = "新增销售订单发货")
    RestResponse<Long> addSalesOrderShipmentStatistics(@RequestBody SalesOrderShipmentStatisticsReqDto reqDto);

    /**
     * 修改
     *
     * @param reqDto
     * @return
     */
    @PutMapping("")
    @ApiOperation(value = "修改销售订单发货", notes = "修改销售订单发货")
    RestResponse<Void> modifySalesOrderShipmentStatistics(@RequestBody SalesOrderShipmentStatisticsReqDto reqDto);

    /**
     * 删除
     *
     * @param ids
     * @return
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除销售订单发货", notes = "删除销售订单发货")
    RestResponse<Void> removeSalesOrderShipmentStatistics(@PathVariable("ids") String ids, @RequestParam(value = "instanceId") Long instanceId);


}
