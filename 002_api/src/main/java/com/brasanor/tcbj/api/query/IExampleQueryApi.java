/*
 * Declares a GET-only Feign client for /v1/example that fetches one record by id or a filtered
 * page of records. Unlike the body-posting clients beside it, nothing here sends JSON: filter
 * fields, page number and page size all ride in the URL.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.ExampleQueryReqDto;
import com.brasanor.tcbj.api.dto.response.ExampleRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Reads the com.brasanor.tcbj.api.* properties rather than tcbj.center.report.*, so the settings
 * for the other report clients do not reach this one.
 */
@Api(tags = "报表中心：查询服务接口")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IExampleQueryApi", name = "${com.brasanor.tcbj.api.name:tcbj-center-report}", path = "/v1/example", url = "${com.brasanor.tcbj.api:}")
public interface IExampleQueryApi {

    @RequestMapping(value = "/{id}", produces = "application/json", method = RequestMethod.GET)
    @ApiOperation(value = "根据ID查询详情", notes = "根据ID查询详情")
    RestResponse<ExampleRespDto> queryById(@PathVariable("id")Long id);

    @RequestMapping(value = "", produces = "application/json", method = RequestMethod.GET)
    @ApiImplicitParams({
            // These entries only document the three query inputs for Swagger; they do not change
            // what the Feign proxy sends.
            @ApiImplicitParam(name = "queryReqDto", value = "查询参数", dataType = "com.brasanor.tcbj.api.dto.request.ExampleQueryReqDto", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "当前页码", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "分页行数", dataType = "integer", paramType = "query")
    })
    @ApiOperation(value = "分页查询列表", notes = "分页查询列表")
    RestResponse<PageInfo<ExampleRespDto>> queryByPage(@SpringQueryMap ExampleQueryReqDto queryReqDto,
                                                            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
