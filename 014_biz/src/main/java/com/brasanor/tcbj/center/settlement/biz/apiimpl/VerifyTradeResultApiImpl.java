/*
 * Exposes add, modify and remove operations for verify trade results by forwarding each request to
 * the trade result service, holding no state of its own.
 */
package com.brasanor.tcbj.center.settlement.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.IVerifyTradeResultApi;
import com.brasanor.tcbj.center.settlement.api.dto.request.VerifyTradeResultReqDto;
import com.brasanor.tcbj.center.settlement.biz.service.IVerifyTradeResultService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class VerifyTradeResultApiImpl implements IVerifyTradeResultApi {

    @Resource
    private IVerifyTradeResultService verifyTradeResultService;

    @Override
    public RestResponse<Long> addVerifyTradeResult(VerifyTradeResultReqDto addReqDto) {
        // Wraps the Long returned by the service in a new RestResponse without checking it.
        return new RestResponse<>(verifyTradeResultService.addVerifyTradeResult(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyVerifyTradeResult(VerifyTradeResultReqDto modifyReqDto) {
        verifyTradeResultService.modifyVerifyTradeResult(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeVerifyTradeResult(String ids, Long instanceId) {
        // ids is one string handed over as is, and this layer neither splits nor validates it;
        // instanceId goes along with it unchanged.
        verifyTradeResultService.removeVerifyTradeResult(ids, instanceId);
        return RestResponse.VOID;
    }
}
