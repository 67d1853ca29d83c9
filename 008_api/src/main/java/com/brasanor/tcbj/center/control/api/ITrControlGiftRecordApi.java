/*
 * Declares an OpenFeign client for the tcbj-center-control service that adds, modifies and removes
 * records under /v1/trControlGiftRecord and exports them filtered by org. Each call returns a
 * RestResponse. When tcbj.center.control.api is unset, its empty default makes OpenFeign resolve
 * the service by name. The contextId separates this bean from the other clients naming the same
 * service.
 */
package com.brasanor.tcbj.center.control.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftRecordReqDto;
import com.brasanor.tcbj.center.control.api.dto.vo.GiftRecordExportVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 赠品额度流水表
 * </p>
 *
 */
@FeignClient(name = "tcbj-center-control", path = "/v1/trControlGiftRecord", url = "${tcbj.center.control.api:}", contextId = "com-brasanor-tcbj-center-control-api-ITrControlGiftRecordApi")
@Api(tags = "赠品额度流水服务")
public interface ITrControlGiftRecordApi {

    /**
     * Add and modify share the empty path suffix and differ only by HTTP method; add returns a
     * Long payload.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增赠品额度流水", notes = "新增赠品额度流水")
    RestResponse<Long> addTrControlGiftRecord(@RequestBody TrControlGiftRecordReqDto trControlGiftRecordReqDto);
	
    /**
     * Modify returns a Void envelope, so the caller learns only whether the update succeeded.
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改赠品额度流水", notes = "修改赠品额度流水")
    RestResponse<Void> modifyTrControlGiftRecord(@RequestBody TrControlGiftRecordReqDto trControlGiftRecordReqDto);
	
    /**
     * The ids travel as one path segment string, and instanceId is a required query parameter.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除赠品额度流水", notes = "删除赠品额度流水")
    RestResponse<Void> removeTrControlGiftRecord(@PathVariable(value = "ids") String ids,@RequestParam("instanceId") Long instanceId);

    /**
     * This POST carries no body and sends its filters as query parameters. orgId is required,
     * while ruleId and customerCode are declared with required = false, so the caller may pass
     * null for them. The result is a list of export VOs.
     */
    @PostMapping(value = "/exportGiftRecord")
    @ApiOperation(value = "导出赠品流水", notes = "导出赠品流水")
    RestResponse<List<GiftRecordExportVo>> exportGiftRecord(@RequestParam("orgId") Long orgId,
                                                            @RequestParam(value = "ruleId", required = false) Long ruleId,
                                                            @RequestParam(value = "customerCode", required = false) String customerCode);

}
