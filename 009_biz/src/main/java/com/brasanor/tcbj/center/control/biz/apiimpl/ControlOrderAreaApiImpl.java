/*
 * Serves the area entries of order control rules through IControlOrderAreaService, passing all
 * arguments through unchanged. A single add returns the new Long id. The list add answers with
 * RestResponse.SUCCEED. Modify and both removals answer with RestResponse.VOID.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.IControlOrderAreaApi;
import com.brasanor.tcbj.center.control.api.dto.request.ControlOrderAreaReqDto;
import com.brasanor.tcbj.center.control.biz.service.IControlOrderAreaService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ControlOrderAreaApiImpl implements IControlOrderAreaApi {

    @Resource
    private IControlOrderAreaService controlOrderAreaService;

    @Override
    public RestResponse<Long> addControlOrderArea(ControlOrderAreaReqDto addReqDto) {
        return new RestResponse<>(controlOrderAreaService.addControlOrderArea(addReqDto));
    }

    @Override
    public RestResponse<String> addControlAreaList(List<ControlOrderAreaReqDto> areaList) {
        controlOrderAreaService.addControlAreaList(areaList);
        // The list insert yields nothing from the service, so success is reported by the fixed
        // SUCCEED constant, even for an empty list.
        return RestResponse.SUCCEED;
    }

    @Override
    public RestResponse<Void> modifyControlOrderArea(ControlOrderAreaReqDto modifyReqDto) {
        controlOrderAreaService.modifyControlOrderArea(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeControlOrderArea(String ids, Long instanceId) {
        controlOrderAreaService.removeControlOrderArea(ids, instanceId);
        // The ids string and instanceId are forwarded as is; how the string is split is left to
        // the service.
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeControlAreaByRuleId(Long ruleId) {
        // Removal keyed on rule id alone, with no instance id, in contrast to
        // removeControlOrderArea.
        controlOrderAreaService.removeControlAreaByRuleId(ruleId);
        return RestResponse.VOID;
    }
}
