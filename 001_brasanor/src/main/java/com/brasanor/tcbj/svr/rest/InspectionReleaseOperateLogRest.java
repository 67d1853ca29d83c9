/*
 * Exposes inspection-release operation log create, modify, remove and query operations under
 * /v1/inspectionReleaseOperateLog. Each method hands its arguments unchanged to one of two
 * injected beans and returns their result.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IInspectionReleaseOperateLogApi;
import com.brasanor.tcbj.api.dto.request.InspectionReleaseOperateLogReqDto;
import com.brasanor.tcbj.api.dto.response.InspectionReleaseOperateLogRespDto;
import com.brasanor.tcbj.api.query.IInspectionReleaseOperateLogQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 验退管理操作日志 接口实现
 * </p>
 *
 */
@RestController
@RequestMapping("/v1/inspectionReleaseOperateLog")
public class InspectionReleaseOperateLogRest implements IInspectionReleaseOperateLogApi, IInspectionReleaseOperateLogQueryApi {

    @Resource
    private IInspectionReleaseOperateLogApi inspectionReleaseOperateLogApi;
    @Resource
    private IInspectionReleaseOperateLogQueryApi inspectionReleaseOperateLogQueryApi;

    @Override
    public RestResponse<Long> addInspectionReleaseOperateLog(@RequestBody InspectionReleaseOperateLogReqDto addReqDto) {
        return inspectionReleaseOperateLogApi.addInspectionReleaseOperateLog(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyInspectionReleaseOperateLog(@RequestBody InspectionReleaseOperateLogReqDto modifyReqDto) {
        return inspectionReleaseOperateLogApi.modifyInspectionReleaseOperateLog(modifyReqDto);
    }

    /**
     * ids arrives as one path string and instanceId as a required query parameter; a missing
     * instanceId is rejected before the delegate is called.
     */
    @Override
    public RestResponse<Void> removeInspectionReleaseOperateLog(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        return inspectionReleaseOperateLogApi.removeInspectionReleaseOperateLog(ids, instanceId);
    }

    @Override
    public RestResponse<InspectionReleaseOperateLogRespDto> queryById(@PathVariable("id") Long id) {
        return inspectionReleaseOperateLogQueryApi.queryById(id);
    }

    /**
     * The same InspectionReleaseOperateLogReqDto type serves as create payload and page filter, so
     * paging fields share the object with log data.
     */
    @Override
    public RestResponse<PageInfo<InspectionReleaseOperateLogRespDto>> queryByPage(@RequestBody InspectionReleaseOperateLogReqDto dto) {
        return inspectionReleaseOperateLogQueryApi.queryByPage(dto);
    }
}
