/*
 * Serves the customer entries of item control rules by forwarding each call to
 * IControlItemCustomerService unchanged. There are two list paths. insertBatch returns the
 * service's Integer, while addOrderCustomers returns only RestResponse.SUCCEED. A single add
 * returns the new Long id, and modifyPurchasedCount returns an Integer from the service. Modify
 * and both removals answer with RestResponse.VOID.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.IControlItemCustomerApi;
import com.brasanor.tcbj.center.control.api.dto.request.ControlItemCustomerReqDto;
import com.brasanor.tcbj.center.control.biz.service.IControlItemCustomerService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ControlItemCustomerApiImpl implements IControlItemCustomerApi {

    @Resource
    private IControlItemCustomerService controlItemCustomerService;

    @Override
    public RestResponse<Long> addControlItemCustomer(ControlItemCustomerReqDto addReqDto) {
        return new RestResponse<>(controlItemCustomerService.addControlItemCustomer(addReqDto));
    }

    @Override
    public RestResponse<Integer> insertBatch(List<ControlItemCustomerReqDto> controlItemCustomerReqDtos) {
        // Unlike addOrderCustomers, this list path returns the service's Integer to the caller.
        return new RestResponse<>(controlItemCustomerService.insertBatch(controlItemCustomerReqDtos));

    }

    @Override
    public RestResponse<String> addOrderCustomers(List<ControlItemCustomerReqDto> addReqDtoList) {
        // The service returns nothing here, so callers needing a result from a list insert must
        // use insertBatch instead.
        controlItemCustomerService.addOrderCustomers(addReqDtoList);
        return RestResponse.SUCCEED;
    }

    @Override
    public RestResponse<Void> modifyControlItemCustomer(ControlItemCustomerReqDto modifyReqDto) {
        controlItemCustomerService.modifyControlItemCustomer(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Integer> modifyPurchasedCount(Integer purchasedCount, Long id) {
        // Argument order is purchasedCount then id; the service's Integer is returned unchanged.
        return new RestResponse<>(controlItemCustomerService.modifyPurchasedCount(purchasedCount, id));
    }

    @Override
    public RestResponse<Void> removeControlItemCustomer(String ids, Long instanceId) {
        controlItemCustomerService.removeControlItemCustomer(ids, instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeCustomerByRuleId(Long ruleId) {
        // Only a rule id is passed, with no instance id, unlike removeControlItemCustomer.
        controlItemCustomerService.removeCustomerByRuleId(ruleId);
        return RestResponse.VOID;
    }
}
