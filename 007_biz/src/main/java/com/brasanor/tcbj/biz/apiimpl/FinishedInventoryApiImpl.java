/*
 * Exposes finished-inventory add, modify and remove as a Spring service. Each method hands its
 * argument unchanged to IFinishedInventoryService and wraps the result in a RestResponse,
 * returning RestResponse.VOID when the service yields nothing. Remove takes the ids as one string
 * plus an instance id, both passed through as given.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IFinishedInventoryApi;
import com.brasanor.tcbj.api.dto.request.FinishedInventoryReqDto;
import com.brasanor.tcbj.biz.service.IFinishedInventoryService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class FinishedInventoryApiImpl implements IFinishedInventoryApi {

    @Resource
    private IFinishedInventoryService finishedInventoryService;

    @Override
    public RestResponse<Long> addFinishedInventory(FinishedInventoryReqDto addReqDto){
        return new RestResponse<>(finishedInventoryService.addFinishedInventory(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyFinishedInventory(FinishedInventoryReqDto modifyReqDto){
        finishedInventoryService.modifyFinishedInventory(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeFinishedInventory(String ids,Long instanceId){
        finishedInventoryService.removeFinishedInventory(ids,instanceId);
        return RestResponse.VOID;
    }

}
