/*
 * Serves the customer entries of order control rules by forwarding each call unchanged to
 * IControlOrderCustomerService. A single add returns the service's Long id in a RestResponse. The
 * list add addOrderCustomers answers with RestResponse.SUCCEED, and modify and both removals
 * answer with RestResponse.VOID. Exceptions from the service are not caught and reach the caller.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.IControlOrderCustomerApi;
import com.brasanor.tcbj.center.control.api.dto.request.ControlOrderCustomerReqDto;
import com.brasanor.tcbj.center.control.biz.service.IControlOrderCustomerService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ControlOrderCustomerApiImpl implements IControlOrderCustomerApi {

    @Resource
    private IControlOrderCustomerService controlOrderCustomerService;

    @Override
    public RestResponse<Long> addControlOrderCustomer(ControlOrderCustomerReqDto addReqDto) {
        return new RestResponse<>(controlOrderCustomerService.addControlOrderCustomer(addReqDto));
    }

    @Override
    public RestResponse<String> addOrderCustomers(List<ControlOrderCustomerReqDto> addReqDtoList) {
        controlOrderCustomerService.addOrderCustomers(addReqDtoList);
        // No value comes back from the service, so the shared SUCCEED constant is returned
        // regardless of how many entries the list held.
        return RestResponse.SUCCEED;
    }

    @Override
    public RestResponse<Void> modifyControlOrderCustomer(ControlOrderCustomerReqDto modifyReqDto) {
        controlOrderCustomerService.modifyControlOrderCustomer(modifyReqDto);
        // Modify reports nothing back; a failure shows up only as an exception from the service.
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeControlOrderCustomer(String ids, Long instanceId) {
        controlOrderCustomerService.removeControlOrderCustomer(ids, instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeCustomerByRuleId(Long ruleId) {
        // Only the rule id is passed, without the instance id that removeControlOrderCustomer
        // takes.
        controlOrderCustomerService.removeCustomerByRuleId(ruleId);
        return RestResponse.VOID;
    }
}
