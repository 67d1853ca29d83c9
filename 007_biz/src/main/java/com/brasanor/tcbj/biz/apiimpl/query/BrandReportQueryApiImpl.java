/*
 * Serves brand report statistics for free gifts, rebate details, credit statements, account bills
 * and promotional activities. Each of the five methods forwards its request DTO unchanged to the
 * injected report query service and wraps the returned PageInfo in a new RestResponse. The methods
 * share only that service and need no call order, and paging and filtering are whatever the
 * service makes of each request.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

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
import com.brasanor.tcbj.biz.service.query.IBrandReportQueryService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class BrandReportQueryApiImpl implements IBrandReportQueryApi {

    @Resource
    private IBrandReportQueryService brandReportQueryService;

    /**
     * 赠品汇总统计
     *
     * @param freeGiftSummaryReqDto
     * @return
     */
    @Override
    public RestResponse<PageInfo<FreeGiftSummaryRespDto>> freeGiftSummaryStatistics(FreeGiftSummaryReqDto freeGiftSummaryReqDto) {
        // The request is not checked for null here, so a null DTO reaches the service as is.
        return new RestResponse<>(brandReportQueryService.freeGiftSummaryStatistics(freeGiftSummaryReqDto));
    }

    /**
     * 返利详情统计
     *
     * @param rebateDetailReqDto
     * @return
     */
    @Override
    public RestResponse<PageInfo<RebateDetailRespDto>> discountStatistics(RebateDetailReqDto rebateDetailReqDto) {
        // Forwards to the service's discountStatistics with the rebate detail request and returns
        // its page unchanged.
        return new RestResponse<>(brandReportQueryService.discountStatistics(rebateDetailReqDto));
    }

    /**
     * 对账单统计
     *
     * @param creditStatementStatisticsReqDto
     * @return
     */
    @Override
    public RestResponse<PageInfo<CreditStatementStatisticsRespDto>> creditStatementStatistics(CreditStatementStatisticsReqDto creditStatementStatisticsReqDto) {
        // Returns the service's credit statement page without reshaping it.
        return new RestResponse<>(brandReportQueryService.creditStatementStatistics(creditStatementStatisticsReqDto));
    }

    /**
     * 入账单统计
     *
     * @param accountBillStatisticsReqDto
     * @return
     */
    @Override
    public RestResponse<PageInfo<AccountBillStatisticsRespDto>> accountBillStatistics(AccountBillStatisticsReqDto accountBillStatisticsReqDto) {
        // Account bill statistics follow the same pass-through with their own request and response
        // types.
        return new RestResponse<>(brandReportQueryService.accountBillStatistics(accountBillStatisticsReqDto));
    }

    /**
     * 活动统计
     *
     * @param promotionalActivitiesStatisticsReqDto
     * @return
     */
    @Override
    public RestResponse<PageInfo<PromotionalActivitiesStatisticsRespDto>> activityStatistics(PromotionalActivitiesStatisticsReqDto promotionalActivitiesStatisticsReqDto) {
        // Activity statistics come back as the service's page of promotional activity rows,
        // unchanged.
        return new RestResponse<>(brandReportQueryService.activityStatistics(promotionalActivitiesStatisticsReqDto));
    }

}
