/*
 * Declares a Feign client for the report service's inventory operation log, with one lookup by id
 * and one paged filter search, both under /v1/inventoryOperateLog. Each call returns its result
 * inside a RestResponse. The service name comes from tcbj.center.report.name, with
 * tcbj-center-report as the default. An empty tcbj.center.report.api leaves the target address to
 * service-name resolution instead of a fixed URL.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.InventoryOperateLogReqDto;
import com.brasanor.tcbj.api.dto.response.InventoryOperateLogRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 库存流水查询API
 */
@Api(tags = "库存操作流水表")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IInventoryOperateLogQueryApi", name = "${tcbj.center.report.name:tcbj-center-report}", path = "/v1/inventoryOperateLog", url = "${tcbj.center.report.api:}")
public interface IInventoryOperateLogQueryApi {

    /**
     * The id is sent as the path segment, so id 42 becomes GET /v1/inventoryOperateLog/42 and
     * yields a single log entry.
     */
    @ApiOperation(value="根据id查询库存操作流水表，如果一次库存操作中变动了N个库存字段，则会存入N条对应记录", notes="根据id查询库存操作流水表，如果一次库存操作中变动了N个库存字段，则会存入N条对应记录")
    @GetMapping(value ="/{id}")
    RestResponse<InventoryOperateLogRespDto> queryById(@PathVariable("id") Long id);

    /**
     * The whole filter travels as the JSON body of a POST to /page, and the matching rows come
     * back as a PageInfo.
     */
    @ApiOperation(value="库存操作流水分页查询",notes="根据filter查询条件查询库存操作流水表，filter=InventoryOperateLogReqDto")
    @PostMapping(value ="/page" )
    RestResponse<PageInfo<InventoryOperateLogRespDto>> queryByPage(@RequestBody InventoryOperateLogReqDto filter);


}
