/*
 * Exposes add, modify and remove for inspection release operate logs as a Spring service. Each
 * method forwards its argument unchanged to IInspectionReleaseOperateLogService. Add returns the
 * service's Long as the body, while modify and remove return RestResponse.VOID. Remove receives
 * its ids as a single string plus an instance id, exactly as the service expects.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IInspectionReleaseOperateLogApi;
import com.brasanor.tcbj.api.dto.request.InspectionReleaseOperateLogReqDto;
import com.brasanor.tcbj.biz.service.IInspectionReleaseOperateLogService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class InspectionReleaseOperateLogApiImpl implements IInspectionReleaseOperateLogApi {

    @Resource
    private IInspectionReleaseOperateLogService inspectionReleaseOperateLogService;

    @Override
    public RestResponse<Long> addInspectionReleaseOperateLog(InspectionReleaseOperateLogReqDto addReqDto){
        return new RestResponse<>(inspectionReleaseOperateLogService.addInspectionReleaseOperateLog(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyInspectionReleaseOperateLog(InspectionReleaseOperateLogReqDto modifyReqDto){
        inspectionReleaseOperateLogService.modifyInspectionReleaseOperateLog(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeInspectionReleaseOperateLog(String ids,Long instanceId){
        inspectionReleaseOperateLogService.removeInspectionReleaseOperateLog(ids,instanceId);
        return RestResponse.VOID;
    }

}
