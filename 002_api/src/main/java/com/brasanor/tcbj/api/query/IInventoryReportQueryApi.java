/*
 * Declares a Feign client for the report service's inventory queries: preemption by goods code,
 * real-time stock, gift box batch stock, logical warehouse totals, other-outbound detail, and
 * channel warehouse stock, report and count. Every method maps to a path under /v1/inventory and
 * wraps its result in RestResponse. All methods but one take a single JSON request body by POST.
 * The list-style queries return PageInfo, while cargo occupation and logical warehouse totals
 * return a plain List and the channel count returns one DTO. The methods are independent, with no
 * shared state or required call order.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CargoOccupyReqDto;
import com.brasanor.tcbj.api.dto.request.ChannelInventoryCountReDto;
import com.brasanor.tcbj.api.dto.request.ChannelInventoryReportQueryDto;
import com.brasanor.tcbj.api.dto.request.CsLogicInventoryTotalQueryDto;
import com.brasanor.tcbj.api.dto.request.InventoryQueryDto;
import com.brasanor.tcbj.api.dto.request.InventoryQueryReqDto;
import com.brasanor.tcbj.api.dto.request.InventoryQueryWithGiftPackageInfoDto;
import com.brasanor.tcbj.api.dto.request.OutOtherDetailReportQueryDto;
import com.brasanor.tcbj.api.dto.response.CargoOccupyRespDto;
import com.brasanor.tcbj.api.dto.response.ChannelInventoryCountRespDto;
import com.brasanor.tcbj.api.dto.response.ChannelInventoryRespDto;
import com.brasanor.tcbj.api.dto.response.CsLogicInventoryTotalRespDto;
import com.brasanor.tcbj.api.dto.response.OutOtherDetailReportRespDto;
import com.brasanor.tcbj.api.dto.response.PreemptSourceNoRespDto;
import com.brasanor.tcbj.api.vo.ChannelInventoryReportRespVo;
import com.brasanor.tcbj.api.vo.InventoryRespVo;
import com.brasanor.tcbj.api.vo.InventoryRespWithGiftPackageInfoVo;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * contextId keeps this client's Spring context apart from the other clients that name the same
 * report service. The service name is read from tcbj.center.report.api.name and defaults to
 * tcbj-center-report; when tcbj.center.report.api is empty, calls go through that name rather than
 * a fixed URL. queryPreemptSourceNo is the only GET. Its arguments travel as query parameters: the
 * server fills in pageNum 1 and pageSize 1000 when they are absent, and sourceNoList may be left
 * out. queryChannelInventoryByCount also accepts a missing body, because its body is marked
 * required = false.
 */
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IInventoryReportQueryApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/inventory", url = "${tcbj.center.report.api:}")
@Api(tags = "报表中心：查询库存信息")
public interface IInventoryReportQueryApi {

    /**
     * 根据商品编码集合查询商品预占信息列表
     */
    @PostMapping(value = "/queryOrderOccupyQuantity", produces = {"application/json"})
    @ApiOperation(value = "根据商品编码集合查询商品预占信息列表",
            notes = "根据商品编码集合查询商品预占信息列表")
    RestResponse<List<CargoOccupyRespDto>> queryCargoOccupy(@RequestBody CargoOccupyReqDto reqDto);

    /**
     * 根据商品编码集合查询商品预占信息列表
     */
    @GetMapping(value = "/queryPreemptSourceNo", produces = {"application/json"})
    @ApiOperation(value = "根据商品编码集合查询商品预占信息列表",
            notes = "根据商品编码集合查询商品预占信息列表")
    RestResponse<PageInfo<PreemptSourceNoRespDto>> queryPreemptSourceNo(@RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                                        @RequestParam(name = "pageSize", defaultValue = "1000") Integer pageSize,
                                                                        @RequestParam(name = "sourceNoList", required = false) List<String> sourceNoList);

    /**
     * 实时库存查询
     */
    @PostMapping(value = "/queryInventoryPage", produces = {"application/json"})
    @ApiOperation(value = "实时库存查询",
            notes = "实时库存查询")
    RestResponse<PageInfo<InventoryRespVo>> queryInventoryPage(@RequestBody InventoryQueryDto reqDto);

    /**
     * 礼盒子批次库存查询
     */
    @PostMapping(value = "/queryInventoryWithGiftPackageInfoPage", produces = {"application/json"})
    @ApiOperation(value = "礼盒子批次库存查询",
            notes = "礼盒子批次库存查询")
    RestResponse<PageInfo<InventoryRespWithGiftPackageInfoVo>> queryInventoryWithGiftPackageInfoPage(@RequestBody InventoryQueryWithGiftPackageInfoDto reqDto);

    /**
     * 逻辑仓总表库存查询
     */
    @PostMapping(value = "/queryLogicTotalInventory", produces = {"application/json"})
    @ApiOperation(value = "逻辑仓总表库存查询",
            notes = "逻辑仓总表库存查询")
    RestResponse<List<CsLogicInventoryTotalRespDto>> queryLogicTotalInventory(@RequestBody CsLogicInventoryTotalQueryDto reqDto);

    /**
     * 其他出库明细报表分页
     */
    @PostMapping(value = "/queryOutOtherDetailReportPage", produces = {"application/json"})
    @ApiOperation(value = "其他出库明细报表分页",
            notes = "其他出库明细报表分页")
    RestResponse<PageInfo<OutOtherDetailReportRespDto>> queryOutOtherDetailReportPage(@RequestBody OutOtherDetailReportQueryDto reqDto);

    /**
     * 查询渠道仓库存
     */
    @PostMapping(value = "/queryChannelInventoryPage", produces = {"application/json"})
    @ApiOperation(value = "查询渠道仓库存",
            notes = "查询渠道仓库存")
    RestResponse<PageInfo<ChannelInventoryRespDto>> queryChannelInventoryPage(@RequestBody InventoryQueryReqDto reqDto);

    /**
     * 渠道仓库存报表查询
     */
    @PostMapping(value = "/queryChannelInventoryReportPage", produces = {"application/json"})
    @ApiOperation(value = "渠道仓库存报表查询",
            notes = "渠道仓库存报表查询")
    RestResponse<PageInfo<ChannelInventoryReportRespVo>> queryChannelInventoryReportPage(@RequestBody ChannelInventoryReportQueryDto reqDto);
    /**
     * 渠道仓库存统计
     */
    @PostMapping("/queryChannelInventoryByCount")
    @ApiOperation(value = "渠道仓库存统计",
            notes = "根据filter查询条件查询渠道仓库存存表数据，filter=LogicInventoryReqDto")
    RestResponse<ChannelInventoryCountRespDto> queryChannelInventoryByCount(@RequestBody(required = false) ChannelInventoryCountReDto reqDto);
}
