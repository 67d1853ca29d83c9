/*
 * Serves five brand report statistics under /v1/brandReport. Each is a paged query that forwards
 * its filter DTO unchanged to the injected IBrandReportQueryApi bean and returns the delegate's
 * RestResponse of PageInfo. No method here adds validation, paging or mapping. Only the
 * class-level path is declared in this class, and the handler methods carry no route or binding
 * annotations of their own.
 */
package com.brasanor.tcbj.svr.rest;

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
import com.brasanor.tcbj.api.query.IBrandReportQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 *
 * BrandReport
 *
 *
 */
@RestController
@RequestMapping(value = "/v1/brandReport")
public class BrandReportRest implements IBrandReportQueryApi {

    /**
     * Every endpoint goes through this one bean, and the controller keeps no state of its own, so
     * replacing this bean changes all five reports at once.
     */
    @Resource
    private IBrandReportQueryApi brandReportQueryApi;

    @Override
    public RestResponse<PageInfo<FreeGiftSummaryRespDto>> freeGiftSummaryStatistics(FreeGiftSummaryReqDto freeGiftSummaryReqDto) {
        return brandReportQueryApi.freeGiftSummaryStatistics(freeGiftSummaryReqDto);
    }

    @Override
    public RestResponse<PageInfo<RebateDetailRespDto>> discountStatistics(RebateDetailReqDto rebateDetailReqDto) {
        return brandReportQueryApi.discountStatistics(rebateDetailReqDto);
    }

    @Override
    public RestResponse<PageInfo<CreditStatementStatisticsRespDto>> creditStatementStatistics(CreditStatementStatisticsReqDto creditStatementStatisticsReqDto) {
        return brandReportQueryApi.creditStatementStatistics(creditStatementStatisticsReqDto);
    }

    @Override
    public RestResponse<PageInfo<AccountBillStatisticsRespDto>> accountBillStatistics(AccountBillStatisticsReqDto accountBillStatisticsReqDto) {
        return brandReportQueryApi.accountBillStatistics(accountBillStatisticsReqDto);
    }

    @Override
    public RestResponse<PageInfo<PromotionalActivitiesStatisticsRespDto>> activityStatistics(PromotionalActivitiesStatisticsReqDto promotionalActivitiesStatisticsReqDto) {
        return brandReportQueryApi.activityStatistics(promotionalActivitiesStatisticsReqDto);
    }
}
