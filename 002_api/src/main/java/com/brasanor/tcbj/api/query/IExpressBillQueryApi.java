/*
 * Declares a Feign client for the express-cost bill report under /v1/express/cost/bill. One
 * ExpressBillQueryDto drives the paged listing, the bill update and the totals, while a separate
 * validated DTO updates the archive flag.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.ExpressBillQueryDto;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.response.ExpressBillRespDto;
import com.brasanor.tcbj.api.dto.response.ExpressCostBillCountDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Reads the service name from tcbj.center.report.api.name, as the distributor client does, rather
 * than from tcbj.center.report.name.
 */
@Api(tags = "快递账单报表服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IExpressBillQueryApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/express/cost/bill", url = "${tcbj.center.report.api:}")
public interface IExpressBillQueryApi {

    @PostMapping(value = "/page")
    @ApiOperation(value = "快递账单报表分页数据", notes = "快递账单报表分页数据")
    RestResponse<PageInfo<ExpressBillRespDto>> queryByPage(@RequestBody ExpressBillQueryDto queryDto);

    /**
     * Reuses the query DTO as the update payload, so the fields it carries are what gets sent as
     * changes; only the Void wrapper comes back.
     */
    @PostMapping(value = "/updateExpressCostBill")
    @ApiOperation(value = "快递账单-更新快递账单", notes = "快递账单-更新快递账单")
    RestResponse<Void> updateExpressCostBill(@RequestBody ExpressBillQueryDto queryDto);

    /**
     * Takes the same filter as the page call but returns a single ExpressCostBillCountDto of
     * totals instead of a page.
     */
    @PostMapping(value = "/getExpressCostBillCount")
    @ApiOperation(value = "快递账单报表统计数据", notes = "快递账单报表统计数据")
    RestResponse<ExpressCostBillCountDto> getExpressCostBillCount(@RequestBody ExpressBillQueryDto queryDto);

    @PostMapping(value = "/updatePlaceStatus")
    @ApiOperation(value = "快递账单更新归档标识", notes = "快递账单更新归档标识")
    RestResponse<Integer> updatePlaceStatus(@RequestBody @Validated FeeReportPlaceUpdateReqDto reqDto);

}
