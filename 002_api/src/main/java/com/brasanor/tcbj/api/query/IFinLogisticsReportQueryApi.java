/*
 * Declares a Spring Cloud OpenFeign client for the report service's /v1/finLogisticsReport
 * endpoints; callers invoke these methods and Feign sends each as an HTTP request whose result
 * arrives wrapped in RestResponse. Lookup by id and queryAnomalyCount are GETs, and every other
 * method POSTs its request DTO as a JSON body. Unlike the sibling clients, it reads its service
 * name from tcbj.center.report.name and its URL from com.brasanor.tcbj.api. When the URL property
 * is unset it falls back to an empty URL, so Feign locates the service by name, which defaults to
 * tcbj-center-report.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.FinLogisticReportReqDto;
import com.brasanor.tcbj.api.dto.request.FinLogisticsDetailReqDto;
import com.brasanor.tcbj.api.dto.request.FinLogisticsReportQueryListDto;
import com.brasanor.tcbj.api.dto.response.FinLogisticDetailRespDto;
import com.brasanor.tcbj.api.dto.response.FinLogisticsReportRespDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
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
 * @description: 物流运费合计记录表服务
 */
@Api(tags = "物流运费合计记录表服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IFinLogisticsReportQueryApi", name = "${tcbj.center.report.name:tcbj-center-report}", path = "/v1/finLogisticsReport", url = "${com.brasanor.tcbj.api:}")
public interface IFinLogisticsReportQueryApi {
    /**
     * 根据id查询物流运费合计记录表
     * @param id
     * @return
     */
    @ApiOperation(value = "根据id查询物流运费合计记录表", notes = "根据id查询物流运费合计记录表")
    @GetMapping(value = {"/{id}"})
    RestResponse<FinLogisticsReportRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 物流运费合计记录表分页数据
     * @param reqDto
     * @return
     */
    @ApiOperation(value = "物流运费合计记录表分页数据", tags = "物流运费合计记录表服务", notes = "根据filter查询条件查询物流运费合计记录表数据，filter=FinLogisticsReportReqDto")
    @PostMapping(value = {"/page"})
    RestResponse<PageInfo<FinLogisticsReportRespDto>> queryByPage(@RequestBody FinLogisticReportReqDto reqDto);

    /**
     * 物流运费报表统计数据
     *
     * @return
     */
    @ApiOperation(value = "物流运费报表统计数据", tags = "物流运费报表统计数据", notes = "物流运费报表统计数据")
    @PostMapping(value = {"/queryLogisticsCount"})
    RestResponse<ReInsuranceBillCountDto> queryLogisticsCount(@RequestBody(required = false) FinLogisticReportReqDto reqDto);

    /**
     * 物流运费异常统计数据
     *
     * @return
     */
    @ApiOperation(value = "物流运费异常统计数据", notes = "物流运费异常统计数据")
    @GetMapping(value = {"/queryAnomalyCount"})
    RestResponse<Integer> queryAnomalyCount();

    /**
     * 查询物流运费合计记录表数据
     *
     * @return
     */
    @ApiOperation(value = "物流运费合计记录表数据", notes = "物流运费合计记录表数据")
    @PostMapping(value = {"/list"})
    RestResponse<List<FinLogisticsReportRespDto>> queryByList(@RequestBody FinLogisticsReportQueryListDto queryListDto);

    /**
     * Takes the same FinLogisticReportReqDto as queryByPage, but the page holds
     * FinLogisticDetailRespDto detail rows rather than FinLogisticsReportRespDto summary rows.
     */
    @ApiOperation(value = "物流费用明细报表数据分页查询（来源每日发货报表）", notes = "物流费用明细报表数据分页查询（来源每日发货报表）")
    @PostMapping(value = {"/queryByPageForDailyDeliveryReport"})
    RestResponse<PageInfo<FinLogisticDetailRespDto>> queryByPageForDailyDeliveryReport(@RequestBody FinLogisticReportReqDto reqDto);

    /**
     * All three DailyDeliveryReport calls accept the same FinLogisticReportReqDto, so one filter
     * can drive the page, this abnormal count and the totals. The body here is required, unlike
     * queryLogisticsCount, which returns the same ReInsuranceBillCountDto type.
     */
    @ApiOperation(value = "物流费用明细报表数据分页查询异常统计", notes = "物流费用明细报表数据分页查询异常统计")
    @PostMapping(value = {"/queryLogisticsAbnormalCountForDailyDeliveryReport"})
    RestResponse<ReInsuranceBillCountDto> queryLogisticsAbnormalCountForDailyDeliveryReport(@RequestBody FinLogisticReportReqDto reqDto);

    /**
     * Uses the same request DTO and ReInsuranceBillCountDto result type as the abnormal count, but
     * carries the volume, weight and fee totals.
     */
    @ApiOperation(value = "物流费用明细报表数据分页查询体积/重量/费用统计", notes = "物流费用明细报表数据分页查询体积/重量/费用统计")
    @PostMapping(value = {"/queryLogisticsCountForDailyDeliveryReport"})
    RestResponse<ReInsuranceBillCountDto> queryLogisticsCountForDailyDeliveryReport(@RequestBody FinLogisticReportReqDto reqDto);

    /**
     * Uses its own FinLogisticsDetailReqDto and returns a plain List without PageInfo, so the
     * caller gets every matching row rather than one page.
     */
    @ApiOperation(value = "查询物流费用明细数据", notes = "查询物流费用明细数据")
    @PostMapping(value = {"/queryDetailList"})
    RestResponse<List<FinLogisticDetailRespDto>> queryDetailList(@RequestBody FinLogisticsDetailReqDto reqDto);
}
