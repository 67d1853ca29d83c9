/*
 * Serves logistics in-transit and allocation report endpoints under /v1/report/. Unlike the
 * sibling controllers, it calls the business-layer ILogisticsInReportService directly and declares
 * its own request mappings. Most methods return the service's RestResponse unchanged, but
 * queryLogisticsStatistics receives a bare result and wraps it in a new RestResponse. The generate
 * endpoint takes its date range as plain strings. The report page reads an optional JSON body, so
 * the service may receive a null query.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.AllocationLogisticsQueryDto;
import com.brasanor.tcbj.api.dto.request.LogisticsInReportQueryDto;
import com.brasanor.tcbj.api.dto.response.AllocationLogisticsRespDto;
import com.brasanor.tcbj.api.dto.response.LogisticsInReportRespDto;
import com.brasanor.tcbj.api.dto.response.LogisticsStatisticsRespDto;
import com.brasanor.tcbj.api.query.LogisticsInReportApi;
import com.brasanor.tcbj.biz.service.query.ILogisticsInReportService;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Method paths join this base; for example, the report page is served at
 * /v1/report/finishedGoodsInventory/logisticsInReport.
 */
@RequestMapping("/v1/report/")
@RestController
public class LogisticsInReportRest implements LogisticsInReportApi {

    /**
     * The business service is injected here rather than an API interface, and it produces every
     * result this class returns.
     */
    @Resource
    private ILogisticsInReportService logisticsInReportService;

    /**
     * Accepts only POST with a JSON content type and produces JSON. With required = false, a
     * request with no body is let through and null is passed to the service. The three reflection
     * exceptions are declared so they propagate out rather than being caught here.
     */
    @ApiOperation(tags = {"reportCenter/finishedGoodsInventory/logisticsInReport"}, value = "物流在途报表", nickname = "getLogisticsInReportListPage", notes = "")
    @ApiResponses({@ApiResponse(code = 200, message = "成功")})
    @RequestMapping(method = {RequestMethod.POST}, value = {"finishedGoodsInventory/logisticsInReport"}, produces = {"application/json"}, consumes = {"application/json"})
    public RestResponse<PageInfo<LogisticsInReportRespDto>> getLogisticsInReportListPage(@RequestBody(required = false) LogisticsInReportQueryDto logisticsInReportReqDto)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return logisticsInReportService.getLogisticsInReportListPage(logisticsInReportReqDto);
    }

    /**
     * A GET where startDate and endDate are both required query parameters; if either is missing,
     * Spring rejects the request before the method runs. The strings are forwarded without
     * parsing, so any format check happens in the service. The response carries no payload.
     */
    @ApiOperation(tags = {"reportCenter/finishedGoodsInventory/logisticsInReport"}, value = "物流在途数据生成", nickname = "getLogisticsInReportListPage", notes = "")
    @ApiResponses({@ApiResponse(code = 200, message = "成功")})
    @RequestMapping(method = {RequestMethod.GET}, value = {"finishedGoodsInventory/logisticsInReport/generate"})
    public RestResponse<Void> generateLogisticsInReport(@RequestParam("startDate") String startDate, @RequestParam("endDate") String endDate) {
        return logisticsInReportService.generateLogisticsInReport(startDate,endDate);
    }

    /**
     * POST at finishedGoodsInventory/AllocationLogistics, declared to consume and produce JSON.
     * The query DTO is forwarded to the service as Spring bound it.
     */
    @ApiOperation(tags = {"reportCenter/finishedGoodsInventory/AllocationLogistics"}, value = "调拨在途报表", nickname = "getAllocationLogisticsPage", notes = "")
    @ApiResponses({@ApiResponse(code = 200, message = "成功")})
    @RequestMapping(method = {RequestMethod.POST}, value = {"finishedGoodsInventory/AllocationLogistics"}, produces = {"application/json"}, consumes = {"application/json"})
    public RestResponse<PageInfo<AllocationLogisticsRespDto>> getAllocationLogisticsPage(AllocationLogisticsQueryDto allocationLogisticsQueryDto) {
        return logisticsInReportService.getAllocationLogisticsPage(allocationLogisticsQueryDto);
    }

    /**
     * type is bound from the last path segment. A segment that is not an integer fails conversion
     * and never reaches the service.
     */
    @ApiOperation(value = "数据大屏-超时在途数据统计", notes = "数据大屏-超时在途数据统计")
    @GetMapping({"/queryLogisticsStatistics/{type}"})
    public RestResponse<List<LogisticsStatisticsRespDto>> queryLogisticsStatistics(@PathVariable("type") Integer type) {
        // The service returns the list itself rather than a RestResponse, so it is wrapped here to
        // match the declared return type.
        return new RestResponse(logisticsInReportService.queryLogisticsStatistics(type));
    }

    /**
     * Uses the same LogisticsInReportQueryDto type as the report page, so one filter shape serves
     * both the report page and the details page.
     */
    public RestResponse<PageInfo<LogisticsInReportRespDto>> queryLogisticsInReportDetailsPage(LogisticsInReportQueryDto logisticsInReportReqDto) {
        return logisticsInReportService.queryLogisticsInReportDetailsPage(logisticsInReportReqDto);
    }
}
