/*
 * Serves the gift-config create, modify, save-or-update and remove calls by forwarding each
 * request to ITrControlGiftConfigService. Any result is wrapped in a RestResponse, and no checks
 * are made here.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.ITrControlGiftConfigApi;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftConfigReqDto;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftConfigService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class TrControlGiftConfigApiImpl implements ITrControlGiftConfigApi {
    @Resource
    private ITrControlGiftConfigService trControlGiftConfigService;

    @Override
    public RestResponse<Long> addTrControlGiftConfig(TrControlGiftConfigReqDto addReqDto) {
        // The service's returned id becomes the response body.
        return new RestResponse(trControlGiftConfigService.addTrControlGiftConfig(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyTrControlGiftConfig(TrControlGiftConfigReqDto modifyReqDto) {
        trControlGiftConfigService.modifyTrControlGiftConfig(modifyReqDto);
        return RestResponse.VOID;
    }

    public RestResponse<Void> saveOrUpdateControlGiftConfig(TrControlGiftConfigReqDto modifyReqDto) {
        trControlGiftConfigService.saveOrUpdateControlGiftConfig(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeTrControlGiftConfig(String ids, Long instanceId) {
        // The ids string and the instance id are passed on unchanged for the service to interpret.
        trControlGiftConfigService.removeTrControlGiftConfig(ids, instanceId);
        return RestResponse.VOID;
    }

}
