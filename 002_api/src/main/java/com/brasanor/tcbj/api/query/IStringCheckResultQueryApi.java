/*
 * Declares an OpenFeign client for string-check result logs under /v1/stringCheck/log. It uses the
 * short contextId stringCheckResultQueryApi and the tcbj.center.report.name property for the
 * service name. It offers a lookup by id and a page query.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.StringCheckResultReqDto;
import com.brasanor.tcbj.api.dto.response.StringCheckResultRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 串码校验结果 Api接口
 * </p>
 *
 */
@Api(tags = "串码校验结果服务")
@FeignClient(name = "${tcbj.center.report.name:tcbj-center-report}", contextId = "stringCheckResultQueryApi", path = "/v1/stringCheck/log", url = "${tcbj.center.report.api:}")
public interface IStringCheckResultQueryApi {

    /**
     * The id is placed in the URL path, and one result is returned.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询串码校验结果", notes = "根据id查询串码校验结果")
    RestResponse<StringCheckResultRespDto> queryById(@PathVariable("id") Long id);

    /**
     * This page query is a POST, so filter and paging fields travel inside the
     * StringCheckResultReqDto JSON body rather than as query parameters.
     */
    @PostMapping(value = "/page")
    @ApiOperation(value = "串码校验结果分页数据", notes = "根据filter查询条件查询串码校验结果数据，filter=StringCheckResultReqDto")
    RestResponse<PageInfo<StringCheckResultRespDto>> queryByPage(@RequestBody StringCheckResultReqDto reqDto);
}
