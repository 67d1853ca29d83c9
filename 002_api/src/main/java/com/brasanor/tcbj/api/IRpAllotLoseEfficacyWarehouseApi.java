package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.RpAllotLoseEfficacyWarehouseReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 近效期仓库配置表服务
 */
@Api(tags = "近效期仓库配置表服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-IRpAllotLoseEfficacyWarehouseApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/rpAllotLoseEfficacyWarehouse", url = "${tcbj.center.report.api:}")
public interface IRpAllotLoseEfficacyWarehouseApi {

    /**
     * 新增
     *
     * @param reqDto
     * @return
     */
    @PostMapping("/addRpAllotLoseEfficacyWarehouse")
    @ApiOperation(value = "新增近效期仓库配置表", notes = "新增近效期仓库配置表")
    RestResponse<Long> addRpAllotLoseEfficacyWarehouse(@RequestBody RpAllotLoseEfficacyWarehouseReqDto reqDto);

    /**
     * 批量新增
     *
     * @param reqDto
     * @return
     */
    @PostMapping("/addBatchRpAllotLoseEfficacyWarehouse")
    @ApiOperation(value = "批量新增近效期仓库配置表", notes = "批量新增近效期仓库配置表")
    RestResponse<Void> addBatchRpAllotLoseEfficacyWarehouse(@RequestBody List<RpAllotLoseEfficacyWarehouseReqDto> reqDto);

    /**
     * 修改
     *
     * @param reqDto
     * @return
     */
    @PostMapping("/modifyRpAllotLoseEfficacyWarehouse")
    @ApiOperation(value = "修改近效期仓库配置表", notes = "修改近效期仓库配置表")
    RestResponse<Void> modifyRpAllotLoseEfficacyWarehouse(@RequestBody RpAllotLoseEfficacyWarehouseReqDto reqDto);


    /**
     * 删除
     *
     * @param ids
     * @return
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除近效期仓库配置表", notes = "删除近效期仓库配置表")
    RestResponse<Void> removeRpAllotLoseEfficacyWarehouse(@PathVariable("ids") String ids,@RequestParam(value = "instanceId") Long instanceId);

}
