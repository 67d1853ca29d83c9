/*
 * Add, modify and remove endpoints for RpAllotLoseEfficacy configuration records, each passing its
 * arguments straight to the configuration service. Add returns the service's Long inside a new
 * RestResponse. Modify and remove return RestResponse.VOID after the call completes, so service
 * exceptions reach the caller instead of a response body.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IRpAllotLoseEfficacyConfigApi;
import com.brasanor.tcbj.api.dto.request.RpAllotLoseEfficacyConfigReqDto;
import com.brasanor.tcbj.biz.service.IRpAllotLoseEfficacyConfigService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 退货向质检仓调拨失效时效配置 服务实现类
 * </p>
 *
 */
@Service
public class RpAllotLoseEfficacyConfigApiImpl implements IRpAllotLoseEfficacyConfigApi {

    @Resource
    private IRpAllotLoseEfficacyConfigService rpAllotLoseEfficacyConfigService;

    @Override
    public RestResponse<Long> addRpAllotLoseEfficacyConfig(RpAllotLoseEfficacyConfigReqDto addReqDto) {
        // The Long from the service is the response body.
        return new RestResponse<>(rpAllotLoseEfficacyConfigService.addRpAllotLoseEfficacyConfig(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyRpAllotLoseEfficacyConfig(RpAllotLoseEfficacyConfigReqDto modifyReqDto) {
        rpAllotLoseEfficacyConfigService.modifyRpAllotLoseEfficacyConfig(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeRpAllotLoseEfficacyConfig(String ids, Long instanceId) {
        rpAllotLoseEfficacyConfigService.removeRpAllotLoseEfficacyConfig(ids,instanceId);
       // ids is a single String paired with instanceId, matching the removal signature used by the
       // other APIs in this package.
       return RestResponse.VOID;
    }

}
