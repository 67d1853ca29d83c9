/*
 * Serves the customer entries of inventory control rules by forwarding each call unchanged to
 * IControlInventoryCustomerService. A single add returns the service's Long id in a RestResponse.
 * The list add addOrderCustomers answers with RestResponse.SUCCEED, and modify and both removals
 * answer with RestResponse.VOID. Nothing is validated or caught in this layer, so empty lists,
 * nulls and service exceptions reach the service or the caller as they are.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.IControlInventoryCustomerApi;
import com.brasanor.tcbj.center.control.api.dto.request.ControlInventoryCustomerReqDto;
import com.brasanor.tcbj.center.control.biz.service.IControlInventoryCustomerService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ControlInventoryCustomerApiImpl implements IControlInventoryCustomerApi {

    @Resource
    private IControlInventoryCustomerService controlInventoryCustomerService;

    @Override
    public RestResponse<Long> addControlInventoryCustomer(ControlInventoryCustomerReqDto addReqDto) {
        return new RestResponse<>(controlInventoryCustomerService.addControlInventoryCustomer(addReqDto));
    }

    @Override
    public RestResponse<String> addOrderCustomers(List<ControlInventoryCustomerReqDto> addReqDtoList) {
        controlInventoryCustomerService.addOrderCustomers(addReqDtoList);
        // The list call yields no value from the service, so the fixed SUCCEED response is sent
        // back whatever the list held, including an empty one.
        return RestResponse.SUCCEED;
    }

    @Override
    public RestResponse<Void> modifyControlInventoryCustomer(ControlInventoryCustomerReqDto modifyReqDto) {
        controlInventoryCustomerService.modifyControlInventoryCustomer(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeControlInventoryCustomer(String ids, Long instanceId) {
        controlInventoryCustomerService.removeControlInventoryCustomer(ids, instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeCustomerByRuleId(Long ruleId) {
        // Removal keyed on a rule id alone, with no instance id, in contrast to
        // removeControlInventoryCustomer.
        controlInventoryCustomerService.removeCustomerByRuleId(ruleId);
        return RestResponse.VOID;
    }
}
