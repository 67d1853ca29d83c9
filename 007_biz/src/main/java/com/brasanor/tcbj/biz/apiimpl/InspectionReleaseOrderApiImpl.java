/*
 * Exposes add, modify and remove for inspection release orders as a Spring service. Each method
 * passes its argument straight to IInspectionReleaseOrderService with no checks of its own. Add
 * returns the service's Long as the response body, and the other two return RestResponse.VOID.
 * Remove forwards the id string and instance id unchanged.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IInspectionReleaseOrderApi;
import com.brasanor.tcbj.api.dto.request.InspectionReleaseOrderReqDto;
import com.brasanor.tcbj.biz.service.IInspectionReleaseOrderService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class InspectionReleaseOrderApiImpl implements IInspectionReleaseOrderApi {

    @Resource
    private IInspectionReleaseOrderService inspectionReleaseOrderService;

    @Override
    public RestResponse<Long> addInspectionReleaseOrder(InspectionReleaseOrderReqDto addReqDto) {
        return new RestResponse<>(inspectionReleaseOrderService.addInspectionReleaseOrder(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyInspectionReleaseOrder(InspectionReleaseOrderReqDto modifyReqDto) {
        inspectionReleaseOrderService.modifyInspectionReleaseOrder(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeInspectionReleaseOrder(String ids, Long instanceId) {
        inspectionReleaseOrderService.removeInspectionReleaseOrder(ids, instanceId);
        return RestResponse.VOID;
    }
}
