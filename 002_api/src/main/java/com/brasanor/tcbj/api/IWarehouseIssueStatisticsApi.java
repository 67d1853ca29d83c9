/*
 * Declares a Feign client for warehouse outbound statistics under /v1/warehouseIssueStatistics on
 * the report service. Besides create, update and delete, it offers two refresh calls that take no
 * arguments, are sent as GET requests and return no data. Callers can therefore learn only success
 * or failure from their RestResponse. Like the other report clients, it takes its service name and
 * optional fixed URL from the tcbj.center.report properties.
 */
package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.WarehouseIssueStatisticsReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>仓库出库统计服务</p>
 *
 */
@Api(tags = "仓库出库统计服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-IWarehouseIssueStatisticsApi", name = "${tcbj.center.report.name:tcbj-center-report}", path = "/v1/warehouseIssueStatistics", url = "${tcbj.center.report.api:}")
public interface IWarehouseIssueStatisticsApi {

    @PostMapping(value = "")
    @ApiOperation(value="新增仓库出库统计", notes = "新增仓库出库统计")
    RestResponse<Long> addWarehouseIssueStatistics(@RequestBody WarehouseIssueStatisticsReqDto warehouseIssueStatisticsReqDto);

    /**
     * Triggers a refresh with a bare GET to /refresh and no arguments, so what gets recomputed is
     * decided entirely by the server.
     */
    @GetMapping(value = "/refresh")
    @ApiOperation(value="刷新出库统计", notes = "刷新出库统计")
    RestResponse<Void> refreshWarehouseIssueStatistics();

    /**
     * A separate endpoint at /refresh/ext with the same Swagger label as the plain refresh, so
     * callers choose between the two by path alone.
     */
    @GetMapping(value = "/refresh/ext")
    @ApiOperation(value="刷新出库统计", notes = "刷新出库统计")
    RestResponse<Void> refreshWarehouseIssueStatisticsExt();

    @PutMapping(value = "")
    @ApiOperation(value="修改仓库出库统计", notes = "修改仓库出库统计")
    RestResponse<Void> modifyWarehouseIssueStatistics(@RequestBody WarehouseIssueStatisticsReqDto warehouseIssueStatisticsReqDto);

    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value="删除仓库出库统计", notes = "删除仓库出库统计")
    RestResponse<Void> removeWarehouseIssueStatistics(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);
}
