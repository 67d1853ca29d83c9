/*
 * Handles create, update and delete for release plan records by passing each request straight to
 * the injected plan service and wrapping its result in a RestResponse. No validation or
 * transformation happens at this layer.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IInspectionReleasePlanApi;
import com.brasanor.tcbj.api.dto.request.InspectionReleasePlanReqDto;
import com.brasanor.tcbj.biz.service.IInspectionReleasePlanService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 出质检方案表 服务实现类
 * </p>
 */
@Service
public class InspectionReleasePlanApiImpl implements IInspectionReleasePlanApi {

    @Resource
    private IInspectionReleasePlanService inspectionReleasePlanService;

    @Override
    public RestResponse<Long> addInspectionReleasePlan(InspectionReleasePlanReqDto addReqDto) {
        // The Long produced by the service becomes the response body unchanged.
        return new RestResponse<>(inspectionReleasePlanService.addInspectionReleasePlan(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyInspectionReleasePlan(InspectionReleasePlanReqDto modifyReqDto) {
        inspectionReleasePlanService.modifyInspectionReleasePlan(modifyReqDto);
        // Modify and remove return the shared RestResponse.VOID, so a failure inside the service
        // propagates as an exception rather than being turned into a response here.
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeInspectionReleasePlan(String ids, Long instanceId) {
        inspectionReleasePlanService.removeInspectionReleasePlan(ids,instanceId);
       return RestResponse.VOID;
    }

}
