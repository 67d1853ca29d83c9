/*
 * Maps three payment-password endpoints onto SettlementPasswordService: POST create sets or resets
 * a password, PUT update changes it, and GET check reports whether one is set. Each handler makes
 * one delegating call and returns the service response as is. The controller keeps no state, so it
 * imposes no order on these calls.
 */
package com.brasanor.tcbj.module.settlement.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountPasswordReqDto;
import com.brasanor.tcbj.module.settlement.biz.service.SettlementPasswordService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/settlement/password")
@Api(tags = "结算账户密码表Rest类")
public class SettlementOrganizationPasswordRest {

    @Resource
    private SettlementPasswordService passwordService;

    @ApiOperation(value="新增/重置支付密码", notes = "新增/重置支付密码")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "addReqDto", value = "请求对象"),
    })
    @PostMapping("/create")
    public RestResponse<Void> addSettlementAccountPassword(@RequestBody SettlementAccountPasswordReqDto addReqDto){
        // Create and update take the same request DTO type, and the body is bound without @Valid,
        // so any field checks happen in the service.
        return passwordService.addSettlementAccountPassword(addReqDto);
    }

    @ApiOperation(value="修改支付密码", notes = "修改支付密码")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "modifyReqDto", value = "请求对象"),
    })
    @PutMapping("/update")
    public RestResponse<Void> modifySettlementAccountPassword(@RequestBody SettlementAccountPasswordReqDto modifyReqDto){
        return passwordService.modifySettlementAccountPassword(modifyReqDto);
    }

    @ApiOperation(value="查询是否设置了支付密码", notes = "查询是否设置了支付密码")
    @GetMapping("/check")
    public RestResponse<Map<String, Object>> queryPasswordExit(){
        // No parameter is passed, so the caller does not choose at this layer which account is
        // checked.
        return passwordService.queryPasswordExit();
    }

}
