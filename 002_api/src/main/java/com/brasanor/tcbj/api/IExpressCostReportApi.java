/*
 * Declares a Feign client for the report service's express cost report records, with create by
 * POST, update by PUT and delete by DELETE, all under one base path. The target service name comes
 * from a property with a fixed default. The url property defaults to empty, so the client is
 * reached by that name rather than by a fixed address unless an address is configured.
 */
package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.ExpressCostReportReqDto;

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
 * 快递费用报表 服务类
 * </p>
 */
@Api(tags = "快递费用报表服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-IExpressCostReportApi",
             name = "${tcbj.center.report.api.name:tcbj-center-report}",
             path = "/v1/express/cost/report",
             url = "${tcbj.center.report.api:}")
public interface IExpressCostReportApi {

    @PostMapping("")
    @ApiOperation(value="新增快递费用报表", notes="新增快递费用报表")
    RestResponse<Long> addExpressCostReport(@RequestBody ExpressCostReportReqDto expressCostReportReqDto);

    @PutMapping("")
    @ApiOperation(value="修改快递费用报表", notes="修改快递费用报表")
    RestResponse<Void> modifyExpressCostReport(@RequestBody ExpressCostReportReqDto expressCostReportReqDto);

    /**
     * The ids value travels as one path segment string and is passed through as given. The
     * instanceId is sent separately as a query parameter.
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value="删除快递费用报表", notes="删除快递费用报表")
    RestResponse<Void> removeExpressCostReport(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);
}
