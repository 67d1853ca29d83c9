/*
 * Exposes logical inventory queries under the /v1/logicInventory base path by implementing
 * ILogicInventoryQueryApi and forwarding each call to an injected bean of that same interface.
 * Each method passes its arguments through unchanged and returns the delegate's RestResponse
 * without reading or changing it. Paging, counting, filtering and null handling therefore all rest
 * with the delegate. No state is kept between calls apart from the injected reference, and no call
 * order is required.
 */
package com.brasanor.tcbj.svr.rest;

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
import com.brasanor.tcbj.api.query.ILogicInventoryQueryApi;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 逻辑库存 service 实现接口
 *
 */
@RestController
@RequestMapping(value = "/v1/logicInventory")
public class LogicInventoryRest implements ILogicInventoryQueryApi {

    @Resource
    private ILogicInventoryQueryApi logicInventoryQueryApi;

    /**
     * The id is bound from the URL path variable named id. A value that cannot convert to Long is
     * rejected by Spring before this method runs, so the delegate only ever sees a Long here.
     */
    @Override
    public RestResponse<LogicInventoryRespDto> queryById(@PathVariable("id") Long id) {
        return logicInventoryQueryApi.queryById(id);
    }

    @Override
    public RestResponse<LogicInventoryCountDto> queryByCount(LogicInventoryReqDto filter) {
        return logicInventoryQueryApi.queryByCount(filter);
    }

    /**
     * The whole list of cargo requests goes to the delegate in one call, so batching and the order
     * of the returned list are decided there.
     */
    @Override
    public RestResponse<List<LogicInventoryRespDto>> queryInventoryByCargo(List<CargoInventoryReqDto> cargoInventoryReqDtos) {
        return logicInventoryQueryApi.queryInventoryByCargo(cargoInventoryReqDtos);
    }

    /**
     * 可用虚仓
     */
    @Override
    public RestResponse<PageInfo<LogicInventoryRespDto>> queryTotalByPage(LogicInventoryReqDto filter) {
        return logicInventoryQueryApi.queryTotalByPage(filter);
    }

    /**
     * 统计可用虚仓
     */
    @Override
    public RestResponse<LogicInventoryCountDto> queryTotalByCount(LogicInventoryReqDto filter) {
        // queryTotalByPage and queryTotalByCount take the same LogicInventoryReqDto type, so one
        // filter object can produce both a page of rows and the matching totals.
        return logicInventoryQueryApi.queryTotalByCount(filter);
    }

    /**
     * 可用物理仓
     */
    @Override
    public RestResponse<PageInfo<PhysicalInventoryRespDto>> queryPhysicalByPage(PhysicalInventoryReqDto filter) {
        return logicInventoryQueryApi.queryPhysicalByPage(filter);
    }

    /**
     * 统计可用物理仓
     */
    @Override
    public RestResponse<PhysicalInventoryCountDto> queryPhysicalByCount(PhysicalInventoryReqDto filter) {
        // The physical pair mirrors the logical pair above: queryPhysicalByPage and
        // queryPhysicalByCount share PhysicalInventoryReqDto, so one filter yields both the page
        // and its counts.
        return logicInventoryQueryApi.queryPhysicalByCount(filter);
    }

    /**
     * Both codes are passed on as plain strings, with no trimming or checks here. The delegate's
     * BigDecimal result is returned inside the RestResponse as is.
     */
    @Override
    public RestResponse<BigDecimal> queryByIntransit(String itemLongCode, String physicsWarehouseCode) {
        return logicInventoryQueryApi.queryByIntransit(itemLongCode, physicsWarehouseCode);
    }

    @Override
    public RestResponse<List<LogicInventoryListRespDto>> queryLogicInventoryList(LogicInventoryListReqDto filter) {
        return logicInventoryQueryApi.queryLogicInventoryList(filter);
    }

    @Override
    public RestResponse<LogicalInventoryCountPageVO> queryLogicInventoryByCount(LogicalInventoryListPageParams filter) {
        return logicInventoryQueryApi.queryLogicInventoryByCount(filter);
    }

    @Override
    public RestResponse<PageInfo<LogicInventoryRespDto>> queryByPage(@RequestBody LogicInventoryReqDto filter) {
        return logicInventoryQueryApi.queryByPage(filter);
    }

    /**
     * The list arrives as a JSON array in the request body and is forwarded whole. An empty array
     * reaches the delegate as an empty list.
     */
    @Override
    public RestResponse<List<SkuInventoryRespDto>> queryInventoryByParamList(@RequestBody List<SkuInventoryReqDto> skuInventoryReqDtos) {
        return logicInventoryQueryApi.queryInventoryByParamList(skuInventoryReqDtos);
    }

    /**
     * One batch request object is forwarded, and a list of per-batch results comes back from the
     * delegate unchanged.
     */
    @Override
    public RestResponse<List<SkuInventoryBatchRespDto>> queryLogicInventoryListByBatch(@RequestBody SkuInventoryBatchReqDto skuInventoryBatchReqDto) {
        return logicInventoryQueryApi.queryLogicInventoryListByBatch(skuInventoryBatchReqDto);
    }

    @Override
    public RestResponse<PageInfo<InspectionReleaseLogicInventoryRespDto>> queryInspectionReleaseInventory(@RequestBody InspectionReleaseLogicInventoryReqDto reqDto) {
        return logicInventoryQueryApi.queryInspectionReleaseInventory(reqDto);
    }

    /**
     * queryInspectionReleaseInventory and this count method read the same request body type, so a
     * caller can send one JSON body to get the page and then its totals.
     */
    @Override
    public RestResponse<InspectionReleaseLogicInventoryCountRespDto> queryInspectionReleaseInventoryCount(@RequestBody InspectionReleaseLogicInventoryReqDto reqDto) {
        return logicInventoryQueryApi.queryInspectionReleaseInventoryCount(reqDto);
    }

    @Override
    public RestResponse<List<LogicInventoryRespDto>> queryList(@RequestBody LogicInventoryListReqDto reqDto) {
        // Unlike queryLogicInventoryList, which takes the same request type, this returns plain
        // LogicInventoryRespDto rows; each call goes to its own delegate method.
        return logicInventoryQueryApi.queryList(reqDto);
    }
}
