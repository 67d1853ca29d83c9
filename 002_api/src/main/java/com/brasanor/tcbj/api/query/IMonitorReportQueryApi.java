/*
 * Declares a Feign client for the monitoring report endpoints under /v1/monitorReport. It covers
 * system counts for all systems or for one system code, an interface view by API code, and a call
 * that submits items to ignore. Its service name key is tcbj.center.report.name rather than the
 * tcbj.center.report.api.name key used by several sibling clients, though both default to
 * tcbj-center-report.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CsMonitorIgnoreReqDto;
import com.brasanor.tcbj.api.dto.response.MonitorApiResponseDto;
import com.brasanor.tcbj.api.dto.response.MonitorSystemResponseDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "监控平台报表")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IMonitorReportQueryApi", name = "${tcbj.center.report.name:tcbj-center-report}", path = "/v1/monitorReport", url = "${tcbj.center.report.api:}")
public interface IMonitorReportQueryApi {

    @GetMapping(value = "/monitorSystemCount")
    @ApiOperation(value = "监控平台，系统监控统计", notes = "监控平台，系统监控统计")
    public RestResponse<List<MonitorSystemResponseDto>> monitorSystemCount();

    /**
     * The explicit parameter name is needed because Feign does not infer it from the Java
     * parameter; the code goes out on a GET as ?systemCode=value.
     */
    @GetMapping(value = "/monitorSystemCountByCode")
    @ApiOperation(value = "监控平台，系统监控统计，根据系统编号查询", notes = "监控平台，系统监控统计，根据系统编号查询")
    public RestResponse<MonitorSystemResponseDto> monitorSystemCountByCode(@RequestParam(value = "systemCode") String systemCode);

    @GetMapping(value = "/queryApiMonitor")
    @ApiOperation("监控平台，系统监控统计，根据接口编号查询" )
    public RestResponse<MonitorApiResponseDto> queryApiMonitor(@RequestParam(value = "apiCode") String apiCode);

    /**
     * The whole list is serialized as one JSON array in the request body.
     */
    @PostMapping(value = "/monitorIgnore")
    @ApiOperation(value = "监控平台，忽略功能", notes = "监控平台，忽略功能")
    public RestResponse<Void> monitorIgnore(@RequestBody List<CsMonitorIgnoreReqDto> ignoreList);
}
