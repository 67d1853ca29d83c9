/*
 * Declares a Feign client for merchant item on-shelf and off-shelf configuration in the report
 * service, mounted at /v1/item/interceptConfig, and exposes a single paged query.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.ItemInterceptConfigExtRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 商家商品上下架配置 服务类
 * </p>
 */
@Api(tags = "商家商品上下架配置服务")
@FeignClient(contextId = "com-yx-tcbj-center-api-query-IItemInterceptConfigQueryApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/item/interceptConfig", url = "${tcbj.center.report.api:}")
public interface IItemInterceptConfigExtQueryApi {

    /**
     * The filter is a required query string whose criteria the notes describe as
     * ItemInterceptConfigExtReqDto. pageNum and pageSize may be omitted and are declared to
     * default to 1 and 10, so a call with neither yields the first ten rows.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页数据", notes = "根据filter查询条件查询数据，filter=ItemInterceptConfigExtReqDto")
    RestResponse<PageInfo<ItemInterceptConfigExtRespDto>> queryByExtPage(@RequestParam(value = "filter") String filter,
                                                                         @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                         @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
