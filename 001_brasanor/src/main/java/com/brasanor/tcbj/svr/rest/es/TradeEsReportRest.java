/*
 * Exposes the trade-center search queries under /v1/trade/es by implementing TradeEsReportQueryApi
 * and handing each call, argument unchanged, to an injected bean of that same interface. Nothing
 * here transforms data or catches errors, so paging, counts and failures come straight from the
 * delegate's RestResponse. Several report kinds use one request type for both a detail query and a
 * count query (sale refunds, organization and SKU splits, split analysis, in-transit warnings), so
 * a caller can reuse one filter for both.
 */
package com.brasanor.tcbj.svr.rest.es;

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
import com.brasanor.tcbj.api.query.es.TradeEsReportQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p> 交易中心ES查询实现类 </p>
 *
 */
@RestController
@RequestMapping(value = "/v1/trade/es")
public class TradeEsReportRest implements TradeEsReportQueryApi {


    /**
     * The delegate for every call. It is resolved by type to whichever TradeEsReportQueryApi bean
     * the container selects, and its RestResponse is returned without change.
     */
    @Resource
    private TradeEsReportQueryApi tradeEsReportQueryApi;

    @Override
    public RestResponse<PageInfo<PlatformOrderVO>> queryPlatformOrderListPage(@RequestBody GetPlatformOrderListPageParams pageParams) {
        return tradeEsReportQueryApi.queryPlatformOrderListPage(pageParams);
    }

    @Override
    public RestResponse<PageInfo<SaleOrderRespEsVo>> querySaleOrderListPage(@RequestBody GetSaleOrderListPageEsParams pageEsParams) {
        return tradeEsReportQueryApi.querySaleOrderListPage(pageEsParams);
    }

    /**
     * Takes the same request type as querySaleOrderListPage but returns a plain List, so no total
     * or page metadata comes with the sale orders.
     */
    @Override
    public RestResponse<List<SaleOrderRespEsVo>> querySaleOrderList(@RequestBody GetSaleOrderListPageEsParams params) {

        return tradeEsReportQueryApi.querySaleOrderList(params);
    }

    @Override
    public RestResponse<PageInfo<SaleRefundRespVo>> querySaleRefundOrderListPage(@RequestBody EsSaleReturnOrderListPageParams pageEsParams) {
        return tradeEsReportQueryApi.querySaleRefundOrderListPage(pageEsParams);
    }

    /**
     * Shares EsSaleReturnOrderListPageParams with the refund page query, so the same JSON body can
     * fetch the page and its summary counts.
     */
    @Override
    public RestResponse<SaleReturnOrderCountVO> querySaleRefundOrderCount(@RequestBody EsSaleReturnOrderListPageParams pageEsParams) {
        return tradeEsReportQueryApi.querySaleRefundOrderCount(pageEsParams);
    }

    @Override
    public RestResponse<PageInfo<SaleOrderRespEsVo>> querySaleOrderMonitorPage(@RequestBody GetSaleOrderListPageEsParams pageEsParams) {
        return tradeEsReportQueryApi.querySaleOrderMonitorPage(pageEsParams);
    }

    /**
     * Unlike the other paired queries, the monitor count takes SaleOrderReqDto while the monitor
     * page takes GetSaleOrderListPageEsParams, so a caller must build two different request
     * objects.
     */
    @Override
    public RestResponse<SaleOrderCountRespDto> querySaleOrderMonitorCount(@RequestBody SaleOrderReqDto filter) {
        return tradeEsReportQueryApi.querySaleOrderMonitorCount(filter);
    }

    @Override
    public RestResponse<PageInfo<SaleOrderItemRespEsVo>> queryOutSaleOrderDetail(SaleOrderContrastPageEsParams pageEsParams) {
        return tradeEsReportQueryApi.queryOutSaleOrderDetail(pageEsParams);
    }

    @Override
    public RestResponse<PageInfo<SaleOrderItemRespEsVo>> querySaleOrderDetail(SaleOrderContrastPageEsParams pageEsParams) {
        return tradeEsReportQueryApi.querySaleOrderDetail(pageEsParams);
    }

    /**
     * OrganizationSplitReportReDto is shared by this method and the three after it, so the same
     * filter serves the organization and SKU split pages and their counts. None of them declares a
     * binding annotation at this level.
     */
    @Override
    public RestResponse<PageInfo<OrganizationSplitReportRespDto>> queryOrganizationSplit(OrganizationSplitReportReDto dto) {
        return tradeEsReportQueryApi.queryOrganizationSplit(dto);
    }

    @Override
    public RestResponse<OrganizationSplitReportContRespDto> queryOrganizationSplitCount(OrganizationSplitReportReDto dto) {
        return tradeEsReportQueryApi.queryOrganizationSplitCount(dto);
    }

    @Override
    public RestResponse<PageInfo<SkuSplitReportRespDto>> querySkuSplit(OrganizationSplitReportReDto dto) {
        return tradeEsReportQueryApi.querySkuSplit(dto);
    }

    @Override
    public RestResponse<SkuSplitReportContRespDto> querySkuSplitCount(OrganizationSplitReportReDto dto) {
        return tradeEsReportQueryApi.querySkuSplitCount(dto);
    }


    /**
     * Returns the whole split-analysis result as a List rather than a PageInfo. Its count
     * companion below takes the same SplitAnalysisReportReDto.
     */
    @Override
    public RestResponse<List<SplitAnalysisReportRespDto>> querySplitAnalysis(SplitAnalysisReportReDto dto) {
        return tradeEsReportQueryApi.querySplitAnalysis(dto);
    }

    @Override
    public RestResponse<OrganizationSplitReportContRespDto> querySplitAnalysisCount(SplitAnalysisReportReDto dto) {
        return tradeEsReportQueryApi.querySplitAnalysisCount(dto);
    }

    /**
     * Both in-transit warning methods bind their filter from the JSON request body, unlike the
     * split reports above. The page and its counts come from the same request object.
     */
    @Override
    public RestResponse<PageInfo<SaleIntransitEarlyWarningReportRespDto>> querySaleIntransitEarlyWarning(@RequestBody SaleIntransitEarlyWarningQueryReqDto dto) {
        return tradeEsReportQueryApi.querySaleIntransitEarlyWarning(dto);
    }

    @Override
    public RestResponse<SaleIntransitEarlyWarningCountRespDto> querySaleIntransitEarlyWarningCount(@RequestBody SaleIntransitEarlyWarningQueryReqDto dto) {
        return tradeEsReportQueryApi.querySaleIntransitEarlyWarningCount(dto);
    }


}
