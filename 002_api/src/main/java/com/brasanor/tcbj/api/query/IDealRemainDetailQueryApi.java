/*
 * Feign client for the deal remain detail reports of the report service under
 * /v1/dealRemainDetail, resolved by the shared report service name property. Both report methods
 * post the same DealRemainDetailReqDto and return the same paged type. They differ only in their
 * endpoint, one being the detail report and the other the deal remain query report.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.DealRemainDetailReqDto;
import com.brasanor.tcbj.api.dto.response.DealRemainDetailRespDto;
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
 * 交易余量明细服务接口
 * </p>
 */
@Api(tags = "交易余量明细服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-IDealRemainDetailQueryApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", url = "${tcbj.center.report.api:}", path = "/v1/dealRemainDetail")
public interface IDealRemainDetailQueryApi {


    /**
     * Looks up one detail row, with the id carried in the path.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询交易余量明细", notes = "根据id查询交易余量明细")
    RestResponse<DealRemainDetailRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * Detail report: the filter DTO is posted as a JSON body and one page comes back.
     */
    @PostMapping(value = "/queryByPage")
    @ApiOperation(value = "交易余量明细报表", notes = "根据filter查询条件查询交易余量明细数据，filter=DealRemainDetailReqDto")
    RestResponse<PageInfo<DealRemainDetailRespDto>> queryByPage(@RequestBody DealRemainDetailReqDto reqDto);

    /**
     * The path is /DealRemain with a capital D, and the server's mapping must match that exactly.
     * It uses the same input and output types as queryByPage but calls a different report.
     */
    @PostMapping(value = "/DealRemain")
    @ApiOperation(value = "交易余量查询报表", notes = "根据filter查询条件查询交易余量明细数据，filter=DealRemainDetailReqDto")
    RestResponse<PageInfo<DealRemainDetailRespDto>>  queryDealRemain( @RequestBody DealRemainDetailReqDto reqDto);
}
