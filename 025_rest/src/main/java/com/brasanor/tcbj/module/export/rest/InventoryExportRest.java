/*
 * Exposes two POST inventory export endpoints under /v1/export/inventory. Both accept the same
 * CsInventoryPageQueryReqDto body and differ only in which InventoryExportService method they
 * call. Each wraps the service's return value in a new RestResponse.
 */
package com.brasanor.tcbj.module.export.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.module.export.biz.impl.InventoryExportService;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryPageQueryReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "导出组件：库存导出服务")
@RestController
@RequestMapping("/v1/export/inventory")
public class InventoryExportRest {

    @Resource
    private InventoryExportService inventoryExportService;

    /**
     * 库存列表导出
     */
    @PostMapping("/exportInventoryPage")
    @ApiOperation(value = "库存列表导出", notes = "库存列表导出")
    RestResponse<Object> exportInventoryPage(@RequestBody CsInventoryPageQueryReqDto reqDto) {
        // The query DTO carries the filters straight through, and the service's return value
        // becomes the response body unchanged.
        return new RestResponse<>(inventoryExportService.exportInventoryPage(reqDto));
    }

    /**
     * 库存汇总列表导出
     */
    @PostMapping("/exportInventoryTotalPage")
    @ApiOperation(value = "库存列表导出", notes = "库存列表导出")
    RestResponse<Object> exportInventoryTotalPage(@RequestBody CsInventoryPageQueryReqDto reqDto) {
        // Takes the same request type as exportInventoryPage, but routes it to the total-page
        // export method instead.
        return new RestResponse<>(inventoryExportService.exportInventoryTotalPage(reqDto));
    }

}
