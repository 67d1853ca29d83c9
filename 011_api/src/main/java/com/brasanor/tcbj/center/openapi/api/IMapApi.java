/*
 * Declares a Feign client that asks the service under /v1/map to parse a free-text address and
 * returns the result as a MapRespDto.
 */
package com.brasanor.tcbj.center.openapi.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.dto.response.MapRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * address is a required query parameter on a GET, so it is URL-encoded into
 * /v1/map/parser/address?address=... .
 */
@Api(tags = "高德地图操作服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-openapi-api-IMapApi", name = "${tcbj.center.openapi.api.name:tcbj-openapi-platform}", url = "${tcbj.center.openapi.api:}", path = "/v1/map")
public interface IMapApi {


    /**
     * 地址解析
     *
     * @return rest
     */
    @ApiOperation(value = "地址解析")
    @GetMapping(value = "/parser/address")
    RestResponse<MapRespDto> parserStoreAddress(@RequestParam("address") String address);

}
