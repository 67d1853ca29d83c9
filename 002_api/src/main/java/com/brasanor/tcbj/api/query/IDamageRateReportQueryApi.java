/*
 * Feign client for carrier damage-rate reports. It offers two paged queries, summary and detail,
 * plus a count query, and each POSTs the same DamageRateReportReqDto under /v1/damageRateReport.
 * The service name comes from tcbj.center.report.name, defaulting to tcbj-center-report.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.DamageRateReportReqDto;
import com.brasanor.tcbj.api.dto.response.DamageRateCountRespDto;
import com.brasanor.tcbj.api.dto.response.DamageRateDetailReportRespDto;
import com.brasanor.tcbj.api.dto.response.DamageRateReportRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The fixed address is read from com.brasanor.tcbj.api, not tcbj.center.report.api. Setting the
 * latter does not redirect this client.
 */
@Api(tags = "破损率报表统计")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IDamageRateReportQueryApi", name = "${tcbj.center.report.name:tcbj-center-report}", url = "${com.brasanor.tcbj.api:}", path = "/v1/damageRateReport")
public interface IDamageRateReportQueryApi {

    /**
     * Returns one page of summary rows, with the page metadata in PageInfo.
     */
    @PostMapping("queryDamageRateReport")
    @ApiOperation(value = "承运商破损率统计", notes = "根据filter查询条件查询承运商破损率数据，filter=DamageRateReportReqDto")
    RestResponse<PageInfo<DamageRateReportRespDto>> queryDamageRateReport(@RequestBody DamageRateReportReqDto reqDto);

    /**
     * Summary and detail share one request type, so the same criteria object can be sent to both
     * endpoints; only the row type differs.
     */
    @PostMapping("queryDamageRateDetailReport")
    @ApiOperation(value = "承运商破损率明细统计", notes = "根据filter查询条件查询承运商破损率数据，filter=DamageRateReportReqDto")
    RestResponse<PageInfo<DamageRateDetailReportRespDto>> queryDamageRateDetailReport(@RequestBody DamageRateReportReqDto reqDto);

    /**
     * Returns a single DamageRateCountRespDto rather than a page, for the same criteria the two
     * report queries take.
     */
    @PostMapping("/queryCount")
    @ApiOperation(value = "承运商破损率统计数据", notes = "根据filter查询条件查询承运商破损率统计数据，filter=DamageRateReportReqDto")
    RestResponse<DamageRateCountRespDto> queryCount(@RequestBody DamageRateReportReqDto reqDto);
}
