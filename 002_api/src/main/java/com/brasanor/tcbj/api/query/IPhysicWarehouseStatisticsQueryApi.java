/*
 * Feign client for physical warehouse statistics in the report service under
 * /v1/physicWarehouseStatistics. It offers four reads: one record by id, a filtered page, an
 * aggregate result for a list of codes, and an unpaged list fetched with no input. None of them
 * keeps state, so they can be called in any order.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.PhysicWarehouseStatisticsExtRespDto;
import com.brasanor.tcbj.api.dto.response.PhysicWarehouseStatisticsRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Unlike the customer and item clients, the service name here is read from
 * tcbj.center.report.name, still defaulting to tcbj-center-report.
 */
@Api(tags = "物理仓板数统计服务")
@FeignClient(name = "${tcbj.center.report.name:tcbj-center-report}", path = "/v1/physicWarehouseStatistics", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-query-IPhysicWarehouseStatisticsQueryApi")
public interface IPhysicWarehouseStatisticsQueryApi {

    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询物理仓板数统计", notes = "根据id查询物理仓板数统计")
    RestResponse<PhysicWarehouseStatisticsRespDto> queryById(@PathVariable(value = "id") Long id);

    @GetMapping(value = "/page")
    @ApiOperation(value = "物理仓板数统计分页数据", notes = "根据filter查询条件查询物理仓板数统计数据，filter=PhysicWarehouseStatisticsReqDto")
    RestResponse<PageInfo<PhysicWarehouseStatisticsRespDto>> queryByPage(
            @RequestParam(value = "filter") String filter,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * The codes go as a JSON array in the request body, and the answer is one extended DTO rather
     * than a list or a page.
     */
    @PostMapping(value = "/physicWarehouseStatistics")
    @ApiOperation(value = "物理仓板数统计分页数据", notes = "物理仓板数统计分页数据")
    RestResponse<PhysicWarehouseStatisticsExtRespDto> queryPhysicWarehouseStatistics(@RequestBody List<String> codes);

    /**
     * Despite the path, this takes no arguments and returns its result as a plain list, not a
     * PageInfo.
     */
    @GetMapping(value = "/queryPage")
    @ApiOperation(value = "实时查询物理仓板数统计接口", notes = "实时查询物理仓板数统计接口")
    RestResponse<List<PhysicWarehouseStatisticsRespDto>> queryPage();
}
