/*
 * Feign client for the physical warehouse inventory table in the report service under
 * /v1/physicsInventory. Paging and counting both POST the same PhysicsInventoryReqDto, so one
 * filter object can drive a listing and its matching totals.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.PhysicsInventoryReqDto;
import com.brasanor.tcbj.api.dto.response.PhysicsInventoryCountDto;
import com.brasanor.tcbj.api.dto.response.PhysicsInventoryRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * contextId is a short name here, and Spring needs it to differ from every other Feign client bean
 * id in the application.
 */
@Api(tags = "物理仓库存表服务")
@FeignClient(name = "${tcbj.center.report.name:tcbj-center-report}", contextId = "physicsInventoryQueryApi", path = "/v1/physicsInventory", url = "${tcbj.center.report.api:}")
public interface IPhysicsInventoryQueryApi {

    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询物理仓库存表", notes = "根据id查询物理仓库存表")
    RestResponse<PhysicsInventoryRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * Unlike the GET page endpoints of other clients, the filter goes in the JSON body instead of
     * a query string.
     */
    @PostMapping(value = "/page")
    @ApiOperation(value = "物理仓库存表分页数据", notes = "根据filter查询条件查询物理仓库存表数据，filter=PhysicsInventoryReqDto")
    RestResponse<PageInfo<PhysicsInventoryRespDto>> queryByPage(@RequestBody PhysicsInventoryReqDto reqDto);

    /**
     * Counts come from the same request type as the page, so a caller can reuse one DTO for both.
     */
    @PostMapping("/count")
    @ApiOperation(value = "物理仓库存统计数据", notes = "根据filter查询条件查询物理仓库存表数据，filter=PhysicsInventoryReqDto")
    RestResponse<PhysicsInventoryCountDto> queryByCount(@RequestBody PhysicsInventoryReqDto reqDto);

}
