/*
 * Declares the Feign client for the logical-warehouse inventory snapshot table, reached under
 * /v1/inventory/snap on the same report service as the live-inventory and warehouse clients. Read
 * calls cover a single row by id, paged lists, an export-only page variant, a status count, the
 * statistics list, detail list and count, and a condition query returning a plain list. Three
 * write calls (initData, updateAbnormalData, wmsBalanceUpdate) return RestResponse<Void>, so they
 * carry no payload back. Page and count calls share LogicInventorySnapReqDto, which lets one
 * filter object drive both.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.LogicInventorySnapCondition;
import com.brasanor.tcbj.api.dto.request.LogicInventorySnapDto;
import com.brasanor.tcbj.api.dto.request.LogicInventorySnapReqDto;
import com.brasanor.tcbj.api.dto.request.SnapUpdateAbnormalDataReqDto;
import com.brasanor.tcbj.api.dto.response.LogicInventorySnapCountRespDto;
import com.brasanor.tcbj.api.dto.response.LogicInventorySnapRespDto;
import com.brasanor.tcbj.api.dto.response.LogicInventorySnapStatusCountRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * As with the other report clients, the name falls back to tcbj-center-report, and an empty
 * tcbj.center.report.api leaves routing to name-based lookup. This contextId keeps its bean
 * separate from the clients that share the name. GET /{id} is the only GET here, so no other
 * template competes with it.
 */
@FeignClient(contextId = "com-brasanor-tcbj-api-query-ILogicInventorySnapQueryApi",name = "${tcbj.center.report.name:tcbj-center-report}", path = "/v1/inventory/snap", url = "${tcbj.center.report.api:}")
@Api(tags = "逻辑仓库存快照表服务")
public interface ILogicInventorySnapQueryApi {

    /**
     * 根据id查询逻辑仓库存快照表
     *
     * @param id 主键
     * @return 单条数据
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询逻辑仓库存快照表", notes = "根据id查询逻辑仓库存快照表")
    RestResponse<LogicInventorySnapRespDto> queryById(@PathVariable(name = "id") Long id);

    /**
     * 根据filter查询逻辑仓库存快照表数据
     *
     * @param reqDto filter=reqDto
     * @return 分页数据
     */
    @PostMapping("/page")
    @ApiOperation(value = "逻辑仓库存快照表分页数据", notes = "根据filter查询条件查询逻辑仓库存快照表数据，filter=LogicInventorySnapReqDto")
    RestResponse<PageInfo<LogicInventorySnapRespDto>> queryByPage(@RequestBody LogicInventorySnapReqDto reqDto);

    /**
     * 导出专用，查询仓储库存快照，过滤ocs、wms结存为0的数据
     * @param reqDto reqDto
     * @return 分页数据
     */
    @PostMapping("/exportQueryByPage")
    @ApiOperation(value = "导出专用，查询仓储库存快照，过滤ocs、wms结存为0的数据", notes = "导出专用，查询仓储库存快照，过滤ocs、wms结存为0的数据")
    RestResponse<PageInfo<LogicInventorySnapRespDto>> exportQueryByPage(@RequestBody LogicInventorySnapReqDto reqDto);

    /**
     * 逻辑仓库存快照表状态数量统计
     *
     * @param reqDto filter=reqDto
     * @return 状态数量统计
     */
    @ApiOperation(value = "逻辑仓库存快照表状态数量统计", notes = "逻辑仓库存快照表状态数量统计")
    @PostMapping("/count")
    RestResponse<LogicInventorySnapStatusCountRespDto> count(@RequestBody LogicInventorySnapReqDto reqDto);

    /**
     * Lists statistics rows page by page. It takes the same LogicInventorySnapReqDto as
     * queryStatisticsDetailPage and queryStatisticsCount, so a screen can send one filter object
     * to all three.
     */
    @ApiOperation(value = "进销存列表", notes = "进销存列表")
    @PostMapping("/statisticsPage")
    RestResponse<PageInfo<LogicInventorySnapRespDto>> queryStatisticsPage(@RequestBody LogicInventorySnapReqDto reqDto);

    /**
     * Returns the detail rows in PageInfo form using the same LogicInventorySnapRespDto type as
     * the summary page, so callers handle one row type for both.
     */
    @ApiOperation(value = "进销存详情列表", notes = "进销存详情列表")
    @PostMapping("/statisticsDetailPage")
    RestResponse<PageInfo<LogicInventorySnapRespDto>> queryStatisticsDetailPage(@RequestBody LogicInventorySnapReqDto reqDto);

    /**
     * Returns a LogicInventorySnapCountRespDto rather than a page, serving as the count side of
     * the statistics list calls.
     */
    @ApiOperation(value = "进销存条数统计", notes = "进销存条数统计")
    @PostMapping("/statisticsCount")
    RestResponse<LogicInventorySnapCountRespDto> queryStatisticsCount(@RequestBody LogicInventorySnapReqDto reqDto);

    /**
     * 初始化数据
     *
     * @param dto dto
     * @return void
     */
    @ApiOperation(value = "初始化数据", notes = "初始化数据")
    @PostMapping("/initData")
    RestResponse<Void> initData(@RequestBody LogicInventorySnapDto dto);

    /**
     * 更新异常数据
     *
     * @param reqDto reqDto
     * @return void
     */
    @ApiOperation(value = "更新异常数据", notes = "更新异常数据")
    @PostMapping("/updateAbnormalData")
    RestResponse<Void> updateAbnormalData(@RequestBody SnapUpdateAbnormalDataReqDto reqDto);

    /**
     * 更新库存快照和仓储快照
     *
     * @param dto dto
     */
    @ApiOperation(value = "更新库存快照和仓储快照", notes = "更新库存快照和仓储快照")
    @PostMapping("/wmsBalanceUpdate")
    RestResponse<Void> wmsBalanceUpdate(@RequestBody LogicInventorySnapDto dto);

    /**
     * 逻辑仓库存快照表数据
     * @param condition condition
     */
    @ApiOperation(value = "逻辑仓库存快照表数据", notes = "逻辑仓库存快照表数据")
    @PostMapping("/queryByCondition")
    RestResponse<List<LogicInventorySnapRespDto>> queryByCondition(@RequestBody LogicInventorySnapCondition condition);

}
