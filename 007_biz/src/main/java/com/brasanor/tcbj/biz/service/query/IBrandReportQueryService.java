/*
 * Declares the factory-side paged report queries for free gifts, rebate details, credit
 * statements, account bills and activities. Each method takes one request DTO and returns a
 * PageHelper PageInfo page of the matching response DTO. The five method names and DTO types match
 * five methods of IDistributorReportQueryService, so the same request object can be sent to either
 * service.
 */
package com.brasanor.tcbj.biz.service.query;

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

/**
 * Results come back as PageInfo, so callers read both the rows and the paging totals from one
 * object.
 */
public interface IBrandReportQueryService {



    /**
     * 厂端资金议价赠品汇总统计
     *
     * @param requestDto
     * @return
     */
    PageInfo<FreeGiftSummaryRespDto> freeGiftSummaryStatistics(FreeGiftSummaryReqDto requestDto);

    /**
     * 厂端资金议价返利明细统计
     *
     * @param requestDto
     * @return
     */
    PageInfo<RebateDetailRespDto> discountStatistics(RebateDetailReqDto requestDto);

    /***
     * 厂端资金议价信用账户统计
     * @param requestDto
     * @return
     */
    PageInfo<CreditStatementStatisticsRespDto> creditStatementStatistics(CreditStatementStatisticsReqDto requestDto);

    /**
     * 厂端资金议价对账账户统计
     * @param requestDto
     * @return
     */
    PageInfo<AccountBillStatisticsRespDto> accountBillStatistics(AccountBillStatisticsReqDto requestDto);

    /**
     * 厂端资金议价直营活动统计
     *
     * @param requestDto
     * @return
     */
    PageInfo<PromotionalActivitiesStatisticsRespDto> activityStatistics(PromotionalActivitiesStatisticsReqDto requestDto);


}
