/*
 * Feign client for the address depot endpoints of the report service. Spring Cloud builds the
 * implementation at runtime, turning each method into an HTTP call under /v1/addressDepot. The
 * service name comes from tcbj.center.report.api.name, defaulting to tcbj-center-report, and the
 * url property defaults to empty, so the target is resolved by service name. Every result arrives
 * wrapped in RestResponse.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.AddressDepotReqDto;
import com.brasanor.tcbj.api.dto.response.AddressDepotRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 地址库服务接口
 * </p>
 */
@Api(tags = "地址库服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-IAddressDepotQueryApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", url = "${tcbj.center.report.api:}", path = "/v1/addressDepot")
public interface IAddressDepotQueryApi {


    /**
     * The id is placed in the URL path, so a call with 42 becomes GET /v1/addressDepot/42.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询地址库", notes = "根据id查询地址库")
    RestResponse<AddressDepotRespDto> queryById(@PathVariable("id") Long id);

    /**
     * The whole filter DTO is sent as a JSON body, and one page comes back in PageInfo.
     */
    @PostMapping(value = "/queryByPage")
    @ApiOperation(value = "地址库分页数据", notes = "根据filter查询条件查询地址库数据，filter=AddressDepotReqDto")
    RestResponse<PageInfo<AddressDepotRespDto>> queryByPage(@RequestBody AddressDepotReqDto reqDto);

    /**
     * Takes the same filter DTO as queryByPage but returns a plain list with no page wrapper.
     */
    @PostMapping(value = "/queryByList")
    @ApiOperation(value = "查询地址库数据", notes = "根据filter查询条件查询地址库数据，filter=AddressDepotReqDto")
    RestResponse<List<AddressDepotRespDto>> queryByList(@RequestBody AddressDepotReqDto reqDto);

    /**
     * Despite the name, the declared result is a plain List, so no total count or page metadata
     * reaches the caller.
     */
    @PostMapping(value = "/queryAddressByPage")
    @ApiOperation(value = "查询字典省市区分页数据", notes = "根据filter查询条件查询地址库数据，filter=AddressDepotReqDto")
    RestResponse<List<AddressDepotRespDto>> queryAddressByPage(@RequestBody AddressDepotReqDto reqDto);

}
