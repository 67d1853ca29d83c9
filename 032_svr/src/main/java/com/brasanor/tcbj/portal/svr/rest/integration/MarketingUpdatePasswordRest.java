/*
 * Exposes POST /v1/marketing/updatePassword, which binds the JSON body to UserPasswordRequestDto
 * and hands it to MarketingUpdatePasswordService. Because of @Valid, the bean-validation
 * constraints declared on that type run first. The marketing reply comes back inside a
 * RestResponse whatever its code, so a refused change still arrives here as a normal response.
 */
package com.brasanor.tcbj.portal.svr.rest.integration;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.portal.svr.dto.request.UserPasswordRequestDto;
import com.brasanor.tcbj.portal.svr.dto.response.MarketingTokenResponseDto;
import com.brasanor.tcbj.portal.svr.service.integration.MarketingUpdatePasswordService;

import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/marketing")
public class MarketingUpdatePasswordRest {

    @Resource
    private MarketingUpdatePasswordService marketingUpdatePasswordService;

    @PostMapping("/updatePassword")
    @ApiOperation(value = "营销云修改账户密码", notes = "营销云修改账户密码")
    RestResponse<MarketingTokenResponseDto> updatePassword(@RequestBody @Valid UserPasswordRequestDto requestDto){
        return new RestResponse<>(marketingUpdatePasswordService.updatePassword(requestDto));
    }
}
