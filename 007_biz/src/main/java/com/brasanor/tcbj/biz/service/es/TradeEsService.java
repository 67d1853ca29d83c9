/*
 * Declares the sales-side query contract: platform orders; sale orders as a page, a full list or a
 * monitor page; after-sale refund orders; item-level details for sale and outbound orders;
 * organization, SKU and split-analysis reports; and in-transit early warnings. Most report queries
 * are paired with a summary method that takes the same request object, so totals are computed for
 * the same filter as the rows. querySaleOrderList takes the paging params type but returns a plain
 * List, and querySplitAnalysis also returns a List rather than a page.
 */
package com.brasanor.tcbj.biz.service.es;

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

import java.util.List;

/**
 * Exposes no write methods; every member is a query.
 */
public interface TradeEsService {


	/**
	 * 查询平台订单列表
	 * @param params 查询条件
	 * @return 平台订单列表
	 */
	PageInfo<PlatformOrderVO> queryPlatformOrderListPage(GetPlatformOrderListPageParams params);


	/**
	 * 根据参数分页查询销售订单
	 * @param params
	 * @return
	 */
	PageInfo<SaleOrderRespEsVo> querySaleOrderListPage(GetSaleOrderListPageEsParams params);


	/**
	 * 根据参数查询销售订单列表
	 * @param params
	 * @return
	 */
	List<SaleOrderRespEsVo> querySaleOrderList(GetSaleOrderListPageEsParams params);

	/**
	 * 分页查询销售订单售后单
	 * @param params
	 * @return
	 */
	PageInfo<SaleRefundRespVo> querySaleRefundOrderListPage(EsSaleReturnOrderListPageParams params);

	/**
	 * Summary for the refund page; it takes the same params type as querySaleRefundOrderListPage.
	 */
	SaleReturnOrderCountVO querySaleRefundOrderCount(EsSaleReturnOrderListPageParams queryParams);

	/**
	 * 分页查询订单
	 * @param params
	 * @return
	 */
	PageInfo<SaleOrderRespEsVo> querySaleOrderMonitorPage(GetSaleOrderListPageEsParams params);

	/**
	 * 统计订单数量
	 * @param query
	 * @return
	 */
	SaleOrderCountRespDto querySaleOrderMonitorCount(SaleOrderReqDto query);

	/**
	 * 出库订单详情
	 * @param params
	 * @return
	 */
	PageInfo<SaleOrderItemRespEsVo> queryOutSaleOrderDetail(SaleOrderContrastPageEsParams params);

	/**
	 * 销售订单详情
	 * @param params
	 * @return
	 */
	PageInfo<SaleOrderItemRespEsVo> querySaleOrderDetail(SaleOrderContrastPageEsParams params);

	/**
	 * 组织拆分查询
	 * @param queryParams
	 * @return
	 */
	PageInfo<OrganizationSplitReportRespDto> queryOrganizationSplit(OrganizationSplitReportReDto queryParams);

	/**
	 * 组织拆分报表统计
	 * @param queryParams
	 * @return
	 */
	OrganizationSplitReportContRespDto queryOrganizationSplitCount(OrganizationSplitReportReDto queryParams);

	/**
	 * sku拆分明细报表
	 * @param reqDto
	 * @return
	 */
	PageInfo<SkuSplitReportRespDto> querySkuSplit(OrganizationSplitReportReDto reqDto);

	/**
	 * sku拆分明细合计
	 * @param reqDto
	 * @return
	 */
	SkuSplitReportContRespDto querySkuSplitCount(OrganizationSplitReportReDto reqDto);

	/**
	 * Returns every matching row as a List, not a PageInfo, unlike the other split reports here.
	 */
	List<SplitAnalysisReportRespDto> querySplitAnalysis(SplitAnalysisReportReDto reqDto);

	/**
	 * Returns the same totals type as queryOrganizationSplitCount, though it takes the
	 * split-analysis request.
	 */
	OrganizationSplitReportContRespDto querySplitAnalysisCount(SplitAnalysisReportReDto reqDto);

	/**
	 * Paged in-transit warning rows; the count method below takes the same request type.
	 */
	PageInfo<SaleIntransitEarlyWarningReportRespDto> querySaleIntransitEarlyWarning(SaleIntransitEarlyWarningQueryReqDto queryParams);

    /**
     * Summary for the in-transit warning report, fed the same query object as the page.
     */
    SaleIntransitEarlyWarningCountRespDto querySaleIntransitEarlyWarningCount(SaleIntransitEarlyWarningQueryReqDto queryParams);
}
