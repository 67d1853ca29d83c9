/*
 * Declares a Feign client to create, update and delete gift-box records on /v1/giftPackageInfo.
 * Add and modify send the same DTO to the same path and differ only in POST versus PUT. No call
 * depends on another.
 */
package com.brasanor.tcbj.center.openapi.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.dto.request.GiftPackageInfoReqDto;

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
 * 礼盒信息服务
 */
@Api(tags = "礼盒信息服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IGiftPackageInfoApi", name = "${tcbj.center.openapi.api.name:tcbj-openapi-platform}", path = "/v1/giftPackageInfo", url = "${tcbj.center.openapi.api:}")

public interface IGiftPackageInfoApi {




    /**
     * Posts the DTO as JSON to the base path itself. The reply carries a Long inside a
     * RestResponse.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增礼盒信息", notes = "新增礼盒信息")
    RestResponse<Long> addGiftPackageInfo(@RequestBody GiftPackageInfoReqDto giftPackageInfoReqDto);












    @PutMapping(value = "")
    @ApiOperation(value = "修改礼盒信息", notes = "修改礼盒信息")
    RestResponse<Void> modifyGiftPackageInfo(@RequestBody GiftPackageInfoReqDto giftPackageInfoReqDto);


    /**
     * ids is bound as one path segment and instanceId as a required query parameter. For example,
     * removeGiftPackageInfo("7", 3L) sends DELETE /v1/giftPackageInfo/7?instanceId=3.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除礼盒信息", notes = "删除礼盒信息")
    RestResponse<Void> removeGiftPackageInfo(@PathVariable(name = "ids") String ids, @RequestParam("instanceId") Long instanceId);


}
