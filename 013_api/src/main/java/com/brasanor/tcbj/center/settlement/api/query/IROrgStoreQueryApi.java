/*
 * Declares the Feign client for organisation–store relations under /v1/rOrgStore. It offers a GET
 * by id and a paged GET driven by a filter string, and the two calls are independent. The url
 * comes from tcbj.center.settlement.api; when that is empty Feign resolves tcbj-center-settlement
 * by name. A unique contextId keeps this bean separate from the other clients that use the same
 * name.
 */
package com.brasanor.tcbj.center.settlement.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.response.ROrgStoreRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 组织商户关系表查询接口
 * </p>
 *
 */
@Api(tags = "组织商户关系表服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-settlement-api-query-IROrgStoreQueryApi", name = "tcbj-center-settlement", path = "/v1/rOrgStore", url = "${tcbj.center.settlement.api:}")
public interface IROrgStoreQueryApi {

    /**
     * Uses the path segment as the record id, for example GET /v1/rOrgStore/12 for id 12.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询组织商户关系表", notes = "根据id查询组织商户关系表")
    RestResponse<ROrgStoreRespDto> queryById(@PathVariable("id") Long id);

    /**
     * The filter query parameter is required. pageNum and pageSize fall back to 1 and 10 where
     * these annotations bind a request that leaves them out.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "组织商户关系表分页数据", notes = "根据filter查询条件查询组织商户关系表数据，filter=ROrgStoreReqDto")
    RestResponse<PageInfo<ROrgStoreRespDto>> queryByPage(
            @RequestParam(value = "filter") String filter,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
