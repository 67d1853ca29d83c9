/*
 * Declares a Feign client for single-record create, update and delete of person-partner relations
 * under /v1/tbPersonPartnerRel. This path differs from /v1/tbPersonPartner, which the batch client
 * uses. Its distinct contextId lets several Feign beans target the same service name.
 */
package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.TbPersonPartnerRelReqDto;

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
 * 客户人员关联关系表 服务
 * </p>
 *
 */
@Api(tags = "报表中心：业务员服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-api-ITbPersonPartnerRelApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/tbPersonPartnerRel", url = "${tcbj.center.report.api:}")
public interface ITbPersonPartnerRelApi {

    /**
     * The parameter name cusCheckRelaSnapshotReqDto has no effect on the call, because the whole
     * TbPersonPartnerRelReqDto is serialized as the body.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增", notes = "新增")
    RestResponse<Long> addTbPersonPartnerRel(@RequestBody TbPersonPartnerRelReqDto cusCheckRelaSnapshotReqDto);

    @PutMapping(value = "")
    @ApiOperation(value = "修改", notes = "修改")
    RestResponse<Void> modifyTbPersonPartnerRel(@RequestBody TbPersonPartnerRelReqDto cusCheckRelaSnapshotReqDto);

    /**
     * As in the snapshot delete, ids fills the path segment as given and instanceId is a required
     * query parameter.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除", notes = "删除")
    RestResponse<Void> removeTbPersonPartnerRel(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);


}
