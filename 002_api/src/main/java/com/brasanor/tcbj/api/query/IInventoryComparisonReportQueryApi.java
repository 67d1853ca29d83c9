package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.InventoryComparisonReportAddReqDto;
import com.brasanor.tcbj.api.dto.request.InventoryComparisonReqDto;
import com.brasanor.tcbj.api.dto.response.InventoryComparisonReportRespDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.response.InventoryQueryResponseDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 库存报表对比
 * </p>
 *
 */
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IInventoryComparisonReportQueryApi", name = "${tcbj.center.report.name:tcbj-center-report}", path = "/v1/inventoryComparisonReport", url = "${com.brasanor.tcbj.api:}")
@Api(tags = "库存报表对比服务")
public interface IInventoryComparisonReportQueryApi {

    /**
     * 库存报表对比-根据filter查询条件查询库存报表对比数据
     */
    @PostMapping("")
    @ApiOperation(value = "库存报表对比分页数据", notes = "根据filter查询条件查询库存报表对比数据，filter=InventoryComparisonReqDto")
    RestResponse<PageInfo<InventoryComparisonReportRespDto>> queryInventoryReportComparisonReport(@RequestBody InventoryComparisonReqDto reqDto);

    /**
     * 库存报表对比-初始化报表基础数据
     */
    @PostMapping("/initComparisonData")
    @ApiOperation(value = "初始化报表基础数据", notes = "初始化报表基础数据")
    RestResponse<Integer> initComparisonData();

    /**
     * 检测单管理-插入wms结存报表
     */
    @PostMapping("/addWmsReport")
    @ApiOperation(value = "插入wms结存报表", notes = "插入wms结存报表")
    RestResponse<Void> addWmsReport(@RequestBody InventoryQueryResponseDto reqDto);

    /**
     * 检测单管理-手工执行对比报表定时任务
     */
    @GetMapping("/executeJob")
    RestResponse<Void> executeJob();


    /**
     * 检测单管理-批量修改数据
     */
    @PostMapping("/updateBatch")
    @ApiOperation(value = "批量修改数据", notes = "批量修改数据")
    RestResponse<Void> updateBatch(@RequestBody List<InventoryComparisonReportAddReqDto> reqDtos);

}
