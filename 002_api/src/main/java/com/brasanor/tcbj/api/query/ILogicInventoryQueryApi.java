/*
 * Declares the Feign client through which other services read logical-warehouse inventory from the
 * report service under /v1/logicInventory. Each call becomes an HTTP request, and its answer comes
 * back wrapped in RestResponse. List screens come in pairs of a PageInfo page method and a count
 * method that take the same request DTO, so one filter object can feed both: queryByPage with
 * queryByCount, queryTotalByPage with queryTotalByCount, queryPhysicalByPage with
 * queryPhysicalByCount, and queryInspectionReleaseInventory with its Count variant.
 * queryInventoryByCargo and queryInventoryByParamList post a whole list of conditions in one body
 * and get a list back. The client holds no state, so calls need no set order.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CargoInventoryReqDto;
import com.brasanor.tcbj.api.dto.request.InspectionReleaseLogicInventoryReqDto;
import com.brasanor.tcbj.api.dto.request.LogicInventoryListReqDto;
import com.brasanor.tcbj.api.dto.request.LogicInventoryReqDto;
import com.brasanor.tcbj.api.dto.request.LogicalInventoryListPageParams;
import com.brasanor.tcbj.api.dto.request.PhysicalInventoryReqDto;
import com.brasanor.tcbj.api.dto.request.SkuInventoryBatchReqDto;
import com.brasanor.tcbj.api.dto.request.SkuInventoryReqDto;
import com.brasanor.tcbj.api.dto.response.InspectionReleaseLogicInventoryCountRespDto;
import com.brasanor.tcbj.api.dto.response.InspectionReleaseLogicInventoryRespDto;
import com.brasanor.tcbj.api.dto.response.LogicInventoryCountDto;
import com.brasanor.tcbj.api.dto.response.LogicInventoryListRespDto;
import com.brasanor.tcbj.api.dto.response.LogicInventoryRespDto;
import com.brasanor.tcbj.api.dto.response.LogicalInventoryCountPageVO;
import com.brasanor.tcbj.api.dto.response.PhysicalInventoryCountDto;
import com.brasanor.tcbj.api.dto.response.PhysicalInventoryRespDto;
import com.brasanor.tcbj.api.dto.response.SkuInventoryBatchRespDto;
import com.brasanor.tcbj.api.dto.response.SkuInventoryRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The service name comes from tcbj.center.report.name and falls back to tcbj-center-report.
 * tcbj.center.report.api defaults to empty, and with an empty url Spring Cloud OpenFeign resolves
 * the service by that name through load balancing, while a set value points at a fixed address.
 * contextId must stay distinct from the other clients sharing this service name, or their Spring
 * bean definitions would clash. GET /{id} has one segment and GET
 * /{itemLongCode}/{physicsWarehouseCode} has two, so they never match the same URL. Only
 * queryPhysicalByCount and queryLogicInventoryByCount mark their body optional, and
 * queryByIntransit returns a bare BigDecimal quantity.
 */
@FeignClient(contextId = "com-brasanor-tcbj-api-query-ILogicInventoryQueryApi", name = "${tcbj.center.report.name:tcbj-center-report}", path = "/v1/logicInventory", url = "${tcbj.center.report.api:}")
@Api(tags = "逻辑仓库存表服务")
public interface ILogicInventoryQueryApi {

    /**
     * 根据id查询逻辑仓库存表
     *
     * @param id 主键
     * @return 单条数据
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询逻辑仓库存表", notes = "根据id查询逻辑仓库存表")
    RestResponse<LogicInventoryRespDto> queryById(@PathVariable(name = "id") Long id);

    /**
     * 根据filter查询逻辑仓库存表数据
     *
     * @param reqDto 查询条件
     * @return 分页数据
     */
    @PostMapping("/page")
    @ApiOperation(value = "逻辑仓库存表分页数据", notes = "根据filter查询条件查询逻辑仓库存表数据，filter=LogicInventoryReqDto")
    RestResponse<PageInfo<LogicInventoryRespDto>> queryByPage(@RequestBody LogicInventoryReqDto reqDto);

    /**
     * 根据filter查询逻辑仓库存表统计数据
     *
     * @param reqDto 查询条件
     * @return 统计数据
     */
    @PostMapping("/count")
    @ApiOperation(value = "逻辑仓库存统计数据", notes = "根据filter查询条件查询逻辑仓库存表数据，filter=LogicInventoryReqDto")
    RestResponse<LogicInventoryCountDto> queryByCount(@RequestBody LogicInventoryReqDto reqDto);


    /**
     * 根据货品条件查询逻辑仓库存
     *
     * @param cargoInventoryReqDtos 查询条件列表
     * @return 逻辑仓库存列表
     */
    @PostMapping("/queryInventory")
    @ApiOperation(value = "逻辑仓库存统计数据", notes = "根据filter查询条件查询逻辑仓库存表数据，filter=LogicInventoryReqDto")
    RestResponse<List<LogicInventoryRespDto>> queryInventoryByCargo(@RequestBody List<CargoInventoryReqDto> cargoInventoryReqDtos);


    /**
     * 查询逻辑仓总表库存表
     *
     * @param reqDto 查询条件
     * @return 分页数据
     */
    @PostMapping("/queryTotalByPage")
    @ApiOperation(value = "逻辑仓总表库存表分页数据", notes = "逻辑仓总表库存表分页数据，filter=LogicInventoryReqDto")
    RestResponse<PageInfo<LogicInventoryRespDto>> queryTotalByPage(@RequestBody LogicInventoryReqDto reqDto);

    /**
     * 查询逻辑仓总表库存表统计数据
     *
     * @param reqDto 查询条件
     * @return 统计数据
     */
    @PostMapping("/queryTotalByCount")
    @ApiOperation(value = "逻辑仓库存统计数据", notes = "根据filter查询条件查询逻辑仓库存表数据，filter=LogicInventoryReqDto")
    RestResponse<LogicInventoryCountDto> queryTotalByCount(@RequestBody LogicInventoryReqDto reqDto);

    /**
     * 查询物理可用报表
     *
     * @param reqDto 查询条件
     * @return 分页数据
     */
    @PostMapping("/queryPhysicalByPage")
    @ApiOperation(value = "物理仓可用报表", notes = "根据filter查询条件查询逻辑仓库存表数据，filter=PhysicalInventoryReqDto")
    RestResponse<PageInfo<PhysicalInventoryRespDto>> queryPhysicalByPage(
            @RequestBody PhysicalInventoryReqDto reqDto
    );

    /**
     * 查询物理可用报表统计数据
     *
     * @param reqDto 查询条件
     * @return 统计数据
     */
    @PostMapping("/queryPhysicalByCount")
    @ApiOperation(value = "物理仓可用报表统计数据", notes = "根据filter查询条件查询逻辑仓库存表数据，filter=LogicInventoryReqDto")
    RestResponse<PhysicalInventoryCountDto> queryPhysicalByCount(@RequestBody(required = false) PhysicalInventoryReqDto reqDto);

    /**
     * 查询逻辑仓库存统计
     *
     * @param reqDto 查询条件
     * @return 统计数据
     */
    @PostMapping("/queryLogicInventoryByCount")
    @ApiOperation(value = "逻辑仓库存统计", notes = "根据filter查询条件查询逻辑仓库存表数据，filter=LogicInventoryReqDto")
    RestResponse<LogicalInventoryCountPageVO> queryLogicInventoryByCount(@RequestBody(required = false) LogicalInventoryListPageParams reqDto);

    /**
     * 根据商品长编码和物理仓编码查询在途库存
     *
     * @param itemLongCode          商品长编码
     * @param physicsWarehouseCode 物理仓编码
     * @return 在途库存
     */
    @GetMapping("/{itemLongCode}/{physicsWarehouseCode}")
    @ApiOperation(value = "根据商品长编码和物理仓编码查询在途库存",notes = "根据商品长编码和物理仓编码查询在途库存")
    RestResponse<BigDecimal> queryByIntransit(@PathVariable(name = "itemLongCode") String itemLongCode,
                                              @PathVariable(name = "physicsWarehouseCode") String physicsWarehouseCode);

    /**
     * 货品逻辑库存查询（快照实时）
     *
     * 根据filter查询条件查询逻辑仓库存表数据，filter=LogicInventoryReqDto
     *
     * @param reqDto 查询条件
     * @return 逻辑库存列表
     */
    @ApiOperation(value = "货品逻辑库存查询快照实时", notes = "根据filter查询条件查询逻辑仓库存表数据，filter=LogicInventoryReqDto")
    @PostMapping("/queryLogicInventoryList")
    RestResponse<List<LogicInventoryListRespDto>> queryLogicInventoryList(@RequestBody LogicInventoryListReqDto reqDto);

    /**
     * 计划中心库存查询
     *
     * @param reqDtos reqDtos
     * @return List<SkuInventoryRespDto>
     */
    @PostMapping("/queryInventoryByParamList")
    @ApiOperation(value = "计划中心库存查询", notes = "计划中心库存查询")
    RestResponse<List<SkuInventoryRespDto>> queryInventoryByParamList(@RequestBody List<SkuInventoryReqDto> reqDtos);

    /**
     * 库存生产日期分组查询
     *
     * @param reqDto reqDto
     * @return List<SkuInventoryBatchRespDto>
     */
    @PostMapping("/queryLogicInventoryListByBatch")
    @ApiOperation(value = "库存生产日期分组查询", notes = "库存生产日期分组查询")
    RestResponse<List<SkuInventoryBatchRespDto>> queryLogicInventoryListByBatch(@RequestBody SkuInventoryBatchReqDto reqDto);

    /**
     * 查询待检转合格列表
     * @param reqDto 查询条件
     */
    @PostMapping("/queryInspectionReleaseInventory")
    @ApiOperation(value = "查询待检转合格列表", notes = "查询待检转合格列表")
    RestResponse<PageInfo<InspectionReleaseLogicInventoryRespDto>> queryInspectionReleaseInventory(@RequestBody InspectionReleaseLogicInventoryReqDto reqDto);

    /**
     * 查询待检转合格列表数量
     * @param reqDto 查询条件
     */
    @PostMapping("/queryInspectionReleaseInventoryCount")
    @ApiOperation(value = "查询待检转合格列表数量", notes = "查询待检转合格列表数量")
    RestResponse<InspectionReleaseLogicInventoryCountRespDto> queryInspectionReleaseInventoryCount(@RequestBody InspectionReleaseLogicInventoryReqDto reqDto);

    /**
     * 查询逻辑仓库存信息
     * @param reqDto 查询条件
     */
    @PostMapping("/queryList")
    @ApiOperation(value = "查询逻辑仓库存信息", notes = "查询逻辑仓库存信息")
    RestResponse<List<LogicInventoryRespDto>> queryList(@RequestBody LogicInventoryListReqDto reqDto);
}
