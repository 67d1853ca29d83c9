package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.PhysicWarehouseStatisticsReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 物理仓板数统计服务
 * </p>
 */
@Api(tags = "物理仓板数统计服务")
@FeignClient(name = "${tcbj.center.report.name:tcbj-center-report}", path = "/v1/physicWarehouseStatistics", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-IPhysicWarehouseStatisticsApi")
public interface IPhysicWarehouseStatisticsApi {
    /**
     * 新增物理仓板数统计
     *
     * @param  queryDto 物理仓板数统计 请求dto
     * @return 出参
     */
    @PostMapping("")
    @ApiOperation(value = "新增物理仓板数统计", notes = "新增物理仓板数统计")
    RestResponse<Long> addPhysicWarehouseStatistics(@RequestBody PhysicWarehouseStatisticsReqDto queryDto);

    /**
     * 修改物理仓板数统计
     *
     * @param  queryDto   物理仓板数统计请求dto
     * @return 出参
     */
    @PutMapping("")
    @ApiOperation(value = "修改物理仓板数统计", notes = "修改物理仓板数统计")
    RestResponse<Void> modifyPhysicWarehouseStatistics(@RequestBody PhysicWarehouseStatisticsReqDto queryDto);

    /**
     * 删除物理仓板数统计
     *
     * @param  ids 待删除的id
     * @param  instanceId 实例id
     * @return 出参
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除物理仓板数统计", notes = "删除物理仓板数统计")
    RestResponse<Void> removePhysicWarehouseStatistics(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId);

}
