/*
 * Serves distributor report queries under the /v1/distributor prefix by forwarding each call,
 * unchanged, to the injected IDistributorReportQueryApi bean. No method declares its own path, so
 * any method paths come from mappings on the implemented interface, combined with this class-level
 * prefix. Each method passes its request DTO straight through and returns the delegate's
 * RestResponse with its PageInfo page as is. Paging, filtering, totals and error handling all
 * belong to the delegate, and this class keeps no state between calls beyond its injected beans.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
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
import com.brasanor.tcbj.api.query.IDistributorReportQueryApi;
import com.brasanor.tcbj.biz.service.IReportCommonService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping({"/v1/distributor"})
public class DistributorReportRest implements IDistributorReportQueryApi {

    // All report methods below read from this bean. It is typed as the same interface the
    // controller implements, so each call keeps the delegate's exact signature and response shape.
    @Resource
    private IDistributorReportQueryApi distributorReportQueryApi;

    @Resource
    private IReportCommonService reportCommonService;

    @Override
    public RestResponse<PageInfo<OrderSaleProgressRespDto>> saleProgressStatistics(OrderSaleProgressReqDto pageQueryDto) {
        // The request DTO is not checked or defaulted here. Null or missing page fields reach the
        // delegate exactly as they were bound from the request.
        return this.distributorReportQueryApi.saleProgressStatistics(pageQueryDto);
    }

    @Override
    public RestResponse<PageInfo<OrderItemProductRankingRespDto>> productRankingStatistics(OrderItemProductRankingReqDto pageQueryDto) {
        // The delegate builds the ranked page. Whatever order it returns is the order the client
        // receives, because nothing here re-sorts the rows.
        return this.distributorReportQueryApi.productRankingStatistics(pageQueryDto);
    }

    @Override
    public RestResponse<PageInfo<FreeGiftSummaryRespDto>> freeGiftSummaryStatistics(FreeGiftSummaryReqDto pageQueryDto) {
        return this.distributorReportQueryApi.freeGiftSummaryStatistics(pageQueryDto);
    }

    // Despite the method name, the request and the page items are rebate-detail DTOs. Changing
    // either type means changing the interface signature too.
    @Override
    public RestResponse<PageInfo<RebateDetailRespDto>> discountStatistics(RebateDetailReqDto pageQueryDto) {
        return this.distributorReportQueryApi.discountStatistics(pageQueryDto);
    }

    @Override
    public RestResponse<PageInfo<CreditStatementStatisticsRespDto>> creditStatementStatistics(CreditStatementStatisticsReqDto pageQueryDto) {
        // Unlike the methods above, this call omits the this qualifier, but it resolves to the
        // same injected field. The behaviour is identical.
        return distributorReportQueryApi.creditStatementStatistics(pageQueryDto);
    }

    @Override
    public RestResponse<PageInfo<AccountBillStatisticsRespDto>> accountBillStatistics(AccountBillStatisticsReqDto pageQueryDto) {
        return distributorReportQueryApi.accountBillStatistics(pageQueryDto);
    }

    @Override
    public RestResponse<PageInfo<PromotionalActivitiesStatisticsRespDto>> activityStatistics(PromotionalActivitiesStatisticsReqDto pageQueryDto) {
        // Promotional activity statistics are forwarded as they are. The result is the delegate's
        // RestResponse, so its success flag and any error code reach the caller unchanged.
        return distributorReportQueryApi.activityStatistics(pageQueryDto);
    }

    @Override
    public RestResponse<PageInfo<OrderDetailStatisticsRespDto>> orderDetailStatistics(OrderDetailStatisticsReqDto pageQueryDto) {
        return distributorReportQueryApi.orderDetailStatistics(pageQueryDto);
    }

    @Override
    public RestResponse<PageInfo<ReturnDetailStatisticsRespDto>> returnDetailStatistics(ReturnDetailStatisticsReqDto pageQueryDto) {
        // Return detail rows come back in the same paged wrapper as order details, so a client can
        // page through both with the same PageInfo fields.
        return distributorReportQueryApi.returnDetailStatistics(pageQueryDto);
    }

    @Override
    public RestResponse<PageInfo<RebateOrderDetailRespDto>> rebateOrderDetailStatistics(RebateOrderDetailReqDto pageQueryDto) {
        return distributorReportQueryApi.rebateOrderDetailStatistics(pageQueryDto);
    }

    @Override
    public RestResponse<PageInfo<CreditRecordDetailRespDto>> creditRecordDetailStatistics(CreditRecordDetailReqDto pageQueryDto) {
        // Credit record details are fetched per request with no caching, so repeated calls show
        // the delegate's current data.
        return distributorReportQueryApi.creditRecordDetailStatistics(pageQueryDto);
    }

    @Override
    public RestResponse<PageInfo<OrderActivityDetailRespDto>> orderActivityDetailStatistics(OrderActivityDetailReqDto pageQueryDto) {
        // This is the last report endpoint. Adding a report means adding a method to the interface
        // and a matching one-line forward here.
        return distributorReportQueryApi.orderActivityDetailStatistics(pageQueryDto);
    }
}
