/*
 * Declares the distributor-side report queries: sales progress, product ranking, gifts, rebates,
 * credit and account statements, activities, order and return performance, rebate orders, order
 * activities and credit log entries. Every method takes a single request DTO and returns a
 * PageHelper PageInfo page of its response DTO, so all results are paged. Five methods repeat the
 * names and DTO types of IBrandReportQueryService. Two repeat the names and request types of
 * IOrderQueryService, but return pages instead of lists.
 */
package com.brasanor.tcbj.biz.service.query;

import com.brasanor.tcbj.api.dto.request.AccountBillStatisticsReqDto;
import com.brasanor.tcbj.api.dto.request.CreditRecordDetailReqDto;
import com.brasanor.tcbj.api.dto.request.CreditStatementStatisticsReqDto;
import com.brasanor.tcbj.api.dto.request.FreeGiftSummaryReqDto;
import com.brasanor.tcbj.api.dto.request.OrderActivityDetailReqDto;
import com.brasanor.tcbj.api.dto.request.OrderDetailStatisticsReqDto;
import com.brasanor.tcbj.api.dto.request.OrderItemProductRankingReqDto;
import com.brasanor.tcbj.api.dto.request.OrderSaleProgressReqDto;
import com.brasanor.tcbj.api.dto.request.PromotionalActivitiesStatisticsReqDto;
import com.brasanor.tcbj.api.dto.request.RebateDetailReqDto;
import com.brasanor.tcbj.api.dto.request.RebateOrderDetailReqDto;
import com.brasanor.tcbj.api.dto.request.ReturnDetailStatisticsReqDto;
import com.brasanor.tcbj.api.dto.response.AccountBillStatisticsRespDto;
import com.brasanor.tcbj.api.dto.response.CreditRecordDetailRespDto;
import com.brasanor.tcbj.api.dto.response.CreditStatementStatisticsRespDto;
import com.brasanor.tcbj.api.dto.response.FreeGiftSummaryRespDto;
import com.brasanor.tcbj.api.dto.response.OrderActivityDetailRespDto;
import com.brasanor.tcbj.api.dto.response.OrderDetailStatisticsRespDto;
import com.brasanor.tcbj.api.dto.response.OrderItemProductRankingRespDto;
import com.brasanor.tcbj.api.dto.response.OrderSaleProgressRespDto;
import com.brasanor.tcbj.api.dto.response.PromotionalActivitiesStatisticsRespDto;
import com.brasanor.tcbj.api.dto.response.RebateDetailRespDto;
import com.brasanor.tcbj.api.dto.response.RebateOrderDetailRespDto;
import com.brasanor.tcbj.api.dto.response.ReturnDetailStatisticsRespDto;
import com.github.pagehelper.PageInfo;

/**
 * The methods are independent of each other: the interface keeps no shared state, and no call
 * order is required between them.
 */
public interface IDistributorReportQueryService {

    /**
     * Takes the same OrderSaleProgressReqDto as IOrderQueryService.saleProgressStatistics, but
     * answers with a PageInfo page rather than a plain list, so callers also receive the total and
     * page counts.
     */
    PageInfo<OrderSaleProgressRespDto> saleProgressStatistics(OrderSaleProgressReqDto requestDto);

    /**
     * Shares its request type with IOrderQueryService.productRankingStatistics. Here the ranking
     * rows come back wrapped in a PageInfo page instead of a bare list, so the caller can page
     * through the ranking.
     */
    PageInfo<OrderItemProductRankingRespDto> productRankingStatistics(OrderItemProductRankingReqDto requestDto);

    /**
     * 工厂端/经销商端赠品汇总统计
     * @param requestDto
     * @return
     */
    PageInfo<FreeGiftSummaryRespDto> freeGiftSummaryStatistics(FreeGiftSummaryReqDto requestDto);

    /**
     * 厂端经销商资金议价返利统计
     * @param requestDto
     * @return
     */
    PageInfo<RebateDetailRespDto> discountStatistics(RebateDetailReqDto requestDto);

    /***
     * 工厂端经销商资金议价信用账户统计
     * @param requestDto
     * @return
     */
    PageInfo<CreditStatementStatisticsRespDto> creditStatementStatistics(CreditStatementStatisticsReqDto requestDto);

    /**
     * 工厂端经销商资金议价对账单账户统计
     * @param requestDto
     * @return
     */
    PageInfo<AccountBillStatisticsRespDto> accountBillStatistics(AccountBillStatisticsReqDto requestDto);

    /**
     * 活动类型统计
     *
     * @param requestDto
     * @return
     */
    PageInfo<PromotionalActivitiesStatisticsRespDto> activityStatistics(PromotionalActivitiesStatisticsReqDto requestDto);

    /**
     * 工厂端经销商资金议价订单业绩统计
     *
     * @param requestDto
     * @return
     */
    PageInfo<OrderDetailStatisticsRespDto> orderDetailStatistics(OrderDetailStatisticsReqDto requestDto);

    /**
     * 工厂端经销商资金议价业绩退货统计
     * @param requestDto
     * @return
     */
    PageInfo<ReturnDetailStatisticsRespDto> returnDetailStatistics(ReturnDetailStatisticsReqDto requestDto);

    /**
     * 厂端返利订单明细统计
     * @param requestDto
     * @return
     */
    PageInfo<RebateOrderDetailRespDto> rebateOrderDetailStatistics(RebateOrderDetailReqDto requestDto);

    /**
     * 工厂端订单活动明细统计
     * @param requestDto
     * @return
     */
    PageInfo<OrderActivityDetailRespDto> orderActivityDetailStatistics(OrderActivityDetailReqDto requestDto);

    /***
     * 工厂端信用账户流水日志统计
     * @param requestDto
     * @return
     */
    PageInfo<CreditRecordDetailRespDto> creditRecordDetailStatistics( CreditRecordDetailReqDto requestDto );

}
