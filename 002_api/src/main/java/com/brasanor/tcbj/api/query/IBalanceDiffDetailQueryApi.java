/*
 * Feign client for the balance difference detail endpoints of the report service, mounted under
 * /v1/balanceDiffDetail. The service is located by name through the same properties and defaults
 * as the other report clients. Two paged lookups are offered: one takes the filter as a
 * query-string value, the other takes the request DTO as a JSON body. A separate call returns
 * aggregate counts.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.BalanceDiffDetailReqDto;
import com.brasanor.tcbj.api.dto.response.BalanceDiffDetailRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 结存差异明细服务接口
 * </p>
 */
@Api(tags = "结存差异明细服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IBalanceDiffDetailQueryApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", url = "${tcbj.center.report.api:}", path = "/v1/balanceDiffDetail")
public interface IBalanceDiffDetailQueryApi {


    /**
     * Fetches a single record by putting the id in the path.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询结存差异明细", notes = "根据id查询结存差异明细")
    public RestResponse<BalanceDiffDetailRespDto> queryById(@PathVariable(value = "id") Long id);


    /**
     * The filter travels as a query-string value rather than a body. If pageNum or pageSize is not
     * given, the endpoint's declared defaults of 1 and 10 apply.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "结存差异明细分页数据", notes = "根据filter查询条件查询结存差异明细数据，filter=BalanceDiffDetailReqDto")
    public RestResponse<PageInfo<BalanceDiffDetailRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                        @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                        @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Same kind of paged result as queryByPage, but the criteria go as a JSON body of
     * BalanceDiffDetailReqDto.
     */
    @PostMapping(value = "/queryPage")
    @ApiOperation(value = "结存差异明细分页查询", notes = "结存差异明细分页查询")
    public RestResponse<PageInfo<BalanceDiffDetailRespDto>> queryPage(@RequestBody BalanceDiffDetailReqDto reqDto);

    /**
     * Returns one response DTO that holds totals, namely the number of difference documents and
     * the difference quantity, rather than a list of rows.
     */
    @PostMapping(value = "/queryCount")
    @ApiOperation(value = "差异单数及差异数量统计", notes = "差异单数及差异数量统计")
    RestResponse<BalanceDiffDetailRespDto> queryCount(@RequestBody BalanceDiffDetailReqDto reqDto);
}
