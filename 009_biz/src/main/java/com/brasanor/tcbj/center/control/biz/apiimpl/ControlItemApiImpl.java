/*
 * Serves item control rules by forwarding each call unchanged to IControlItemService. Add, modify
 * and setEnable wrap the service's change result, typed over item area, item customer and item
 * response DTOs, in a RestResponse. Remove, copyBean and countItemNum return the shared
 * RestResponse.VOID. There is no validation, state or exception handling in this class, so
 * behaviour on null or failing input is decided entirely by the service.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.IControlItemApi;
import com.brasanor.tcbj.center.control.api.dto.request.BizControlItemReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.base.ControlItemBaseReq;
import com.brasanor.tcbj.center.control.api.dto.response.BizChangeRuleResultRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemAreaRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemCustomerRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemRespDto;
import com.brasanor.tcbj.center.control.biz.service.IControlItemService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ControlItemApiImpl implements IControlItemApi {

    @Resource
    private IControlItemService controlItemService;

    @Override
    public RestResponse<BizChangeRuleResultRespDto<ControlItemAreaRespDto, ControlItemCustomerRespDto, ControlItemRespDto>> addControlItem(BizControlItemReqDto addReqDto) {
        return new RestResponse<>(controlItemService.addControlItem(addReqDto));
    }

    @Override
    public RestResponse<BizChangeRuleResultRespDto<ControlItemAreaRespDto, ControlItemCustomerRespDto, ControlItemRespDto>> modifyControlItem(BizControlItemReqDto modifyReqDto) {
        return new RestResponse<>(controlItemService.modifyControlItem(modifyReqDto));
    }

    @Override
    public RestResponse<Void> removeControlItem(String ids, Long instanceId) {
        controlItemService.removeControlItem(ids, instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<BizChangeRuleResultRespDto<ControlItemAreaRespDto, ControlItemCustomerRespDto, ControlItemRespDto>> setEnable(Long ruleId, Integer enableStatus, Long orgId) {
        return new RestResponse<>(controlItemService.setEnable(ruleId, enableStatus, orgId));
    }

    @Override
    public RestResponse<Void> copyBean(Long ruleId) {
        controlItemService.copyBean(ruleId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> countItemNum(Boolean isCustomer, List<ControlItemBaseReq> controlItemBaseReqs) {
        controlItemService.countItemNum(isCustomer, controlItemBaseReqs);
        return RestResponse.VOID;
    }
}
