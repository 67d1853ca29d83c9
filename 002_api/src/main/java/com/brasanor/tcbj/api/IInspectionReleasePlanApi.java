package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.InspectionReleasePlanReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 计划放行服务
 * </p>
 */
@Api(tags = "计划放行服务")
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/inspectionReleasePlan", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-IInspectionReleasePlanApi")
public interface IInspectionReleasePlanApi {
    /**
     * 新增计划放行
     *
     * @param  queryDto 计划放行 请求dto
     * @return 出参
     */
    @PostMapping("")
    @ApiOperation(value = "新增计划放行", notes = "新增计划放行")
    RestResponse<Long> addInspectionReleasePlan(@RequestBody InspectionReleasePlanReqDto queryDto);

    /**
     * 修改计划放行(导入用)
     *
     * @param  queryDto   计划放行请求dto
     * @return 出参
     */
    @PostMapping("/modify")
    @ApiOperation(value = "修改计划放行(导入用)", notes = "修改计划放行")
    RestResponse<Void> modifyInspectionReleasePlan(@RequestBody InspectionReleasePlanReqDto queryDto);

    /**
     * 删除计划放行
     *
     * @param  ids 待删除的id
     * @param  instanceId 实例id
     * @return 出参
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除计划放行", notes = "删除计划放行")
    RestResponse<Void> removeInspectionReleasePlan(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId);

}
