/*
 * Declares a Feign client for the brand-side operational report endpoints under /v1/brandReport.
 * Each method posts its request DTO as a JSON body and gets back a RestResponse that wraps a
 * PageInfo page of summary rows. The target service name comes from tcbj.center.report.api.name
 * and defaults to tcbj-center-report. The url property defaults to empty, in which case Feign
 * resolves the service by that name rather than a fixed address.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.AccountBillStatisticsReqDto;
import com.brasanor.tcbj.api.dto.request.CreditStatementStatisticsReqDto;
import com.brasanor.tcbj.api.dto.request.FreeGiftSummaryReqDto;
import com.brasanor.tcbj.api.dto.request.PromotionalActivitiesStatisticsReqDto;
import com.brasanor.tcbj.api.dto.request.RebateDetailReqDto;
import com.brasanor.tcbj.api.dto.response.AccountBillStatisticsRespDto;
import com.brasanor.tcbj.api.dto.response.CreditStatementStatisticsRespDto;
import com.brasanor.tcbj.api.dto.response.FreeGiftSummaryRespDto;
import com.brasanor.tcbj.api.dto.response.PromotionalActivitiesStatisticsRespDto;
import com.brasanor.tcbj.api.dto.response.RebateDetailRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 品牌方运营分析报表
 * </p>
 *
 */
@Api(tags = "报表中心：品牌方运营分析报表")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IBrandReportQueryApi", value = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/brandReport", url="${tcbj.center.report.api:}")
public interface IBrandReportQueryApi {



    /**
     * 免费赠品汇总
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/freeGiftSummaryStatistics")
    @ApiOperation(value = "免费赠品汇总")
    RestResponse<PageInfo<FreeGiftSummaryRespDto>> freeGiftSummaryStatistics(@RequestBody FreeGiftSummaryReqDto reqDto);

    /**
     * Posts to /discountStatistics for the discount summary. It reuses the rebate-detail request
     * and response types, so each page holds RebateDetailRespDto rows.
     */
    @PostMapping(value = "/discountStatistics")
    @ApiOperation(value = "折扣汇总")
    RestResponse<PageInfo<RebateDetailRespDto>> discountStatistics(@RequestBody RebateDetailReqDto reqDto);

    /**
     * 授信账单汇总
     */
    @PostMapping(value = "/creditStatementStatistics")
    @ApiOperation(value = "授信账单汇总")
    RestResponse<PageInfo<CreditStatementStatisticsRespDto>> creditStatementStatistics(@RequestBody CreditStatementStatisticsReqDto reqDto);

    /**
     * 账期汇总
     */
    @PostMapping(value = "/accountBillStatistics")
    @ApiOperation(value = "账期汇总")
    RestResponse<PageInfo<AccountBillStatisticsRespDto>> accountBillStatistics(@RequestBody AccountBillStatisticsReqDto reqDto);

    /**
     * 促销活动汇总
     */
    @PostMapping(value = "/activityStatistics")
    @ApiOperation(value = "促销活动汇总")
    RestResponse<PageInfo<PromotionalActivitiesStatisticsRespDto>> activityStatistics(@RequestBody PromotionalActivitiesStatisticsReqDto reqDto);



}
