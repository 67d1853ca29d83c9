/*
 * Declares a Feign client for the report service's lock orders, under /v1/lockOrder. It offers a
 * paged list of stock lock orders and a paged lock record report. Each takes a JSON filter body
 * and returns a PageInfo inside a RestResponse. Both bodies carry @Validated, which marks them for
 * Spring validation against the constraints declared on their DTO types.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.LockLogQueryDto;
import com.brasanor.tcbj.api.dto.request.LockOrderQueryDto;
import com.brasanor.tcbj.api.dto.response.LockLogRespDto;
import com.brasanor.tcbj.api.dto.response.LockOrderRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Unlike the inventory report and large bill clients, this one reads its service name from
 * tcbj.center.report.name, still defaulting to tcbj-center-report. Its contextId keeps its Spring
 * context separate from the other clients.
 */
@Api(tags = "报表中心：查询锁库单信息")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-ILockOrderQueryApi", name = "${tcbj.center.report.name:tcbj-center-report}", path = "/v1/lockOrder", url = "${tcbj.center.report.api:}")
public interface ILockOrderQueryApi {

    /**
     * 分页查询库存锁库管理列表
     */
    @PostMapping(value = "/page", produces = {"application/json"})
    @ApiOperation(value = "分页查询库存锁库管理列表", notes = "分页查询库存锁库管理列表")
    RestResponse<PageInfo<LockOrderRespDto>> queryByPage(@Validated @RequestBody LockOrderQueryDto reqDto);

    /**
     * 分页查询锁定记录报表
     */
    @PostMapping(value = "/log/page", produces = {"application/json"})
    @ApiOperation(value = "分页查询锁定记录报表", notes = "分页查询锁定记录报表")
    RestResponse<PageInfo<LockLogRespDto>> queryLogByPage(@Validated @RequestBody LockLogQueryDto reqDto);

}
