/*
 * Feign client for safe mobile number records at /v1/mobile on the settlement service. Unlike the
 * other clients, it sends create-or-update and update through separate POST subpaths and uses no
 * PUT mapping. Its contextId string is the one Spring uses to name this client's bean and
 * configuration, so it must stay unique among clients of the same service.
 */
package com.brasanor.tcbj.center.settlement.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.request.SafeMobileReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 安全手机号表 服务类
 * </p>
 */
@Api(tags = "安全手机号表服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-settlement-api-IStSafeMobileApi", value = "tcbj-center-settlement", path = "/v1/mobile", url = "${tcbj.center.settlement.api:}")
public interface ISafeMobileApi {


    /**
     * A single POST to /addOrModify handles both creating and changing a record, and the reply
     * carries a Long.
     */
    @PostMapping(value = "/addOrModify")
    @ApiOperation(value = "新增安全手机号表", notes = "新增安全手机号表")
    RestResponse<Long> addOrModifySafeMobile(@RequestBody SafeMobileReqDto safeMobileReqDto);


    /**
     * Update is a POST to /modify rather than a PUT, and it returns no payload.
     */
    @PostMapping(value = "/modify")
    @ApiOperation(value = "修改安全手机号表", notes = "修改安全手机号表")
    RestResponse<Void> modifyStSafeMobile(@RequestBody SafeMobileReqDto stSafeMobileReqDto);

    /**
     * The path segment is filled from id as a plain string, and instanceId is a query parameter.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除安全手机号表", notes = "删除安全手机号表")
    RestResponse<Void> removeStSafeMobile(@PathVariable(value = "ids") String id, @RequestParam(value = "instanceId") Long instanceId);

}
