/*
 * Declares a Feign client for the trade reports under /v1/trade/es, where every call is a POST
 * with one DTO as the body. Most queries come in pairs: one call returns a PageInfo page or a list
 * of rows, and a sibling Count call returns one summary DTO. In five of the six pairs both calls
 * take the same request type, so one filter can drive both. The sale-order monitor pair is the
 * exception: its count takes SaleOrderReqDto while its page takes GetSaleOrderListPageEsParams.
 */
package com.brasanor.tcbj.api.query.es;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.OrganizationSplitReportReDto;
import com.brasanor.tcbj.api.dto.request.SaleIntransitEarlyWarningQueryReqDto;
import com.brasanor.tcbj.api.dto.request.SaleOrderReqDto;
import com.brasanor.tcbj.api.dto.request.SplitAnalysisReportReDto;
import com.brasanor.tcbj.api.dto.request.es.EsSaleReturnOrderListPageParams;
import com.brasanor.tcbj.api.dto.request.es.GetPlatformOrderListPageParams;
import com.brasanor.tcbj.api.dto.request.es.GetSaleOrderListPageEsParams;
import com.brasanor.tcbj.api.dto.request.es.SaleOrderContrastPageEsParams;
import com.brasanor.tcbj.api.dto.response.OrganizationSplitReportContRespDto;
import com.brasanor.tcbj.api.dto.response.OrganizationSplitReportRespDto;
import com.brasanor.tcbj.api.dto.response.SaleIntransitEarlyWarningCountRespDto;
import com.brasanor.tcbj.api.dto.response.SaleIntransitEarlyWarningReportRespDto;
import com.brasanor.tcbj.api.dto.response.SaleOrderCountRespDto;
import com.brasanor.tcbj.api.dto.response.SkuSplitReportContRespDto;
import com.brasanor.tcbj.api.dto.response.SkuSplitReportRespDto;
import com.brasanor.tcbj.api.dto.response.SplitAnalysisReportRespDto;
import com.brasanor.tcbj.api.dto.response.es.PlatformOrderVO;
import com.brasanor.tcbj.api.dto.response.es.SaleOrderItemRespEsVo;
import com.brasanor.tcbj.api.dto.response.es.SaleOrderRespEsVo;
import com.brasanor.tcbj.api.dto.response.es.SaleRefundRespVo;
import com.brasanor.tcbj.api.dto.response.es.SaleReturnOrderCountVO;
import com.github.pagehelper.PageInfo;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import java.util.List;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The service name defaults to tcbj-center-report when the name property is unset. contextId keeps
 * this client's bean distinct from the other clients on that name.
 */
@Api(tags = "报表中心：交易ES报表")
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/trade/es", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-query-es-TradeEsReportQueryApi")
public interface TradeEsReportQueryApi {

    /**
     * Platform orders have only this paged call here, with no matching count.
     */
    @PostMapping(value = "/queryPlatformOrderListPage")
    @ApiOperation(value = "queryPlatformOrderListPage")
    RestResponse<PageInfo<PlatformOrderVO>> queryPlatformOrderListPage(@RequestBody GetPlatformOrderListPageParams es);

    /**
     * Shares GetSaleOrderListPageEsParams with querySaleOrderList and querySaleOrderMonitorPage,
     * so one filter object can be sent to any of them.
     */
    @PostMapping(value = "/querySaleOrderListPage")
    @ApiOperation(value = "querySaleOrderListPage")
    RestResponse<PageInfo<SaleOrderRespEsVo>> querySaleOrderListPage(@RequestBody GetSaleOrderListPageEsParams es);

    /**
     * Takes the same parameters as the paged call, but the result is a plain List with no PageInfo
     * totals.
     */
    @PostMapping(value = "/querySaleOrderList")
    @ApiOperation(value = "querySaleOrderList")
    RestResponse<List<SaleOrderRespEsVo>> querySaleOrderList(@RequestBody GetSaleOrderListPageEsParams params);

    @PostMapping(value = "/querySaleRefundOrderListPage")
    @ApiOperation(value = "querySaleRefundOrderListPage")
    RestResponse<PageInfo<SaleRefundRespVo>> querySaleRefundOrderListPage(@RequestBody EsSaleReturnOrderListPageParams param);

    /**
     * Takes the same EsSaleReturnOrderListPageParams as the refund page call and returns a
     * SaleReturnOrderCountVO instead of rows.
     */
    @PostMapping(value = "/querySaleRefundOrderCount")
    @ApiOperation(value = "querySaleRefundOrderCount")
    RestResponse<SaleReturnOrderCountVO> querySaleRefundOrderCount(@RequestBody EsSaleReturnOrderListPageParams param);

    /**
     * Uses the same request and row types as querySaleOrderListPage, at a separate path.
     */
    @PostMapping(value = "/querySaleOrderMonitorPage")
    @ApiOperation(value = "querySaleOrderMonitorPage")
    RestResponse<PageInfo<SaleOrderRespEsVo>> querySaleOrderMonitorPage(@RequestBody GetSaleOrderListPageEsParams es);

    /**
     * Takes SaleOrderReqDto, not the ES params of the monitor page call, so a caller showing both
     * must fill two request objects.
     */
    @PostMapping(value = "/querySaleOrderMonitorCount")
    @ApiOperation(value = "querySaleOrderMonitorCount")
    RestResponse<SaleOrderCountRespDto> querySaleOrderMonitorCount(@RequestBody SaleOrderReqDto saleOrderReqDto);

    /**
     * This call and querySaleOrderDetail both take SaleOrderContrastPageEsParams and return pages
     * of SaleOrderItemRespEsVo item rows; only the path differs.
     */
    @PostMapping(value = "/queryOutSaleOrderDetail")
    @ApiOperation(value = "queryOutSaleOrderDetail")
    RestResponse<PageInfo<SaleOrderItemRespEsVo>> queryOutSaleOrderDetail(@RequestBody SaleOrderContrastPageEsParams es);

    @PostMapping(value = "/querySaleOrderDetail")
    @ApiOperation(value = "querySaleOrderDetail")
    RestResponse<PageInfo<SaleOrderItemRespEsVo>> querySaleOrderDetail(@RequestBody SaleOrderContrastPageEsParams es);

    /**
     * The organization and SKU split calls all take OrganizationSplitReportReDto, so one filter
     * serves all four of them.
     */
    @PostMapping(value = "/queryOrganizationSplit")
    @ApiOperation(value = "queryOrganizationSplit")
    RestResponse<PageInfo<OrganizationSplitReportRespDto>> queryOrganizationSplit(@RequestBody OrganizationSplitReportReDto organizationSplitReportReDto);

    /**
     * Returns OrganizationSplitReportContRespDto, the same summary type that
     * querySplitAnalysisCount returns.
     */
    @PostMapping(value = "/queryOrganizationSplitCount")
    @ApiOperation(value = "queryOrganizationSplitCount")
    RestResponse<OrganizationSplitReportContRespDto> queryOrganizationSplitCount(@RequestBody OrganizationSplitReportReDto organizationSplitReportReDto);

    @PostMapping(value = "/querySkuSplit")
    @ApiOperation(value = "querySkuSplit")
    RestResponse<PageInfo<SkuSplitReportRespDto>> querySkuSplit(@RequestBody OrganizationSplitReportReDto dto);

    /**
     * Its summary type is SkuSplitReportContRespDto, separate from the organization split summary.
     */
    @PostMapping(value = "/querySkuSplitCount")
    @ApiOperation(value = "querySkuSplitCount")
    RestResponse<SkuSplitReportContRespDto> querySkuSplitCount(@RequestBody OrganizationSplitReportReDto dto);

    /**
     * Returns a plain List rather than a page, unlike the split calls above.
     */
    @PostMapping(value = "/querySplitAnalysis")
    @ApiOperation(value = "querySplitAnalysis")
    RestResponse<List<SplitAnalysisReportRespDto>> querySplitAnalysis(@RequestBody SplitAnalysisReportReDto dto);

    /**
     * Takes the same SplitAnalysisReportReDto as querySplitAnalysis.
     */
    @PostMapping(value = "/querySplitAnalysisCount")
    @ApiOperation(value = "querySplitAnalysisCount")
    RestResponse<OrganizationSplitReportContRespDto> querySplitAnalysisCount(@RequestBody SplitAnalysisReportReDto dto);

    /**
     * The early-warning page and its count share SaleIntransitEarlyWarningQueryReqDto.
     */
    @PostMapping(value = "/querySaleIntransitEarlyWarning")
    @ApiOperation(value = "querySaleIntransitEarlyWarning")
    RestResponse<PageInfo<SaleIntransitEarlyWarningReportRespDto>> querySaleIntransitEarlyWarning(@RequestBody SaleIntransitEarlyWarningQueryReqDto dto);

    /**
     * Yields one SaleIntransitEarlyWarningCountRespDto rather than rows.
     */
    @PostMapping(value = "/querySaleIntransitEarlyWarningCount")
    @ApiOperation(value = "querySaleIntransitEarlyWarningCount")
    RestResponse<SaleIntransitEarlyWarningCountRespDto> querySaleIntransitEarlyWarningCount(@RequestBody SaleIntransitEarlyWarningQueryReqDto dto);
}
