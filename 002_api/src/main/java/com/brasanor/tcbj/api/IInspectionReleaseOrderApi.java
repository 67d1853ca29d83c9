package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.InspectionReleaseOrderReqDto;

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
 * 放行单服务
 * </p>
 */
@Api(tags = "放行单服务")
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/inspectionReleaseOrder", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-IInspectionReleaseOrderApi")
public interface IInspectionReleaseOrderApi {
    /**
     * 新增放行单
     *
     * @param  queryDto 放行单 请求dto
     * @return 出参
     */
    @PostMapping("")
    @ApiOperation(value = "新增放行单", notes = "新增放行单")
    RestResponse<Long> addInspectionReleaseOrder(@RequestBody InspectionReleaseOrderReqDto queryDto);

    /**
     * 修改放行单
     *
     * @param  queryDto   放行单请求dto
     * @return 出参
     */
    @PutMapping("")
    @ApiOperation(value = "修改放行单", notes = "修改放行单")
    RestResponse<Void> modifyInspectionReleaseOrder(@RequestBody InspectionReleaseOrderReqDto queryDto);

    /**
     * 删除放行单
     *
     * @param  ids 待删除的id
     * @param  instanceId 实例id
     * @return 出参
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除放行单", notes = "删除放行单")
    RestResponse<Void> removeInspectionReleaseOrder(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId);

}
