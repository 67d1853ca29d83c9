/*
 * Declares a Feign client for the distributor operating-analysis reports served under
 * /v1/distributor. Every method has the same shape: it posts a report-specific request DTO as the
 * JSON body and receives a RestResponse wrapping a PageHelper PageInfo of rows. No method takes
 * separate page arguments, so any paging settings must travel inside that DTO. The methods are
 * independent reads with no shared client state and no required call order.
 */
package com.brasanor.tcbj.api.query;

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
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The service name is read from tcbj.center.report.api.name, not the tcbj.center.report.name key
 * used by the delivery-result and whitelist clients, so overriding one key leaves the other
 * clients where they were. The base URL key tcbj.center.report.api is shared with them.
 */
@Api(tags = "报表中心：经销商运营分析报表")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IDistributorReportQueryApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/distributor", url = "${tcbj.center.report.api:}")
public interface IDistributorReportQueryApi {

    /**
     * Reports sales progress per customer, while the next endpoint ranks by product. Each has its
     * own request DTO, so filters cannot be passed from one to the other.
     */
    @PostMapping(value = "/saleProgressStatistics")
    @ApiOperation("销售进度表-客户维度")
    RestResponse<PageInfo<OrderSaleProgressRespDto>> saleProgressStatistics(@RequestBody OrderSaleProgressReqDto reqDto);

    @PostMapping(value = "/productRankingStatistics")
    @ApiOperation("产品排名-商品维度")
    RestResponse<PageInfo<OrderItemProductRankingRespDto>> productRankingStatistics(@RequestBody OrderItemProductRankingReqDto reqDto);

    /**
     * Returns the free-gift summary, a separate report with its own FreeGiftSummary request and
     * response pair.
     */
    @PostMapping(value = "/freeGiftSummaryStatistics")
    @ApiOperation("免费赠品汇总")
    RestResponse<PageInfo<FreeGiftSummaryRespDto>> freeGiftSummaryStatistics(@RequestBody FreeGiftSummaryReqDto reqDto);

    /**
     * Labelled a discount summary, yet it is built on the RebateDetail request and response DTOs;
     * the per-order discount rows come from rebateOrderDetailStatistics further down.
     */
    @PostMapping(value = "/discountStatistics")
    @ApiOperation("折扣汇总")
    RestResponse<PageInfo<RebateDetailRespDto>> discountStatistics(@RequestBody RebateDetailReqDto reqDto);

    /**
     * Returns credit statement totals; the line-level credit flow is served separately by
     * creditRecordDetailStatistics.
     */
    @PostMapping(value = "/creditStatementStatistics")
    @ApiOperation("授信账单汇总")
    RestResponse<PageInfo<CreditStatementStatisticsRespDto>> creditStatementStatistics(@RequestBody CreditStatementStatisticsReqDto reqDto);

    /**
     * Returns a summary by account period through its own AccountBillStatistics DTO pair.
     */
    @PostMapping(value = "/accountBillStatistics")
    @ApiOperation("账期汇总")
    RestResponse<PageInfo<AccountBillStatisticsRespDto>> accountBillStatistics(@RequestBody AccountBillStatisticsReqDto reqDto);

    /**
     * Returns the promotion summary, while orderActivityDetailStatistics at the end of the
     * interface returns activity-level detail.
     */
    @PostMapping(value = "/activityStatistics")
    @ApiOperation("促销活动汇总")
    RestResponse<PageInfo<PromotionalActivitiesStatisticsRespDto>> activityStatistics(@RequestBody PromotionalActivitiesStatisticsReqDto reqDto);

    /**
     * Returns the order detail summary; refund rows come from returnDetailStatistics instead.
     */
    @PostMapping(value = "/orderDetailStatistics")
    @ApiOperation("订单明细汇总")
    RestResponse<PageInfo<OrderDetailStatisticsRespDto>> orderDetailStatistics(@RequestBody OrderDetailStatisticsReqDto reqDto);

    /**
     * Named for returns but labelled as refund detail; it posts a ReturnDetailStatisticsReqDto to
     * /returnDetailStatistics.
     */
    @PostMapping(value = "/returnDetailStatistics")
    @ApiOperation("退款明细")
    RestResponse<PageInfo<ReturnDetailStatisticsRespDto>> returnDetailStatistics(@RequestBody ReturnDetailStatisticsReqDto reqDto);

    /**
     * Returns discount rows per order, the detail level beneath discountStatistics, though it uses
     * the RebateOrderDetail DTOs rather than the RebateDetail ones.
     */
    @PostMapping(value = "/rebateOrderDetailStatistics")
    @ApiOperation("折扣明细")
    RestResponse<PageInfo<RebateOrderDetailRespDto>> rebateOrderDetailStatistics(@RequestBody RebateOrderDetailReqDto reqDto);

    /**
     * Returns individual credit-flow records, the detail level beneath creditStatementStatistics.
     */
    @PostMapping(value = "/creditRecordDetailStatistics")
    @ApiOperation("信用流水明细")
    RestResponse<PageInfo<CreditRecordDetailRespDto>> creditRecordDetailStatistics(@RequestBody CreditRecordDetailReqDto reqDto);

    /**
     * Returns activity-level detail rows for orders, the detail level beneath activityStatistics.
     */
    @PostMapping(value = "/orderActivityDetailStatistics")
    @ApiOperation("活动明细")
    RestResponse<PageInfo<OrderActivityDetailRespDto>> orderActivityDetailStatistics(@RequestBody OrderActivityDetailReqDto reqDto);

}
