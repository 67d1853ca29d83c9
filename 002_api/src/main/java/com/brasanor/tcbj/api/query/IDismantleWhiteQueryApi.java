/*
 * Declares a Feign client for the report service's global no-split-order whitelist under
 * /v1/dismantleWhite, offering a lookup by id and a page query. Unlike sibling clients that pass a
 * filter string, this page query sends its criteria as a request body.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.DismantleWhiteReqDto;
import com.brasanor.tcbj.api.dto.response.DismantleWhiteRespDto;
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
 * 全局不拆单白名单 服务类
 * </p>
 */
@Api(tags = "全局不拆单白名单服务")
@FeignClient(name = "${tcbj.center.report.name:tcbj-center-report}", path = "/v1/dismantleWhite", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-query-IDismantleWhiteQueryApi")
public interface IDismantleWhiteQueryApi {

    @GetMapping(value = "/{id}")
    @ApiOperation(value="根据id查询全局不拆单白名单", notes="根据id查询全局不拆单白名单")
    RestResponse<DismantleWhiteRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * The whole DismantleWhiteReqDto goes as the POST body and no pageNum or pageSize query
     * parameters are declared, so whatever paging the DTO carries is all the server receives.
     */
    @PostMapping(value = "/page")
    @ApiOperation(value="全局不拆单白名单分页数据", notes="根据filter查询条件查询全局不拆单白名单数据，filter=DismantleWhiteReqDto")
    RestResponse<PageInfo<DismantleWhiteRespDto>> queryByPage(@RequestBody DismantleWhiteReqDto dismantleWhiteReqDto);

}
