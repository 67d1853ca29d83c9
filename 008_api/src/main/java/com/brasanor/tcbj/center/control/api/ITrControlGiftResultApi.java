/*
 * Declares a Spring Cloud OpenFeign client for the tcbj-center-control service, rooted at
 * /v1/trControlGiftResult, for adding, modifying, deleting, adjusting, exporting and importing
 * gift-amount result records. Feign turns each method into one HTTP call and serializes request
 * bodies to JSON. Every reply is wrapped in RestResponse, and the methods keep no shared state or
 * required call order.
 */
package com.brasanor.tcbj.center.control.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.BizControlGiftResultReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.BizImportDataReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftResultReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizImportRespDto;
import com.brasanor.tcbj.center.control.api.dto.vo.GiftAmountResultExportVo;
import com.brasanor.tcbj.center.control.api.dto.vo.GiftAmountResultImportVo;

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

@Api(tags = "用户赠品额度记录服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-control-api-ITrControlGiftResultApi", value = "tcbj-center-control", path = "/v1/trControlGiftResult", url = "${tcbj.center.control.api:}")
public interface ITrControlGiftResultApi {

    @ApiOperation(value = "新增用户赠品额度记录", notes = "新增用户赠品额度记录")
    @PostMapping
    RestResponse<Long> addTrControlGiftResult(@RequestBody TrControlGiftResultReqDto trControlGiftResult);

    @ApiOperation(value = "修改用户赠品额度记录", notes = "修改用户赠品额度记录")
    @PutMapping
    RestResponse<Void> modifyTrControlGiftResult(@RequestBody TrControlGiftResultReqDto trControlGiftResult);

    @ApiOperation(value = "删除用户赠品额度记录", notes = "删除用户赠品额度记录")
    @DeleteMapping(value = "/{ids}")
    RestResponse<Void> removeTrControlGiftResult(@PathVariable(value = "ids") String ids, @RequestParam("instanceId") Long instanceId);

    @PostMapping("/modifyBillData")
    @ApiOperation(value = "用户赠品额度变更",notes = "用户赠品额度变更")
    RestResponse<Void> modifyBillData(@RequestBody BizControlGiftResultReqDto bizControlGiftResultReqDto);


    /**
     * Although this is a POST, it sends no body: orgId travels only as a query parameter.
     */
    @PostMapping("/exportGiftResult")
    @ApiOperation(value = "导出赠品额度", notes = "导出赠品额度")
    RestResponse<List<GiftAmountResultExportVo>> exportGiftResult(@RequestParam("orgId") Long orgId);

    /**
     * The import VO is carried as the type argument of the generic wrapper, so each row is
     * serialized with the GiftAmountResultImportVo fields.
     */
    @PostMapping("/importGiftResult")
    @ApiOperation(value = "赠品额度导入", notes = "赠品额度导入")
    RestResponse<BizImportRespDto> importGiftResult(@RequestBody BizImportDataReqDto<GiftAmountResultImportVo> bizImportDataReqDto);
}
