/*
 * Declares a Feign client for the inventory receipt and issue detail report at
 * /v1/inventoryDetailReport. One call posts a filter body and gets back a PageInfo page of rows,
 * and a GET triggers the report job for a given moment.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.InventoryDetailReportListPageReqDto;
import com.brasanor.tcbj.api.dto.response.InventoryDetailReportPageListRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Date;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * contextId gives this client its own bean name, since it shares its service name with other
 * report clients.
 */
@Api(tags = "库存收发明细报表服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IInventoryDetailReportQueryApi", name = "${tcbj.center.report.name:tcbj-center-report}", path = "/v1/inventoryDetailReport", url = "${tcbj.center.report.api:}")
public interface IInventoryDetailReportQueryApi {

    /**
     * 库存报表-分页列表查询
     */
    @PostMapping("")
    @ApiOperation(value = "库存收发明细报表分页列表", notes = "根据filter查询条件查询库存收发明细报表数据，filter=InventoryDetailReportListPageReqDto")
    RestResponse<PageInfo<InventoryDetailReportPageListRespDto>> queryInventoryDetailReport(@RequestBody InventoryDetailReportListPageReqDto reqDto);

    /**
     * The date is sent as query parameter "date" in the pattern yyyy-MM-dd HH:mm:ss; the path has
     * no leading slash and still resolves under the client path.
     */
    @GetMapping("executeJob")
    RestResponse<Void> executeJob(@RequestParam("date") @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss") Date date);

}
