package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.InspectionReleaseOperateLogReqDto;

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
 * 放行操作日志服务
 * </p>
 */
@Api(tags = "放行操作日志服务")
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/InspectionReleaseOperateLog", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-IInspectionReleaseOperateLogApi")
public interface IInspectionReleaseOperateLogApi {
    /**
     * 新增放行操作日志
     *
     * @param  queryDto 放行操作日志 请求dto
     * @return 出参
     */
    @PostMapping("")
    @ApiOperation(value = "新增放行操作日志", notes = "新增放行操作日志")
    RestResponse<Long> addInspectionReleaseOperateLog(@RequestBody InspectionReleaseOperateLogReqDto queryDto);

    /**
     * 修改放行操作日志
     *
     * @param  queryDto   放行操作日志请求dto
     * @return 出参
     */
    @PutMapping("")
    @ApiOperation(value = "修改放行操作日志", notes = "修改放行操作日志")
    RestResponse<Void> modifyInspectionReleaseOperateLog(@RequestBody InspectionReleaseOperateLogReqDto queryDto);

    /**
     * 删除放行操作日志
     *
     * @param  ids 待删除的id
     * @param  instanceId 实例id
     * @return 出参
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除放行操作日志", notes = "删除放行操作日志")
    RestResponse<Void> removeInspectionReleaseOperateLog(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId);

}
