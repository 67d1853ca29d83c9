/*
 * Forwards add, modify and remove of inventory control item entries to
 * IControlInventoryItemService without altering arguments. Add wraps the service's Long id in a
 * RestResponse. Modify and remove answer with the shared RestResponse.VOID.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.IControlInventoryItemApi;
import com.brasanor.tcbj.center.control.api.dto.request.ControlInventoryItemReqDto;
import com.brasanor.tcbj.center.control.biz.service.IControlInventoryItemService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ControlInventoryItemApiImpl implements IControlInventoryItemApi {

    @Resource
    private IControlInventoryItemService controlInventoryItemService;

    @Override
    public RestResponse<Long> addControlInventoryItem(ControlInventoryItemReqDto addReqDto) {
        return new RestResponse<>(controlInventoryItemService.addControlInventoryItem(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyControlInventoryItem(ControlInventoryItemReqDto modifyReqDto) {
        controlInventoryItemService.modifyControlInventoryItem(modifyReqDto);
        // The service returns nothing for modify, so only a thrown exception signals failure to
        // the caller.
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeControlInventoryItem(String ids, Long instanceId) {
        // The ids string and instanceId are passed through unparsed; how they are read is left to
        // the service.
        controlInventoryItemService.removeControlInventoryItem(ids, instanceId);
        return RestResponse.VOID;
    }
}
