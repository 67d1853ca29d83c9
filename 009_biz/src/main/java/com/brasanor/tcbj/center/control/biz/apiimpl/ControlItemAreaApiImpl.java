/*
 * Serves the area entries of item control rules through IControlItemAreaService, passing every
 * argument through unchanged. A single add returns the new Long id, and modifyPurchasedCount
 * returns the service's Integer. The list add answers with RestResponse.SUCCEED, while modify and
 * both removals answer with RestResponse.VOID.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.IControlItemAreaApi;
import com.brasanor.tcbj.center.control.api.dto.request.ControlItemAreaReqDto;
import com.brasanor.tcbj.center.control.biz.service.IControlItemAreaService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ControlItemAreaApiImpl implements IControlItemAreaApi {

    @Resource
    private IControlItemAreaService controlItemAreaService;

    @Override
    public RestResponse<Long> addControlItemArea(ControlItemAreaReqDto addReqDto) {
        return new RestResponse<>(controlItemAreaService.addControlItemArea(addReqDto));
    }

    @Override
    public RestResponse<String> addControlAreaList(List<ControlItemAreaReqDto> areaList) {
        controlItemAreaService.addControlAreaList(areaList);
        // No value comes back from the list insert, so the fixed SUCCEED constant is returned.
        return RestResponse.SUCCEED;
    }

    @Override
    public RestResponse<Void> modifyControlItemArea(ControlItemAreaReqDto modifyReqDto) {
        controlItemAreaService.modifyControlItemArea(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Integer> modifyPurchasedCount(Integer purchasedCount, Long id) {
        // purchasedCount comes before id in the argument order; the Integer the service returns is
        // handed back as is, and this layer attaches no meaning to it.
        return new RestResponse<>(controlItemAreaService.modifyPurchasedCount(purchasedCount, id));
    }

    @Override
    public RestResponse<Void> removeControlItemArea(String ids, Long instanceId) {
        controlItemAreaService.removeControlItemArea(ids, instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeControlAreaByRuleId(Long ruleId) {
        // Removal by rule id alone, without the instance id that removeControlItemArea takes.
        controlItemAreaService.removeControlAreaByRuleId(ruleId);
        return RestResponse.VOID;
    }
}
