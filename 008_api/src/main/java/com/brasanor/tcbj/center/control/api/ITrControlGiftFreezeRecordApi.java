/*
 * Declares an OpenFeign client for the tcbj-center-control service that adds, modifies and removes
 * records under /v1/trControlGiftFreezeRecord, with each response wrapped in a RestResponse. If
 * the tcbj.center.control.api property is not set, its empty default makes OpenFeign resolve the
 * service by its name. The contextId keeps this bean apart from the sibling clients that share
 * that name.
 */
package com.brasanor.tcbj.center.control.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftFreezeRecordReqDto;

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
 * 赠品额度冻结流水表
 * </p>
 *
 */
@FeignClient(name = "tcbj-center-control", path = "/v1/trControlGiftFreezeRecord", url = "${tcbj.center.control.api:}", contextId = "com-brasanor-tcbj-center-control-api-ITrControlGiftFreezeRecordApi")
@Api(tags = "赠品额度冻结流水服务")
public interface ITrControlGiftFreezeRecordApi {

    /**
     * Add and modify share the client's own /v1/trControlGiftFreezeRecord base path and empty suffix;
     * only the HTTP method differs between these calls.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增赠品额度冻结流水", notes = "新增赠品额度冻结流水")
    RestResponse<Long> addTrControlGiftFreezeRecord(@RequestBody TrControlGiftFreezeRecordReqDto trControlGiftFreezeRecordReqDto);
	
    /**
     * Modify carries the whole DTO in the request body and returns a Void envelope, so no updated
     * data comes back.
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改赠品额度冻结流水", notes = "修改赠品额度冻结流水")
    RestResponse<Void> modifyTrControlGiftFreezeRecord(@RequestBody TrControlGiftFreezeRecordReqDto trControlGiftFreezeRecordReqDto);
	
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除赠品额度冻结流水", notes = "删除赠品额度冻结流水")
    RestResponse<Void> removeTrControlGiftFreezeRecord(
            @PathVariable(value = "ids") String ids,
            @RequestParam("instanceId") Long instanceId);

}
