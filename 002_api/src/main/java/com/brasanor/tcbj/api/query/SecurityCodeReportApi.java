/*
 * Declares a Feign client for the report service's anti-counterfeit code report. One POST returns
 * a paged listing filtered by an optional JSON request body, and a second POST with no body asks
 * the service to generate the report data. Both results come wrapped in RestResponse; generation
 * returns Void, so its response carries no payload.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.SecurityCodeReportReqDto;
import com.brasanor.tcbj.api.dto.response.SecurityCodeReportRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * Mapping values are joined to /v1/report. The listing posts to
 * /v1/report/finishedGoodsInventory/securityCodeReport, and generation posts to
 * /v1/report/report/finishedGoodsInventory/securityCodeReport. The name and URL properties match
 * those of the in-transit client.
 */
@Api(tags = "防伪码报表")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-SecurityCodeReportApi", name = "${com.brasanor.tcbj.api.name:tcbj-center-report}",path = "/v1/report",url = "${tcbj.center.report.api:}")
public interface SecurityCodeReportApi {
    /**
     * 防伪码报表分页列表
     *
     * @param securityCodeReportReqDto
     */
    @ApiOperation(tags = "reportCenter/finishedGoodsInventory/securityCodeReport", value = "防伪码报表分页列表", nickname = "getSecurityCodeReportListPage", notes = "防伪码报表")
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "成功")
    })
    @RequestMapping(value = "/finishedGoodsInventory/securityCodeReport", produces = "application/json", consumes = "application/json", method = RequestMethod.POST)
    RestResponse<PageInfo<SecurityCodeReportRespDto>> getSecurityCodeReportListPage(@RequestBody(required = false) SecurityCodeReportReqDto securityCodeReportReqDto);

    /**
     * 防伪码报表数据生成
     */
    @ApiOperation(tags = "reportCenter/finishedGoodsInventory/securityCodeReport/generate", value = "防伪码报表数据生成", nickname = "getSecurityCodeReportListPage", notes = "防伪码报表数据生成")
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "成功")
    })
    @RequestMapping(value = "/report/finishedGoodsInventory/securityCodeReport", method = RequestMethod.POST)
    RestResponse<Void> generateSecurityCodeReport();

}
