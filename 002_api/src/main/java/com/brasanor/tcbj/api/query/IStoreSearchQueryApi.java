/*
 * Declares an OpenFeign client for store search under /v1/store. Unlike its sibling clients, it
 * names the service through the value attribute and the com.brasanor.tcbj.api.name property, still
 * defaulting to tcbj-center-report. Both calls declare JSON as the produced media type.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.StoreSearchReqDto;
import com.brasanor.tcbj.api.dto.response.ItBrandDto;
import com.brasanor.tcbj.api.dto.response.StoreSearchRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 药店信息搜索 Api接口
 * </p>
 *
 */

@Api(tags = "报表中心：药店查询接口")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IStoreSearchQueryApi", value = "${com.brasanor.tcbj.api.name:tcbj-center-report}", path = "/v1/store", url="${tcbj.center.report.api:}")
public interface IStoreSearchQueryApi {

    /**
     * Search criteria, including any paging fields, travel in the JSON body rather than as query
     * parameters, and the result is a PageInfo page.
     */
    @PostMapping(value = "/queryStoreListSearch",produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "分页查询药店信息", notes = "分页查询药店信息")
    RestResponse<PageInfo<StoreSearchRespDto>> queryStoreListSearch(@RequestBody StoreSearchReqDto reqDto);

    /**
     * Takes no arguments and returns the full brand list unpaged.
     */
    @GetMapping(value = "/queryBrands",produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "查询所有品牌信息", notes = "查询所有品牌信息")
    RestResponse<List<ItBrandDto>> queryBrands();
}
