package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.InspectionReleaseOperateLogReqDto;
import com.brasanor.tcbj.api.dto.response.InspectionReleaseOperateLogRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * @Description 放行操作日志服务
 */
@Api(tags = "放行操作日志服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IInspectionReleaseOperateLogQueryApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/InspectionReleaseOperateLog", url = "${tcbj.center.report.api:}")
public interface IInspectionReleaseOperateLogQueryApi {

    /**
     * 根据id查询放行操作日志
     *
     * @param id
     * @return
     */
    @GetMapping(value = {"/{id}"})
    @ApiOperation(value = "根据id查询放行操作日志", notes = "根据id查询放行操作日志")
    RestResponse<InspectionReleaseOperateLogRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 查询放行操作日志分页数据
     *
     * @return
     */
    @PostMapping(value = {"/queryByLogPage"})
    @ApiOperation(value = "放行操作日志分页数据", notes = "根据filter查询条件查询放行操作日志数据，filter=InspectionReleaseOperateLogReqDto")
    RestResponse<PageInfo<InspectionReleaseOperateLogRespDto>> queryByPage(@RequestBody InspectionReleaseOperateLogReqDto reqDto);
}
