/*
 * Feign client for protocol signing records at /v1/protocolSign, giving create, update and delete
 * over the settlement service. Calls go to the service by name unless the
 * tcbj.center.settlement.api property supplies a fixed URL. Its own contextId keeps its
 * configuration separate from the other clients that target the same service.
 */
package com.brasanor.tcbj.center.settlement.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.request.ProtocolSignReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 协议签署表 服务类
 * </p>
 */
@Api(tags = "协议签署表服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-settlement-api-IProtocolSignApi", value = "tcbj-center-settlement", path = "/v1/protocolSign", url = "${tcbj.center.settlement.api:}")
public interface IProtocolSignApi {


    /**
     * POST of the full DTO to the base path; the server's answer is returned as a Long.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增协议签署表", notes = "新增协议签署表")
    RestResponse<Long> addProtocolSign(@RequestBody ProtocolSignReqDto protocolSignReqDto);

    /**
     * Same path and JSON body as create, but sent with PUT, so the server treats it as an update.
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改协议签署表", notes = "修改协议签署表")
    RestResponse<Void> modifyProtocolSign(@RequestBody ProtocolSignReqDto protocolSignReqDto);

    /**
     * Whatever string is passed as id fills the {ids} path segment as is, and instanceId is added
     * as a query parameter.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除协议签署表", notes = "删除协议签署表")
    RestResponse<Void> removeProtocolSign(@PathVariable(value = "ids") String id, @RequestParam(value = "instanceId") Long instanceId);

}
