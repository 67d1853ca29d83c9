/*
 * Serves the gift-area create, modify and remove calls by forwarding each request to
 * ITrControlGiftAreaService and wrapping any result in a RestResponse; no validation happens here.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.ITrControlGiftAreaApi;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftAreaReqDto;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftAreaService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class TrControlGiftAreaApiImpl implements ITrControlGiftAreaApi {
    @Resource
    private ITrControlGiftAreaService trControlGiftAreaService;

    @Override
    public RestResponse<Long> addTrControlGiftArea(TrControlGiftAreaReqDto addReqDto) {
        // The id returned by the service becomes the response body, built with the raw
        // RestResponse constructor.
        return new RestResponse(trControlGiftAreaService.addTrControlGiftArea(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyTrControlGiftArea(TrControlGiftAreaReqDto modifyReqDto) {
        trControlGiftAreaService.modifyTrControlGiftArea(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeTrControlGiftArea(String ids, Long instanceId) {
        // The ids string and the instance id are passed through unchanged; the service handles any
        // parsing of ids.
        trControlGiftAreaService.removeTrControlGiftArea(ids, instanceId);
        return RestResponse.VOID;
    }

}
