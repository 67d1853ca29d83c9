/*
 * Feign client for organisation-to-merchant relation records at /v1/rOrgStore on the settlement
 * service, with create, update and delete calls. Like the other clients here, it resolves the
 * service by name unless the tcbj.center.settlement.api property is set, and it relies on its own
 * contextId to avoid clashing with them.
 */
package com.brasanor.tcbj.center.settlement.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.request.ROrgStoreReqDto;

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
 * 组织商户关系表 服务类
 * </p>
 */
@Api(tags = "组织商户关系表服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-settlement-api-IROrgStoreApi", value = "tcbj-center-settlement", path = "/v1/rOrgStore", url = "${tcbj.center.settlement.api:}")
public interface IROrgStoreApi {


    /**
     * Create posts the DTO as a JSON body to the base path and receives a Long back.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增组织商户关系表", notes = "新增组织商户关系表")
    RestResponse<Long> addROrgStore(@RequestBody ROrgStoreReqDto rOrgStoreReqDto);

    /**
     * Update reuses the base path and DTO type, so the PUT verb alone selects it on the server.
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改组织商户关系表", notes = "修改组织商户关系表")
    RestResponse<Void> modifyROrgStore(@RequestBody ROrgStoreReqDto rOrgStoreReqDto);

    /**
     * The id string is placed in the {ids} path segment without conversion, and instanceId goes
     * separately as a query parameter.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除组织商户关系表", notes = "删除组织商户关系表")
    RestResponse<Void> removeROrgStore(@PathVariable(value = "ids") String id, @RequestParam(value = "instanceId") Long instanceId);

}
