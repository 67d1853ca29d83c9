/*
 * Declares a Feign client for string-code check result records at /v1/stringCheck/log on the
 * report service, with create, update and delete calls that each wrap their outcome in a
 * RestResponse. The service name comes from tcbj.center.report.name and defaults to
 * tcbj-center-report. tcbj.center.report.api defaults to empty, and with an empty url Feign
 * resolves the target by service name rather than a fixed address.
 */
package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.StringCheckResultReqDto;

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
 * <p>串码校验结果服务</p>
 *
 */
@Api(tags = "串码校验结果服务")
@FeignClient(name = "${tcbj.center.report.name:tcbj-center-report}", path = "/v1/stringCheck/log", url = "${tcbj.center.report.api:}")
public interface IStringCheckResultApi {

    @PostMapping(value = "")
    @ApiOperation(value="新增串码校验结果", notes = "新增串码校验结果")
    RestResponse<Long> addStringCheckResult(@RequestBody StringCheckResultReqDto stringCheckResultReqDto);

    @PutMapping(value = "")
    @ApiOperation(value="修改串码校验结果", notes = "修改串码校验结果")
    RestResponse<Void> modifyStringCheckResult(@RequestBody StringCheckResultReqDto stringCheckResultReqDto);

    /**
     * Sends a DELETE to /{ids}, so the whole ids string goes into the URL as one path segment,
     * while instanceId is sent as a required query parameter.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value="删除串码校验结果", notes = "删除串码校验结果")
    RestResponse<Void> removeStringCheckResult(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);
}
