/*
 * Declares the Feign client for logical warehouse data on the report service under /v1/report.
 * Lookups run by id, by paged filter (either as a query string or a posted DTO), by batches of
 * names or codes, and by warehouse threshold for a request DTO. Two no-argument calls return the
 * stock organisations and all physical warehouses. Each reply arrives inside RestResponse.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.LogicWarehouseReqDto;
import com.brasanor.tcbj.api.dto.request.WarehouseThresholReqDto;
import com.brasanor.tcbj.api.dto.response.LogicWarehouseOrgRespDto;
import com.brasanor.tcbj.api.dto.response.LogicWarehouseRespDto;
import com.brasanor.tcbj.api.dto.response.PhysicsWarehouseRespDto;
import com.brasanor.tcbj.api.dto.response.WarehouseThresholdRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Shares its service name and url properties with the inventory clients, so contextId keeps its
 * Feign bean apart. In queryByPage, the filter travels as a string query parameter, and pageNum
 * and pageSize fall back to 1 and 10 when absent. For example, a request carrying only filter asks
 * for page 1 of size 10. queryByPageByPost carries the conditions in the body instead. Spring
 * prefers the literal GET /page over the /{id} template, so "page" is never parsed as an id.
 */
@FeignClient(name = "${tcbj.center.report.name:tcbj-center-report}", contextId = "logicWarehouseQueryApi", path = "/v1/report", url = "${tcbj.center.report.api:}")
@Api(tags = "逻辑仓服务")
public interface ILogicWarehouseQueryApi {

    /**
     * 根据id查询逻辑仓
     *
     * @param id 主键
     * @return 单条数据
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询逻辑仓", notes = "根据id查询逻辑仓")
    RestResponse<LogicWarehouseRespDto> queryById(@PathVariable(name = "id") Long id);

    /**
     * 根据filter查询逻辑仓数据
     * <p>
     * filter字符串规则：filter=dto对象
     *
     * @param filter   查询条件
     * @param pageNum  页号
     * @param pageSize 页大小
     * @return 分页数据
     */
    @GetMapping("/page")
    @ApiOperation(value = "逻辑仓分页数据", notes = "根据filter查询条件查询逻辑仓数据，filter=LogicWarehouseReqDto")
    RestResponse<PageInfo<LogicWarehouseRespDto>> queryByPage(
            @RequestParam(name = "filter") String filter,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 根据查询条件查询逻辑仓数据
     *
     * @param reqDto   查询条件
     * @return 分页数据
     */
    @PostMapping(value = "/post/page")
    @ApiOperation(value = "逻辑仓分页数据", notes = "根据filter查询条件查询逻辑仓数据，filter=LogicWarehouseReqDto")
    RestResponse<PageInfo<LogicWarehouseRespDto>> queryByPageByPost(@RequestBody LogicWarehouseReqDto reqDto);

    /**
     * 统计获取当应前逻辑仓对物理仓的出库单量
     *
     * @param reqDto 查询条件
     * @return 出库单量列表
     */
    @PostMapping("/queryWarehouseThreshold")
    @ApiOperation(value = "统计获取当应前逻辑仓对物理仓的出库单量", notes = "统计获取当应前逻辑仓对物理仓的出库单量,filter=warehouseCodes")
    RestResponse<List<WarehouseThresholdRespDto>> queryWarehouseThreshold(@RequestBody WarehouseThresholReqDto reqDto);

    /**
     * Posts the list of names as the body, so many names fit in one call, and a list of logical
     * warehouses comes back.
     */
    @PostMapping("/queryWarehouseByName")
    @ApiOperation(value = "根据仓库名称查询逻辑仓", notes = "根据仓库名称查询逻辑仓")
    RestResponse<List<LogicWarehouseRespDto>> queryWarehouseByName(@RequestBody List<String> names);

    /**
     * Uses the same batch shape as the name lookup, keyed by warehouse codes.
     */
    @PostMapping("/queryWarehouseByCode")
    @ApiOperation(value = "根据仓库编码查询逻辑仓", notes = "根据仓库编码查询逻辑仓")
    RestResponse<List<LogicWarehouseRespDto>> queryWarehouseByCode(@RequestBody List<String> codes);

    /**
     * Takes the same code list and returns the same row type as queryWarehouseByCode, but hits a
     * separate endpoint that its description ties to in-transit warehouses.
     */
    @PostMapping("/queryInTransitWarehouseByCode")
    @ApiOperation(value = "根据仓库编码查询在途仓", notes = "根据仓库编码查询在途仓")
    RestResponse<List<LogicWarehouseRespDto>> queryInTransitWarehouseByCode(@RequestBody List<String> codes);

    /**
     * 查询库存组织
     */
    @PostMapping("/queryOrgList")
    @ApiOperation(value = "查询库存组织", notes = "查询库存组织")
    RestResponse<List<LogicWarehouseOrgRespDto>> queryOrgList();
    
    /**
     * 查询所有物理仓
     */
    @PostMapping("/queryPhysicsWarehouse")
    @ApiOperation(value = "查询所有物理仓", notes = "查询所有物理仓")
    RestResponse<List<PhysicsWarehouseRespDto>> queryPhysicsWarehouse();
}
