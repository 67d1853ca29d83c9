/*
 * Reads blacklisted customers tied to gift rules from the tcbj-center-control service through an
 * OpenFeign client. It fetches one row by id, or a page of rows chosen by a filter, each as an
 * HTTP GET under /v1/trControlGiftBlacklist, with the result wrapped in RestResponse.
 */
package com.brasanor.tcbj.center.control.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftBlacklistRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * With the tcbj.center.control.api property unset, the url is empty and the client resolves the
 * service by name. The contextId keeps this client apart from the sibling clients that share that
 * name.
 */
@Api(tags = "规则关联黑名单客户表服务")
@FeignClient(name = "tcbj-center-control", path = "/v1/trControlGiftBlacklist", url = "${tcbj.center.control.api:}", contextId = "com-brasanor-tcbj-center-control-api-query-ITrControlGiftBlacklistQueryApi")
public interface ITrControlGiftBlacklistQueryApi {

    @ApiOperation(value = "根据id查询规则关联黑名单客户表", notes = "根据id查询规则关联黑名单客户表")
    @GetMapping(value = "/{id}")
    RestResponse<TrControlGiftBlacklistRespDto> queryById(@PathVariable(value = "id") Long id);

    @ApiOperation(value = "规则关联黑名单客户表分页数据", notes = "根据filter查询条件查询规则关联黑名单客户表数据，filter=TrControlGiftBlacklistReqDto")
    @GetMapping(value = "/page")
    RestResponse<PageInfo<TrControlGiftBlacklistRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                      @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                      @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
