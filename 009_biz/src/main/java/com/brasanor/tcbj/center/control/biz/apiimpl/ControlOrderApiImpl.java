/*
 * Serves order control rules by forwarding each call unchanged to IControlOrderService. Add,
 * modify and setEnable return the service's change result, typed over order area, order customer
 * and order response DTOs, inside a RestResponse. Removal returns the shared RestResponse.VOID.
 * Nothing is validated or caught here.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.IControlOrderApi;
import com.brasanor.tcbj.center.control.api.dto.request.BizControlOrderReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizChangeRuleResultRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlOrderAreaRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlOrderCustomerRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlOrderRespDto;
import com.brasanor.tcbj.center.control.biz.service.IControlOrderService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ControlOrderApiImpl implements IControlOrderApi {

    @Resource
    private IControlOrderService controlOrderService;


    @Override
    public RestResponse<BizChangeRuleResultRespDto<ControlOrderAreaRespDto,ControlOrderCustomerRespDto,ControlOrderRespDto>> addControlOrder(BizControlOrderReqDto addReqDto) {
        // The change result from the service is wrapped without being inspected, so the caller
        // sees whatever the service built.
        return new RestResponse<>(controlOrderService.addControlOrder(addReqDto));
    }

    @Override
    public RestResponse<BizChangeRuleResultRespDto<ControlOrderAreaRespDto,ControlOrderCustomerRespDto,ControlOrderRespDto>> modifyControlOrder(BizControlOrderReqDto modifyReqDto) {
        // Modify returns the same change-result shape as add, so callers handle both alike.
        return new RestResponse<>(controlOrderService.modifyControlOrder(modifyReqDto));
    }

    @Override
    public RestResponse<Void> removeControlOrder(String ids, Long instanceId) {
        controlOrderService.removeControlOrder(ids, instanceId);
        // The service gives no value back for removal, so the empty constant is returned.
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<BizChangeRuleResultRespDto<ControlOrderAreaRespDto,ControlOrderCustomerRespDto,ControlOrderRespDto>> setEnable(Long ruleId, Integer enableStatus, Long orgId) {
        // ruleId, enableStatus and orgId go to the service in that order; a null or unexpected
        // status is not rejected at this layer.
        return new RestResponse<>(controlOrderService.setEnable(ruleId, enableStatus, orgId));
    }
}
