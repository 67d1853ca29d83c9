/*
 * Declares a Feign client for the report service's in-transit logistics endpoints. It covers paged
 * listings of in-transit goods, allocation-transfer in-transit goods and in-transit detail, each
 * posted as an optional JSON query body. It also has a POST that triggers report generation for a
 * start and end date, and a GET of overdue in-transit statistics selected by a numeric type.
 * Callers inject the interface, and Spring Cloud OpenFeign turns each call into an HTTP request.
 * All five results come wrapped in RestResponse, and the paged ones also sit inside PageInfo.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.AllocationLogisticsQueryDto;
import com.brasanor.tcbj.api.dto.request.LogisticsInReportQueryDto;
import com.brasanor.tcbj.api.dto.response.AllocationLogisticsRespDto;
import com.brasanor.tcbj.api.dto.response.LogisticsInReportRespDto;
import com.brasanor.tcbj.api.dto.response.LogisticsStatisticsRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name comes from com.brasanor.tcbj.api.name and defaults to tcbj-center-report. When
 * tcbj.center.report.api is empty, the client resolves that name through service discovery;
 * otherwise it calls the configured URL directly. The contextId keeps this client's bean apart
 * from other clients that target the same service name. Each relative mapping value below is
 * appended to /v1/report/, so the first listing posts to
 * /v1/report/finishedGoodsInventory/logisticsInReport.
 */
@Api(tags = "物流在途报表")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-LogisticsInReportApi", name = "${com.brasanor.tcbj.api.name:tcbj-center-report}",path = "/v1/report/",url = "${tcbj.center.report.api:}")
public interface LogisticsInReportApi {
    /**
     * 物流在途报表分页列表
     *
     * @param logisticsInReportQueryDto
     */
    @ApiOperation(tags = "reportCenter/finishedGoodsInventory/logisticsInReport", value = "物流在途报表", nickname = "getLogisticsInReportListPage", notes = "")
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "成功")
    })
    @RequestMapping(value = "finishedGoodsInventory/logisticsInReport", produces = "application/json", consumes = "application/json", method = RequestMethod.POST)
    RestResponse<PageInfo<LogisticsInReportRespDto>> getLogisticsInReportListPage(@RequestBody(required = false) LogisticsInReportQueryDto logisticsInReportQueryDto) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;


    /**
     * 生成物流在途报表
     */
    @ApiOperation(tags = "reportCenter/finishedGoodsInventory/logisticsInReport", value = "物流在途报表", nickname = "getLogisticsInReportListPage")
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "成功")
    })
    @RequestMapping(value = "finishedGoodsInventory/logisticsInReport/generate", method = RequestMethod.POST)
    RestResponse<Void> generateLogisticsInReport(@RequestParam("startDate")String startDate, @RequestParam("endDate")String endDate);

    /**
     * 调拔在途列表
     *
     * @param allocationLogisticsQueryDto 调拔在途请求参数对象
     * @return
     */
    @ApiOperation(tags = "reportCenter/finishedGoodsInventory/AllocationLogistics", value = "调拨在途报表", nickname = "getAllocationLogisticsPage", notes = "")
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "成功")
    })
    @RequestMapping(value = "finishedGoodsInventory/AllocationLogistics", produces = "application/json", consumes = "application/json", method = RequestMethod.POST)
    RestResponse<PageInfo<AllocationLogisticsRespDto>> getAllocationLogisticsPage(@RequestBody(required = false) AllocationLogisticsQueryDto allocationLogisticsQueryDto);

    /**
     * Unlike the POST listings, this GET sends its only input, the Integer type, as a path segment
     * and gets back a plain list with no PageInfo wrapper. It declares no ApiResponses and no
     * checked exceptions, so callers need no try block here, unlike the first listing method.
     */
    @ApiOperation(value = "数据大屏-超时在途数据统计", notes = "数据大屏-超时在途数据统计")
    @GetMapping("/queryLogisticsStatistics/{type}")
    RestResponse<List<LogisticsStatisticsRespDto>> queryLogisticsStatistics(@PathVariable("type") Integer type);

    /**
     * 物流在途报表明细分页
     * @param logisticsInReportQueryDto
     * @return
     */
    @ApiOperation(tags = "reportCenter/finishedGoodsInventory/LogisticsInReportDetailsPage", value = "物流在途报表明细", nickname = "LogisticsInReportDetailsPage", notes = "")
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "成功")
    })
    @RequestMapping(value = "finishedGoodsInventory/LogisticsInReportDetailsPage", produces = "application/json", consumes = "application/json", method = RequestMethod.POST)
    RestResponse<PageInfo<LogisticsInReportRespDto>> queryLogisticsInReportDetailsPage(@RequestBody(required = false) LogisticsInReportQueryDto logisticsInReportQueryDto);



}
