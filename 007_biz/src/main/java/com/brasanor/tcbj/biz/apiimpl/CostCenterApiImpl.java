/*
 * Implements the cost center API by forwarding add, modify and remove requests unchanged to the
 * cost center service and wrapping the outcome in a RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ICostCenterApi;
import com.brasanor.tcbj.api.dto.request.CostCenterReqDto;
import com.brasanor.tcbj.biz.service.ICostCenterService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 *  应用实现类
 */
@Service
public class CostCenterApiImpl implements ICostCenterApi {
    @Resource
    private ICostCenterService costCenterService;

    @Override
    public RestResponse<Long> addCostCenter(CostCenterReqDto addReqDto) {
        // The Long that the service returns is passed back as the response body.
        return new RestResponse<>(costCenterService.addCostCenter(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyCostCenter(CostCenterReqDto modifyReqDto) {
        costCenterService.modifyCostCenter(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeCostCenter(String ids, Long instanceId) {
        // Nothing here parses ids. Both arguments go to the service as given, and its exceptions
        // propagate.
        costCenterService.removeCostCenter(ids, instanceId);
        return RestResponse.VOID;
    }

}
