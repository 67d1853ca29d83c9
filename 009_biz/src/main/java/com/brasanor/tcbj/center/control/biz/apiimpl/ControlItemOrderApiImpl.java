/*
 * Forwards add, batch add, modify and remove of item-order control entries to
 * IControlItemOrderService without changing arguments. A single add returns the service's Long id
 * in a RestResponse. Batch add, modify and remove answer with RestResponse.VOID.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.IControlItemOrderApi;
import com.brasanor.tcbj.center.control.api.dto.request.ControlItemOrderReqDto;
import com.brasanor.tcbj.center.control.biz.service.IControlItemOrderService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ControlItemOrderApiImpl implements IControlItemOrderApi {

    @Resource
    private IControlItemOrderService controlItemOrderService;

    @Override
    public RestResponse<Long> addControlItemOrder(ControlItemOrderReqDto addReqDto) {
        return new RestResponse<>(controlItemOrderService.addControlItemOrder(addReqDto));
    }

    @Override
    public RestResponse<Void> addControlItemOrderBatch(List<ControlItemOrderReqDto> addReqDtoList) {
        // The batch add answers with VOID, unlike the list adds of the area and customer
        // endpoints, which return SUCCEED; no per-item result is sent back.
        controlItemOrderService.addControlItemOrderBatch(addReqDtoList);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyControlItemOrder(ControlItemOrderReqDto modifyReqDto) {
        controlItemOrderService.modifyControlItemOrder(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeControlItemOrder(String ids, Long instanceId) {
        // The ids string and instanceId reach the service unparsed; the caller learns of failure
        // only through an exception.
        controlItemOrderService.removeControlItemOrder(ids, instanceId);
        return RestResponse.VOID;
    }
}
