/*
 * Feign client for the deal remain apportionment flow endpoints of the report service under
 * /v1/dealRemainApportionFlow. The service is found by the shared report service name property.
 * Besides a lookup by id, it offers two paged queries that return the same PageInfo type. One
 * takes a filter string plus page numbers as query parameters, and the other posts a
 * DealRemainApportionFlowReqDto body.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.DealRemainApportionFlowReqDto;
import com.brasanor.tcbj.api.dto.response.DealRemainApportionFlowRespDto;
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
 * 交易余量分摊流水服务接口
 * </p>
 *
 */
@Api(tags = "交易余量分摊流水服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-IDealRemainApportionFlowQueryApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", url = "${tcbj.center.report.api:}", path = "/v1/dealRemainApportionFlow")
public interface IDealRemainApportionFlowQueryApi {


    /**
     * A single flow record is fetched by putting its id in the path.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询交易余量分摊流水", notes = "根据id查询交易余量分摊流水")
    RestResponse<DealRemainApportionFlowRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * The filter is sent as a query-string value. When pageNum and pageSize are omitted, the
     * endpoint's declared defaults of 1 and 10 apply.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "交易余量分摊流水分页数据", notes = "根据filter查询条件查询交易余量分摊流水数据，filter=DealRemainApportionFlowReqDto")
    RestResponse<PageInfo<DealRemainApportionFlowRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                  @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                  @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * This is the body-based alternative to queryByPage: the criteria travel as JSON in the
     * request DTO.
     */
    @PostMapping(value = "/queryPage")
    @ApiOperation(value = "交易余量分摊流水分页列表", notes = "交易余量分摊流水分页列表")
    public RestResponse<PageInfo<DealRemainApportionFlowRespDto>> queryPage(@RequestBody DealRemainApportionFlowReqDto reqDto);

}
