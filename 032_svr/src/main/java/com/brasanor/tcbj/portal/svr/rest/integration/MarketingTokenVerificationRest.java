/*
 * Exposes GET /v1/marketing/tokenVerification, which passes the required token query parameter to
 * MarketingTokenVerificationService and returns the decoded user data in a RestResponse. Spring
 * rejects a request that lacks the parameter before the service runs. An empty or blank value
 * still reaches the service, which rejects it.
 */
package com.brasanor.tcbj.portal.svr.rest.integration;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.portal.svr.dto.response.TokenVerificationResponseDto;
import com.brasanor.tcbj.portal.svr.service.integration.MarketingTokenVerificationService;

import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/marketing")
public class MarketingTokenVerificationRest {

    @Resource
    private  MarketingTokenVerificationService marketingTokenVerificationService;

    @GetMapping("/tokenVerification")
    @ApiOperation(value = "营销云token解析", notes = "营销云token解析")
    RestResponse<TokenVerificationResponseDto> tokenVerification(@RequestParam("token") String token){
        return new RestResponse<>(marketingTokenVerificationService.tokenVerification(token));
    }
}
