/*
 * Exposes a safe mobile number under /v1/mobile through two operations: a combined add-or-modify,
 * and a read. Both are passed to the safe-mobile service, and its responses are returned
 * unchanged.
 */
package com.brasanor.tcbj.module.settlement.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.request.SafeMobileReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SafeMobileRespDto;
import com.brasanor.tcbj.module.settlement.biz.service.ISafeMobileService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "结算组件：安全手机")
@RestController
@RequestMapping("/v1/mobile")
public class SafeMobileRest {
    @Resource
    private ISafeMobileService safeMobileService;

    @PostMapping("/addOrModify")
    @ApiOperation(value = "新增安全手机号表",notes = "新增安全手机号表")
    public RestResponse<Long> addOrModifySafeMobile(@RequestBody SafeMobileReqDto addReqDto){
        return safeMobileService.addOrModifySafeMobile(addReqDto);
    }

    @GetMapping(value = "/query")
    @ApiOperation(value = "根据id查询安全手机号表",notes = "根据id查询安全手机号表")
    RestResponse<SafeMobileRespDto> queryById(){
        return safeMobileService.queryById();
    }
}
