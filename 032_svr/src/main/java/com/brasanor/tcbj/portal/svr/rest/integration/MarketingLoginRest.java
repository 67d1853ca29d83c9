/*
 * Exposes POST /v1/marketing/login, which binds the JSON body to LoginRequestDto and returns the
 * platform token string from MarketingLoginService, wrapped in RestResponse. The service does the
 * checks and both remote logins. Any BizException it throws propagates out of this handler
 * unchanged.
 */
package com.brasanor.tcbj.portal.svr.rest.integration;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.portal.svr.dto.request.LoginRequestDto;
import com.brasanor.tcbj.portal.svr.service.integration.MarketingLoginService;

import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/marketing")
public class MarketingLoginRest {

    @Resource
    private MarketingLoginService marketingLoginService;

    @ApiOperation(value = "用营销云登陆", notes = "用营销云登陆")
    @PostMapping("/login")
    RestResponse<String> login(@RequestBody LoginRequestDto requestDto) {
        return new RestResponse<>(marketingLoginService.login(requestDto));
    }
}
