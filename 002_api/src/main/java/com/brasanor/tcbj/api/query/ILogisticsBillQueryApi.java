/*
 * Declares a Feign client for logistics freight bills held by the report service. It covers
 * paging, updating, totals, and setting or checking the archive flag. Spring Cloud OpenFeign
 * builds the proxy, and each call posts a JSON body under /v1/logistics/cost/bill and unwraps a
 * RestResponse. The service name comes from tcbj.center.report.api.name, defaulting to
 * tcbj-center-report. When tcbj.center.report.api is unset, the empty url makes Feign resolve that
 * name through service discovery.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.LogisticsBillQueryDto;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.response.LogisticsBillCountDto;
import com.brasanor.tcbj.api.dto.response.LogisticsBillRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "物流运费账单服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-ILogisticsBillQueryApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/logistics/cost/bill", url = "${tcbj.center.report.api:}")
public interface ILogisticsBillQueryApi {

    /**
     * The reply is a PageHelper PageInfo that the client's decoder rebuilds from the JSON
     * response.
     */
    @PostMapping(value = "/page")
    @ApiOperation(value = "物流运费账单分页数据", notes = "物流运费账单分页数据")
    public RestResponse<PageInfo<LogisticsBillRespDto>> queryByPage(@RequestBody LogisticsBillQueryDto queryDto);

    @PostMapping(value = "/update")
    @ApiOperation(value = "更新物流运费账单", notes = "更新物流运费账单")
    public RestResponse<Void> updateLogisticsBill(@RequestBody LogisticsBillQueryDto queryDto);

    @PostMapping(value = "/count")
    @ApiOperation(value = "物流运费账单统计数据", notes = "物流运费账单统计数据")
    public RestResponse<LogisticsBillCountDto> getLogisticsBillCount(@RequestBody LogisticsBillQueryDto queryDto);

    @PostMapping(value = "/updatePlaceStatus")
    @ApiOperation(value = "物流运费账单更新归档标识", notes = "物流运费账单更新归档标识")
    public RestResponse<Integer> updatePlaceStatus(@Validated @RequestBody FeeReportPlaceUpdateReqDto reqDto);

    /**
     * Reuses the same LogisticsBillQueryDto as the paging, update and count calls.
     */
    @PostMapping(value = "/hasPlacedFlag")
    @ApiOperation(value = "查询物流运费账单是否存在归档数据", notes = "查询物流运费账单是否存在归档数据")
    public RestResponse<Boolean> hasPlacedFlag(@RequestBody LogisticsBillQueryDto queryDto);
}
