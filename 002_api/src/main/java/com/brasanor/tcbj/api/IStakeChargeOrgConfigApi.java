/*
 * Declares a Feign client for the stake charge organisation settings under
 * /v1/StakeChargeOrgConfig. The create call returns the new record's id as a Long inside
 * RestResponse, while modify, remove and status change return no data. Removal sends the ids as a
 * JSON array in a POST body, unlike the detail client, which passes ids in the path with a DELETE.
 */
package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.StakeChargeOrgConfigReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The base path starts with an upper-case S, unlike the apportion detail client, and the client
 * sends it exactly as written. The name and URL properties are shared with the other report center
 * clients, which is why contextId is set.
 */
@Api(tags = "股份计费组织设置服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-IStakeChargeOrgConfigApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", url = "${tcbj.center.report.api:}", path = "/v1/StakeChargeOrgConfig")
public interface IStakeChargeOrgConfigApi {

    /**
     * 新增股份计费组织设置
     */
    @PostMapping(value = "/addStakeChargeOrgConfig")
    @ApiOperation(value = "新增股份计费组织设置", notes = "新增股份计费组织设置")
    RestResponse<Long> addStakeChargeOrgConfig(@RequestBody StakeChargeOrgConfigReqDto stakeChargeOrgConfigReqDto);

    /**
     * 修改股份计费组织设置
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改股份计费组织设置", notes = "修改股份计费组织设置")
    RestResponse<Void> modifyStakeChargeOrgConfig(@RequestBody StakeChargeOrgConfigReqDto stakeChargeOrgConfigReqDto);

    /**
     * 删除股份计费组织设置
     */
    @PostMapping(value = "/removeStakeChargeOrgConfig")
    @ApiOperation(value = "删除股份计费组织设置", notes = "删除股份计费组织设置")
    RestResponse<Void> removeStakeChargeOrgConfig(@RequestBody List<Long> ids);

    /**
     * 批量修改规则状态
     */
    @PostMapping(value = "/setConfigStatus")
    @ApiOperation(value = "批量修改规则状态", notes = "批量修改规则状态")
    RestResponse<Void> setConfigStatus(@RequestBody StakeChargeOrgConfigReqDto stakeChargeOrgConfigReqDto);
}
