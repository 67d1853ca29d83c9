/*
 * Declares a Feign client for the detail rows of stake charge organisation settings under
 * /v1/StakeChargeOrgDetailConfig. Create returns the new id as a Long, and modify sends the full
 * DTO by PUT. Delete puts the ids into the URL path as one string, alongside an instanceId query
 * parameter.
 */
package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.StakeChargeOrgDetailConfigReqDto;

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
 * Because ids travel as a single path value, the client does no splitting of the string and leaves
 * that to the server. contextId separates this client from the others bound to the same report
 * center service name.
 */
@Api(tags = "股份计费组织设置明细服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-IStakeChargeOrgDetailConfigApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", url = "${tcbj.center.report.api:}", path = "/v1/StakeChargeOrgDetailConfig")
public interface IStakeChargeOrgDetailConfigApi {

    /**
     * 新增股份计费组织设置明细
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增股份计费组织设置明细",notes = "新增股份计费组织设置明细")
    RestResponse<Long> addStakeChargeOrgDetailConfig(@RequestBody StakeChargeOrgDetailConfigReqDto stakeChargeOrgDetailConfigReqDto);

    /**
     * 修改股份计费组织设置明细
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改股份计费组织设置明细",notes = "修改股份计费组织设置明细")
    RestResponse<Void> modifyStakeChargeOrgDetailConfig(@RequestBody StakeChargeOrgDetailConfigReqDto stakeChargeOrgDetailConfigReqDto);

    /**
     * 删除股份计费组织设置明细
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除股份计费组织设置明细",notes = "删除股份计费组织设置明细")
    RestResponse<Void> removeStakeChargeOrgDetailConfig(@PathVariable("ids") String ids,@RequestParam("instanceId") Long instanceId);

}
