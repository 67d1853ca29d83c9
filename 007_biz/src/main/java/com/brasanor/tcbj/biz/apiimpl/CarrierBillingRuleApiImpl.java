/*
 * Implements the carrier billing rule API as a thin adapter. Each method forwards its arguments
 * unchanged to the carrier billing rule service and wraps the outcome in a RestResponse. The class
 * holds no state beyond the injected service.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ICarrierBillingRuleApi;
import com.brasanor.tcbj.api.dto.request.CarrierBillingRuleReqDto;
import com.brasanor.tcbj.biz.service.ICarrierBillingRuleService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 *  应用实现类
 */
@Service
public class CarrierBillingRuleApiImpl implements ICarrierBillingRuleApi {
    @Resource
    private ICarrierBillingRuleService carrierBillingRuleService;

    @Override
    public RestResponse<Long> addCarrierBillingRule(CarrierBillingRuleReqDto addReqDto){
        // The Long from the service becomes the response body.
        return new RestResponse<>(carrierBillingRuleService.addCarrierBillingRule(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyCarrierBillingRule(CarrierBillingRuleReqDto modifyReqDto) {
        carrierBillingRuleService.modifyCarrierBillingRule(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeCarrierBillingRule(String ids, Long instanceId) {
        // The ids string is passed through unparsed, so its format and any check against
        // instanceId are left to the service.
        carrierBillingRuleService.removeCarrierBillingRule(ids, instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> changeStatus(Long id, String ruleStatus) {
        // Any check of ruleStatus is left to the service, and the response carries no data.
        carrierBillingRuleService.changeStatus(id,ruleStatus);
        return RestResponse.VOID;
    }
}
