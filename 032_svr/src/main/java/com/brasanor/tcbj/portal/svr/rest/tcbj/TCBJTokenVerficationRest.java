/*
 * Exposes GET /v1/token/query, which hands the required token query parameter to
 * TCBJTokenVerficationService.query and returns its SsoRespDto in a RestResponse. No checks happen
 * in this class. Spring rejects a request without the parameter before the service is called.
 */
package com.brasanor.tcbj.portal.svr.rest.tcbj;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.portal.svr.service.tcbj.TCBJTokenVerficationService;
import com.brasanor.yundt.cube.center.identity.api.dto.response.SsoRespDto;

import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/token")
public class TCBJTokenVerficationRest {


    @Resource
    private TCBJTokenVerficationService tcbjTokenVerficationService;

    @ApiOperation(value = "校验tcbj的token,并且获取中台token", notes = "校验tcbj的token,并且获取中台token")
    @GetMapping("/query")
    RestResponse<SsoRespDto> query(@RequestParam(value = "token")  String token){
        return new RestResponse<>(tcbjTokenVerficationService.query(token));
    }

}
