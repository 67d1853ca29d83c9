/*
 * Declares a Feign client for the platform's pharmacy-store endpoints under /v1/store. It covers
 * fetching a token, paged store, change and detail queries, and a geographic area lookup. It also
 * has calls that initialise or partly sync store and area data. Every result arrives inside
 * RestResponse, and the query results come as PageHelper PageInfo pages.
 */
package com.brasanor.tcbj.center.openapi.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.dto.request.store.StoreDetailsReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.store.StorePageReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.store.GeoRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.store.StoreDetailsRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.store.StoreInfoRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 药店服务
 * </p>
 *
 */
@FeignClient(contextId = "com-brasanor-tcbj-center-openapi-api-query-IStoreInfoQueryApi", name = "${tcbj.center.openapi.api.name:tcbj-openapi-platform}", path = "/v1/store", url = "${tcbj.center.openapi.api:}")
@Api(tags = {"赢销通：药店服务"})
public interface IStoreInfoQueryApi {

    // Takes no arguments and returns the token as a plain string.
    @GetMapping(value = "/queryToken")
    @ApiOperation(value = "获取赢销通token", notes = "获取赢销通token")
    RestResponse<String> queryToken();

    @PostMapping(value = "/queryStoreList")
    @ApiOperation(value = "药店数据查询接口", notes = "药店数据查询接口")
    RestResponse<PageInfo<StoreInfoRespDto>> queryStoreList(@RequestBody StorePageReqDto storePageReqDto);

    // Takes the same request type and returns the same response type as queryStoreList, so one
    // StorePageReqDto can be sent to either endpoint. Only the path differs.
    @PostMapping(value = "/queryStoreChangeList")
    @ApiOperation(value = "药店变更查询接口", notes = "药店变更查询接口")
    RestResponse<PageInfo<StoreInfoRespDto>> queryStoreChangeList(@RequestBody StorePageReqDto storePageReqDto);


    // Although it is a detail lookup, the result is a PageInfo page, so callers read the detail
    // rows from the page's list.
    @PostMapping(value="/queryStoreDetails")
    @ApiOperation(value = "获取药店详细信息的接口", notes = "获取药店详细信息的接口")
    RestResponse<PageInfo<StoreDetailsRespDto>> queryStoreDetails(@RequestBody StoreDetailsReqDto storeDetailsReqDto);

    @GetMapping("/queryGeo")
    @ApiOperation(value = "获取地理区域信息", notes = "获取地理区域信息")
    RestResponse<PageInfo<GeoRespDto>> queryGeo();

    // Takes no arguments and returns RestResponse<Void>, so only the wrapper's status comes back.
    // Any choice of which stores to load is made on the server.
    @GetMapping(value = "/initializeStore")
    @ApiOperation(value = "初始化赢销通药店数据", notes = "初始化赢销通药店数据")
    RestResponse<Void> initializeStore();


    // Unlike the other two initialise calls, this one takes a StorePageReqDto body and returns a
    // string.
    @PostMapping(value = "/initializePartStore")
    @ApiOperation(value = "同步部分赢销通药店数据", notes = "同步部分赢销通药店数据")
    RestResponse<String> initializePartStore(@RequestBody StorePageReqDto storePageReqDto);

    @GetMapping(value = "/initializeStoreArea")
    @ApiOperation(value = "初始化赢销通区域数据", notes = "初始化赢销通区域数据")
    RestResponse<Void> initializeStoreArea();
}
