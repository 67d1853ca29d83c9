/*
 * Declares a Feign client for string-code view endpoints under /v1/string/code. It supports lookup
 * by id, filtered paging, and checking or fetching codes in batches. It also triggers a
 * quality-report sync. Every call returns the server's RestResponse wrapper, and the paged query
 * returns a PageHelper PageInfo.
 */
package com.brasanor.tcbj.center.openapi.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.dto.request.ILimitsQueryReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.StringCodeCheckReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.StringCodeCheckRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.StringCodeRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(contextId = "com-brasanor-tcbj-api-query-IStringCodeQueryApi", name = "${tcbj.center.openapi.api.name:tcbj-openapi-platform}", path = "/v1/string/code", url = "${tcbj.center.openapi.api:}")
@Api(tags = {"串码视图服务"})
public interface IStringCodeQueryApi {

    // The id goes into the path, so a call with 42 requests /v1/string/code/42 on the resolved
    // service.
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询串码视图", notes = "根据id查询串码视图")
    RestResponse<StringCodeRespDto> queryById(@PathVariable("id") Long id);

    // The filter criteria go as a single query-string parameter, not a body. If pageNum or
    // pageSize is absent from the request, the server binds 1 and 10, which returns the first ten
    // rows.
    @GetMapping(value = "/page")
    @ApiOperation(value = "串码视图分页数据", notes = "根据filter查询条件查询串码视图数据，filter=StringCodeReqDto")
    RestResponse<PageInfo<StringCodeRespDto>> queryByPage(@RequestParam(name = "filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    // Accepts the same list type as queryByList. This call returns check results, while
    // queryByList returns the matching string-code views.
    @PostMapping(value = "/check")
    @ApiOperation(value = "串码校验", notes = "串码校验")
    RestResponse<List<StringCodeCheckRespDto>> check(@RequestBody List<StringCodeCheckReqDto> checkReqDto);

    @PostMapping(value = "/list")
    @ApiOperation(value = "串码校验查询", notes = "串码校验查询")
    RestResponse<List<StringCodeRespDto>> queryByList(@RequestBody List<StringCodeCheckReqDto> checkReqDto);

    // Sends bare string values instead of StringCodeCheckReqDto objects, but returns the same view
    // type as queryByList.
    @PostMapping(value = "/queryByStringList")
    @ApiOperation(value = "串码校验查询", notes = "串码校验查询")
    RestResponse<List<StringCodeRespDto>> queryByStringList(@RequestBody List<String> checkReqDto);


    // Returns RestResponse<Void>, so only the call's status comes back.
    @PostMapping(value = "/syncLimits")
    @ApiOperation(value = "同步质检报告", notes = "同步质检报告")
    RestResponse<Void> syncLimits(@RequestBody ILimitsQueryReqDto reqDto);
}
