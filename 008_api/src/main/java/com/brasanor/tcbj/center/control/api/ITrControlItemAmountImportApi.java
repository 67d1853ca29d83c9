/*
 * Declares an OpenFeign client for tcbj-center-control at /v1/trControlItemAmountImport with add,
 * modify and delete calls for customer order-file import records. Add is a POST and modify a PUT
 * on the same base path, and both carry a TrControlItemAmountImportReqDto as JSON. Add returns a
 * Long and modify returns no data.
 */
package com.brasanor.tcbj.center.control.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlItemAmountImportReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "客户订货文件导入记录表服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-control-api-ITrControlItemAmountImportApi", value = "tcbj-center-control", path = "/v1/trControlItemAmountImport", url = "${tcbj.center.control.api:}")
public interface ITrControlItemAmountImportApi {

    @ApiOperation(value = "新增客户订货文件导入记录表", notes = "新增客户订货文件导入记录表")
    @PostMapping
    RestResponse<Long> addTrControlItemAmountImport(@RequestBody TrControlItemAmountImportReqDto trControlItemAmountImport);

    @ApiOperation(value = "修改客户订货文件导入记录表", notes = "修改客户订货文件导入记录表")
    @PutMapping
    RestResponse<Void> modifyTrControlItemAmountImport(@RequestBody TrControlItemAmountImportReqDto trControlItemAmountImport);

    /**
     * Delete passes ids as one path segment and instanceId as a query parameter.
     */
    @ApiOperation(value = "删除客户订货文件导入记录表", notes = "删除客户订货文件导入记录表")
    @DeleteMapping(value = "/{ids}")
    RestResponse<Void> removeTrControlItemAmountImport(@PathVariable(value = "ids") String ids, @RequestParam("instanceId") Long instanceId);

}
