/*
 * Serves the gift-blacklist create, modify and remove calls by forwarding each request to
 * ITrControlGiftBlacklistService and wrapping any result in a RestResponse, with no checks of its
 * own.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.ITrControlGiftBlacklistApi;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftBlacklistReqDto;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftBlacklistService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class TrControlGiftBlacklistApiImpl implements ITrControlGiftBlacklistApi {
    @Resource
    private ITrControlGiftBlacklistService trControlGiftBlacklistService;

    @Override
    public RestResponse<Long> addTrControlGiftBlacklist(TrControlGiftBlacklistReqDto addReqDto) {
        // The id produced by the service is returned as the response body, built with the raw
        // RestResponse constructor.
        return new RestResponse(trControlGiftBlacklistService.addTrControlGiftBlacklist(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyTrControlGiftBlacklist(TrControlGiftBlacklistReqDto modifyReqDto) {
        trControlGiftBlacklistService.modifyTrControlGiftBlacklist(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeTrControlGiftBlacklist(String ids, Long instanceId) {
        // The ids string goes to the service as one value together with the instance id; how it is
        // split is left to the service.
        trControlGiftBlacklistService.removeTrControlGiftBlacklist(ids, instanceId);
        return RestResponse.VOID;
    }

}
