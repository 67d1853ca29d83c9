/*
 * Declares a Feign client to create, update and delete store check-relation snapshots on the
 * report service under /v1/customerCheckRelationSnapshot. Create and update send the same request
 * DTO to the same base path and differ only by POST versus PUT. Delete addresses records through
 * the path instead.
 */
package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CustomerCheckRelationSnapshotReqDto;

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
 *  门店考核关系快照服务
 * </p>
 *
 */
@Api(tags = "门店考核关系快照服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-api-ICustomerCheckRelationSnapshotApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/customerCheckRelationSnapshot", url = "${tcbj.center.report.api:}")
public interface ICustomerCheckRelationSnapshotApi {

    /**
     * The empty value maps to the client's base path, and the reply wraps a Long produced by the
     * server.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增", notes = "新增")
    RestResponse<Long> addCustomerCheckRelationSnapshot(@RequestBody CustomerCheckRelationSnapshotReqDto cusCheckRelaSnapshotReqDto);

    @PutMapping(value = "")
    @ApiOperation(value = "修改", notes = "修改")
    RestResponse<Void> modifyCustomerCheckRelationSnapshot(@RequestBody CustomerCheckRelationSnapshotReqDto cusCheckRelaSnapshotReqDto);

    /**
     * The ids string fills the single path segment unchanged, and instanceId is sent as a required
     * query parameter.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除", notes = "删除")
    RestResponse<Void> removeCustomerCheckRelationSnapshot(@PathVariable("ids") String ids, @RequestParam("instanceId")Long instanceId);


}
