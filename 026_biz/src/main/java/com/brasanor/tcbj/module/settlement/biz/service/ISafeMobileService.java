/*
 * Declares the safe mobile service: a combined add-or-modify that returns a Long, and a lookup.
 */
package com.brasanor.tcbj.module.settlement.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.request.SafeMobileReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SafeMobileRespDto;

import io.swagger.annotations.Api;

import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "安全手机号表服务")
public interface ISafeMobileService {

    RestResponse<Long> addOrModifySafeMobile(@RequestBody SafeMobileReqDto safeMobileReqDto);

    /**
     * Takes no id argument, so which record comes back rests with the implementation's own
     * context.
     */
    RestResponse<SafeMobileRespDto> queryById();

}
