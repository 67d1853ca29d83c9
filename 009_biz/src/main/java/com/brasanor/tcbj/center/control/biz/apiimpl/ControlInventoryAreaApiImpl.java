/*
 * Serves the area entries of inventory control rules, delegating each call to
 * IControlInventoryAreaService with its arguments untouched. A single add returns the id the
 * service produces, while the list add answers with RestResponse.SUCCEED. Modify and both remove
 * calls answer with RestResponse.VOID. Entries can be removed either by an ids string plus
 * instance id or by a rule id alone.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.IControlInventoryAreaApi;
import com.brasanor.tcbj.center.control.api.dto.request.ControlInventoryAreaReqDto;
import com.brasanor.tcbj.center.control.biz.service.IControlInventoryAreaService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ControlInventoryAreaApiImpl implements IControlInventoryAreaApi {

    @Resource
    private IControlInventoryAreaService controlInventoryAreaService;

    @Override
    public RestResponse<Long> addControlInventoryArea(ControlInventoryAreaReqDto addReqDto) {
        return new RestResponse<>(controlInventoryAreaService.addControlInventoryArea(addReqDto));
    }

    @Override
    public RestResponse<String> addControlAreaList(List<ControlInventoryAreaReqDto> areaList) {
        controlInventoryAreaService.addControlAreaList(areaList);
        // The service gives back nothing for the list insert, so success is reported through the
        // shared SUCCEED constant on a String-typed response.
        return RestResponse.SUCCEED;
    }

    @Override
    public RestResponse<Void> modifyControlInventoryArea(ControlInventoryAreaReqDto modifyReqDto) {
        controlInventoryAreaService.modifyControlInventoryArea(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeControlInventoryArea(String ids, Long instanceId) {
        controlInventoryAreaService.removeControlInventoryArea(ids, instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeControlAreaByRuleId(Long ruleId) {
        // Only the rule id goes to the service here; no instance id is passed along, unlike
        // removeControlInventoryArea.
        controlInventoryAreaService.removeControlAreaByRuleId(ruleId);
        return RestResponse.VOID;
    }
}
