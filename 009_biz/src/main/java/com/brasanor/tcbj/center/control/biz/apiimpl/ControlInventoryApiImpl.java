/*
 * Exposes the inventory control rule operations as a Spring service. Each call is handed unchanged
 * to the injected IControlInventoryService, and the result is wrapped for the caller. Add, modify
 * and setEnable return the service's change result, typed over area, customer and inventory
 * response DTOs, inside a RestResponse. Removal returns the shared RestResponse.VOID. No call is
 * caught here, so any exception from the service reaches the caller unchanged.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.IControlInventoryApi;
import com.brasanor.tcbj.center.control.api.dto.request.BizControlInventoryReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizChangeRuleResultRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryAreaRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryCustomerRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryRespDto;
import com.brasanor.tcbj.center.control.biz.service.IControlInventoryService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ControlInventoryApiImpl implements IControlInventoryApi {

    @Resource
    private IControlInventoryService controlInventoryService;

    @Override
    public RestResponse<BizChangeRuleResultRespDto<ControlInventoryAreaRespDto, ControlInventoryCustomerRespDto, ControlInventoryRespDto>> addControlInventory(BizControlInventoryReqDto addReqDto) {
        return new RestResponse<>(controlInventoryService.addControlInventory(addReqDto));
    }

    @Override
    public RestResponse<BizChangeRuleResultRespDto<ControlInventoryAreaRespDto, ControlInventoryCustomerRespDto, ControlInventoryRespDto>> modifyControlInventory(BizControlInventoryReqDto modifyReqDto) {
        // Same change-result shape as addControlInventory, so callers read add and modify
        // responses the same way.
        return new RestResponse(controlInventoryService.modifyControlInventory(modifyReqDto));
    }

    @Override
    public RestResponse<Void> removeControlInventory(String ids, Long instanceId) {
        controlInventoryService.removeControlInventory(ids, instanceId);
        // The service returns nothing for removal, so the shared empty response constant stands in
        // for a payload.
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<BizChangeRuleResultRespDto<ControlInventoryAreaRespDto, ControlInventoryCustomerRespDto, ControlInventoryRespDto>> setEnable(Long ruleId, Integer enableStatus, Long orgId) {
        // ruleId, enableStatus and orgId pass through in that order with no checks here, so null
        // or out-of-range values reach the service as given.
        return new RestResponse<>(controlInventoryService.setEnable(ruleId, enableStatus, orgId));
    }
}
