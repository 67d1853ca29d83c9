/*
 * Declares a Feign client for two paged inventory view queries under /v1/view/query. Each posts a
 * VInventoryPcpReqDto and gets back a PageHelper PageInfo of VInventoryPcpRespDto inside
 * RestResponse.
 */
package com.brasanor.tcbj.center.openapi.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.dto.request.VInventoryPcpReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.VInventoryPcpRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(contextId = "com-brasanor-tcbj-api-query-IViewQueryApi", name = "${tcbj.center.openapi.api.name:tcbj-openapi-platform}", path = "/v1/view/query", url = "${tcbj.center.openapi.api:}")
@Api(tags = {"视图服务"})
public interface IViewQueryApi {

    // The criteria travel as the request body, not as a filter query parameter. This endpoint and
    // queryEasInventoryByPage take and return identical types and differ only in path.
    @PostMapping(value = "/wmsInventory")
    @ApiOperation(value = "分页数据", notes = "根据filter查询条件查询数据，filter=VInventoryPcpReqDto")
    RestResponse<PageInfo<VInventoryPcpRespDto>> queryWmsInventoryByPage(@RequestBody VInventoryPcpReqDto vInventoryPcpReqDto);

    @PostMapping(value = "/easInventory")
    @ApiOperation(value = "分页数据", notes = "根据filter查询条件查询数据，filter=VInventoryPcpReqDto")
    RestResponse<PageInfo<VInventoryPcpRespDto>> queryEasInventoryByPage(@RequestBody VInventoryPcpReqDto vInventoryPcpReqDto);

}
