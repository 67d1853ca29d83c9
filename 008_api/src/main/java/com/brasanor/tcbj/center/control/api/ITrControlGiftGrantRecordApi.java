/*
 * Declares an OpenFeign client for the tcbj-center-control service under
 * /v1/trControlGiftGrantRecord. Besides add, modify and remove, it offers an export of records for
 * an org and a bulk import of rows. Every call returns a RestResponse. The empty default for the
 * tcbj.center.control.api url lets OpenFeign locate the service by name, and the contextId
 * separates this bean from the other clients that name the same service.
 */
package com.brasanor.tcbj.center.control.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.BizImportDataReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftGrantRecordReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizControlGiftGrantRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizImportRespDto;
import com.brasanor.tcbj.center.control.api.dto.vo.GiftGrantRecordExportVo;
import com.brasanor.tcbj.center.control.api.dto.vo.GiftGrantRecordImportVo;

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
 * 预支额度记录表 前端控制器
 * </p>
 *
 */
@FeignClient(name = "tcbj-center-control", path = "/v1/trControlGiftGrantRecord", url = "${tcbj.center.control.api:}", contextId = "com-brasanor-tcbj-center-control-api-ITrControlGiftGrantRecordApi")
@Api(tags = "预支额度记录表服务")
public interface ITrControlGiftGrantRecordApi {

    /**
     * Unlike the sibling clients, whose add returns a Long, this add returns a
     * BizControlGiftGrantRespDto payload.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增预支额度记录表", notes = "新增预支额度记录表")
    RestResponse<BizControlGiftGrantRespDto> addTrControlGiftGrantRecord(@RequestBody TrControlGiftGrantRecordReqDto trControlGiftGrantRecordReqDto);
	
    /**
     * Modify shares the empty path suffix with add and differs only by using PUT; it returns a
     * Void envelope.
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改预支额度记录表", notes = "修改预支额度记录表")
    RestResponse<Void> modifyTrControlGiftGrantRecord(
            @RequestBody TrControlGiftGrantRecordReqDto trControlGiftGrantRecordReqDto);
	
    /**
     * The ids go as one path segment string, and instanceId is a required query parameter.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除预支额度记录表", notes = "删除预支额度记录表")
    RestResponse<Void> removeTrControlGiftGrantRecord(
            @PathVariable(value = "ids") String ids,
            @RequestParam("instanceId") Long instanceId);

    /**
     * This POST sends no body; orgId is its only input, passed as a required query parameter, and
     * the rows come back as a list of export VOs.
     */
    @PostMapping(value = "/exportGiftGrantRecord")
    @ApiOperation(value = "导出预支赠品额度", notes = "导出预支赠品额度")
    RestResponse<List<GiftGrantRecordExportVo>> exportGiftGrantRecord(@RequestParam("orgId") Long orgId);

    /**
     * The generic wrapper is serialized as the JSON body with GiftGrantRecordImportVo rows, and
     * the outcome is returned as a BizImportRespDto.
     */
    @PostMapping(value = "/importGiftGrantRecord")
    @ApiOperation(value = "导入预支赠品额度", notes = "导入预支赠品额度")
    RestResponse<BizImportRespDto> importGiftGrantRecord(@RequestBody BizImportDataReqDto<GiftGrantRecordImportVo> importDataReqDto);

}
