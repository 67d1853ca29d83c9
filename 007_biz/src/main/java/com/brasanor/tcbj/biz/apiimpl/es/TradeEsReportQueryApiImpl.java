/*
 * Serves trade report queries by passing each parameter object to TradeEsService and wrapping the
 * result in a RestResponse, with no logic of its own. Most list queries pair with a count or
 * summary query that takes the same request type, as with refunds, organization splits, SKU
 * splits, split analysis and in-transit early warnings. The sale order monitor pair differs: its
 * count takes SaleOrderReqDto instead of the page's GetSaleOrderListPageEsParams.
 */
package com.brasanor.tcbj.biz.apiimpl.es;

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
import com.brasanor.tcbj.biz.service.es.TradeEsService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class TradeEsReportQueryApiImpl implements TradeEsReportQueryApi {

    /**
     * Sole collaborator; every method in this class delegates to it.
     */
    @Resource
    private TradeEsService tradeEsService;

    @Override
    public RestResponse<PageInfo<PlatformOrderVO>> queryPlatformOrderListPage(GetPlatformOrderListPageParams es) {
        // Raw RestResponse construction, used by several methods here, leaves the body's type
        // unchecked against PageInfo<PlatformOrderVO> at compile time.
        return new RestResponse(tradeEsService.queryPlatformOrderListPage(es));
    }

    @Override
    public RestResponse<PageInfo<SaleOrderRespEsVo>> querySaleOrderListPage(GetSaleOrderListPageEsParams es) {
        return new RestResponse<>(tradeEsService.querySaleOrderListPage(es));
    }

    /**
     *  查询出所有的订单 无分页
     * @param params
     * @return
     */
    @Override
    public RestResponse<List<SaleOrderRespEsVo>> querySaleOrderList(GetSaleOrderListPageEsParams params) {
        // Takes the same parameter type as the paged query, so one filter can fetch either a page
        // or the full result.
        return new RestResponse<>(tradeEsService.querySaleOrderList(params));
    }


    @Override
    public RestResponse<PageInfo<SaleRefundRespVo>> querySaleRefundOrderListPage(EsSaleReturnOrderListPageParams param) {
        return new RestResponse<>(tradeEsService.querySaleRefundOrderListPage(param));
    }

    /**
     * Returns one SaleReturnOrderCountVO for the same filter type used by
     * querySaleRefundOrderListPage.
     */
    @Override
    public RestResponse<SaleReturnOrderCountVO> querySaleRefundOrderCount(EsSaleReturnOrderListPageParams param) {
        return new RestResponse<>(tradeEsService.querySaleRefundOrderCount(param));
    }

    @Override
    public RestResponse<PageInfo<SaleOrderRespEsVo>> querySaleOrderMonitorPage(GetSaleOrderListPageEsParams es) {
        return new RestResponse<>(tradeEsService.querySaleOrderMonitorPage(es));
    }

    /**
     * Unlike the monitor page, the count takes SaleOrderReqDto rather than
     * GetSaleOrderListPageEsParams.
     */
    @Override
    public RestResponse<SaleOrderCountRespDto> querySaleOrderMonitorCount(SaleOrderReqDto saleOrderReqDto) {
        return new RestResponse<>(tradeEsService.querySaleOrderMonitorCount(saleOrderReqDto));
    }

    /**
     * queryOutSaleOrderDetail and querySaleOrderDetail take the same SaleOrderContrastPageEsParams
     * and return the same item page type; which records each covers is decided in the service.
     */
    @Override
    public RestResponse<PageInfo<SaleOrderItemRespEsVo>> queryOutSaleOrderDetail(SaleOrderContrastPageEsParams es) {
        return new RestResponse<>(tradeEsService.queryOutSaleOrderDetail(es));
    }

    @Override
    public RestResponse<PageInfo<SaleOrderItemRespEsVo>> querySaleOrderDetail(SaleOrderContrastPageEsParams es) {
        return new RestResponse<>(tradeEsService.querySaleOrderDetail(es));
    }

    @Override
    public RestResponse<PageInfo<OrganizationSplitReportRespDto>> queryOrganizationSplit(OrganizationSplitReportReDto organizationSplitReportReDto) {
        return new RestResponse<>(tradeEsService.queryOrganizationSplit(organizationSplitReportReDto));
    }
    /**
     * Returns a single OrganizationSplitReportContRespDto summary for the filter type of
     * queryOrganizationSplit.
     */
    @Override
    public RestResponse<OrganizationSplitReportContRespDto> queryOrganizationSplitCount(OrganizationSplitReportReDto organizationSplitReportReDto){
        return   new RestResponse(tradeEsService.queryOrganizationSplitCount(organizationSplitReportReDto));
    }

    /**
     * The SKU split reuses OrganizationSplitReportReDto, the organization split's request type,
     * for both its page and its count.
     */
    @Override
    public RestResponse<PageInfo<SkuSplitReportRespDto>> querySkuSplit(OrganizationSplitReportReDto dto) {
        return new RestResponse(tradeEsService.querySkuSplit(dto));
    }

    @Override
    public RestResponse<SkuSplitReportContRespDto> querySkuSplitCount(OrganizationSplitReportReDto dto) {
        return new RestResponse(tradeEsService.querySkuSplitCount(dto));
    }

    /**
     * Split analysis returns a plain List, not a page, and its count reuses
     * OrganizationSplitReportContRespDto, the same summary type as the organization split.
     */
    @Override
    public RestResponse<List<SplitAnalysisReportRespDto>> querySplitAnalysis(SplitAnalysisReportReDto dto) {
        return new RestResponse(tradeEsService.querySplitAnalysis(dto));
    }

    @Override
    public RestResponse<OrganizationSplitReportContRespDto> querySplitAnalysisCount(SplitAnalysisReportReDto dto) {
        return new RestResponse(tradeEsService.querySplitAnalysisCount(dto));
    }

    /**
     * The early-warning page and count share SaleIntransitEarlyWarningQueryReqDto; the page comes
     * back as PageInfo and the count as one SaleIntransitEarlyWarningCountRespDto.
     */
    @Override
    public RestResponse<PageInfo<SaleIntransitEarlyWarningReportRespDto>> querySaleIntransitEarlyWarning(SaleIntransitEarlyWarningQueryReqDto dto) {
        return new RestResponse(tradeEsService.querySaleIntransitEarlyWarning(dto));
    }

    @Override
    public RestResponse<SaleIntransitEarlyWarningCountRespDto> querySaleIntransitEarlyWarningCount(SaleIntransitEarlyWarningQueryReqDto dto) {
        return new RestResponse(tradeEsService.querySaleIntransitEarlyWarningCount(dto));
    }
}
