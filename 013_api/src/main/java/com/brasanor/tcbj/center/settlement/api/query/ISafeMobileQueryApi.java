/*
 * Declares the Feign client for the secure-mobile table under /v1/mobile. It has a single-record
 * GET keyed by an organisation id and a paged GET driven by a filter string. Neither call relies
 * on the other. The contextId string differs from the interface name, but it only has to be unique
 * among clients sharing the tcbj-center-settlement name.
 */
package com.brasanor.tcbj.center.settlement.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.response.SafeMobileRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 安全手机号表查询接口
 * </p>
 *
 */
@Api(tags = "安全手机号表服务")
@FeignClient(name = "tcbj-center-settlement", path = "/v1/mobile", url = "${tcbj.center.settlement.api:}", contextId = "com-brasanor-tcbj-center-settlement-api-query-IStSafeMobileQueryApi")
public interface ISafeMobileQueryApi {

    /**
     * Although the method is named queryById, the path segment binds to orgId. Org 3 is therefore
     * fetched with GET /v1/mobile/3.
     */
    @GetMapping(value = "/{orgId}")
    @ApiOperation(value = "根据id查询安全手机号表", notes = "根据id查询安全手机号表")
    RestResponse<SafeMobileRespDto> queryById(@PathVariable("orgId") Long orgId);

    /**
     * filter is mandatory. Missing pageNum and pageSize take the defaults 1 and 10 when a request
     * is bound through these annotations.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "安全手机号表分页数据", notes = "根据filter查询条件查询安全手机号表数据，filter=StSafeMobileReqDto")
    RestResponse<PageInfo<SafeMobileRespDto>> queryByPage(
            @RequestParam(value = "filter") String filter,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
