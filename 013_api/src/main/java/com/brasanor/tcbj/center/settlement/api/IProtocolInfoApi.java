/*
 * Feign client that creates, updates and deletes protocol text records at /v1/protocolInfo on the
 * settlement service, with one HTTP verb per operation. It shares the service name with the other
 * clients in this package, so its distinct contextId is what keeps its Spring configuration and
 * bean apart from theirs.
 */
package com.brasanor.tcbj.center.settlement.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.request.ProtocolInfoReqDto;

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
 * 协议文本表 服务类
 * </p>
 */
@Api(tags = "协议文本表服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-settlement-api-IProtocolInfoApi", value = "tcbj-center-settlement", path = "/v1/protocolInfo", url = "${tcbj.center.settlement.api:}")
public interface IProtocolInfoApi {


    /**
     * Create sends the whole DTO as JSON to the bare base path with POST and answers with a Long.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增协议文本表", notes = "新增协议文本表")
    RestResponse<Long> addProtocolInfo(@RequestBody ProtocolInfoReqDto protocolInfoReqDto);

    /**
     * Update uses the same path and body shape as create; only the PUT verb tells the two apart.
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改协议文本表", notes = "修改协议文本表")
    RestResponse<Void> modifyProtocolInfo(@RequestBody ProtocolInfoReqDto protocolInfoReqDto);

    /**
     * The path segment is bound to the parameter named id and sent unchanged as a string, while
     * instanceId is passed separately as a query parameter.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除协议文本表", notes = "删除协议文本表")
    RestResponse<Void> removeProtocolInfo(@PathVariable(value = "ids") String id, @RequestParam(value = "instanceId") Long instanceId);

}
