/*
 * Serves four inventory check variants, each forwarding its request DTO to the inventory check
 * service and wrapping the returned InventoryCheckRespDto in a RestResponse. The variants differ
 * only in which service method runs, and this class adds no logic beyond parameter annotations.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.InventoryCheckEasReqDto;
import com.brasanor.tcbj.api.dto.request.InventoryCheckReqDto;
import com.brasanor.tcbj.api.dto.response.InventoryCheckRespDto;
import com.brasanor.tcbj.api.query.IInventoryCheckApi;
import com.brasanor.tcbj.biz.service.IInventoryCheckService;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestBody;

@Service
public class InventoryCheckApiImpl implements IInventoryCheckApi {
    /**
     * Field injection by type; the field is package-private, so code in the same package can set
     * it.
     */
    @Autowired
    IInventoryCheckService inventoryCheckService;

    @Override
    public RestResponse<InventoryCheckRespDto> check(@RequestBody InventoryCheckReqDto checkReqDto) {
        return new RestResponse<>(inventoryCheckService.check(checkReqDto));
    }

    @Override
    public RestResponse<InventoryCheckRespDto> checkForEas(@Valid InventoryCheckEasReqDto checkReqDto) {
        return new RestResponse<>(inventoryCheckService.checkForEas(checkReqDto));
    }

    @Override
    public RestResponse<InventoryCheckRespDto> checkForShare(InventoryCheckReqDto checkReqDto) {
        return new RestResponse<>(inventoryCheckService.checkForShare(checkReqDto));
    }

    @Override
    public RestResponse<InventoryCheckRespDto> batchCheckForShare(InventoryCheckReqDto checkReqDto) {
        // batchCheckForShare takes the same single InventoryCheckReqDto as checkForShare, so any
        // batching is handled inside the service.
        return new RestResponse<>(inventoryCheckService.batchCheckForShare(checkReqDto));
    }
}
