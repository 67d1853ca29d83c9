/*
 * Exposes string-code create, update, delete and self-check as IStringCodeApi by passing each call
 * to one of two injected services and wrapping the outcome in a RestResponse. Add returns the Long
 * produced by the service. The other three return RestResponse.VOID once the service call comes
 * back, so an exception from a service reaches the caller rather than becoming a response.
 */
package com.brasanor.tcbj.app.open.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.service.IStringCodeSelfCheckService;
import com.brasanor.tcbj.app.open.biz.service.IStringCodeService;
import com.brasanor.tcbj.center.openapi.api.IStringCodeApi;
import com.brasanor.tcbj.center.openapi.api.dto.request.StringCodeReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.StringCodeSelfCheckReqDto;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class StringCodeApiImpl implements IStringCodeApi {

    @Resource
    private IStringCodeService stringCodeService;
    @Resource
    private IStringCodeSelfCheckService stringCodeSelfCheckService;

    @Override
    public RestResponse<Long> addStringCode(StringCodeReqDto addReqDto) {
        return new RestResponse<Long>(stringCodeService.addStringCode(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyStringCode(StringCodeReqDto modifyReqDto) {
        stringCodeService.modifyStringCode(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeStringCode(String ids, Long instanceId) {
        stringCodeService.removeStringCode(ids, instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> selfCheck(StringCodeSelfCheckReqDto reqDto) {
        stringCodeSelfCheckService.check(reqDto);
        return RestResponse.VOID;
    }
}
