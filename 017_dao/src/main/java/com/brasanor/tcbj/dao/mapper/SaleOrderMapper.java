/*
 * Declares the MyBatis statements for the sale-order main table on top of the generic BaseMapper
 * for SaleOrderEo. They cover paged and counted order lists, finance delivery and receipt results,
 * detail lookups by order or document number, statistics, and split or warning reports. Each
 * method binds by its name to a mapped statement. Each @Param name is the prefix that statement
 * uses to reach the argument's fields, so renaming either one breaks the binding. Several list
 * queries are paired with a count query that returns a single totals object.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.NutritionCollectReqDto;
import com.brasanor.tcbj.api.dto.request.OrganizationSplitReportReDto;
import com.brasanor.tcbj.api.dto.request.SaleIntransitEarlyWarningQueryReqDto;
import com.brasanor.tcbj.api.dto.request.SaleOrderAmountReqDto;
import com.brasanor.tcbj.api.dto.request.SaleOrderReqDto;
import com.brasanor.tcbj.api.dto.request.SaleOrderResultReqDto;
import com.brasanor.tcbj.api.dto.request.SplitAnalysisReportReDto;
import com.brasanor.tcbj.api.dto.request.es.EsSaleReturnOrderListPageParams;
import com.brasanor.tcbj.api.dto.request.es.GetSaleOrderListPageEsParams;
import com.brasanor.tcbj.api.dto.request.es.SaleOrderContrastPageEsParams;
import com.brasanor.tcbj.api.dto.response.NutritionCollectRespDto;
import com.brasanor.tcbj.api.dto.response.OrganizationSplitReportContRespDto;
import com.brasanor.tcbj.api.dto.response.OrganizationSplitReportRespDto;
import com.brasanor.tcbj.api.dto.response.SaleIntransitEarlyWarningCountRespDto;
import com.brasanor.tcbj.api.dto.response.SaleIntransitEarlyWarningReportRespDto;
import com.brasanor.tcbj.api.dto.response.SaleOrderAmountDto;
import com.brasanor.tcbj.api.dto.response.SaleOrderCountRespDto;
import com.brasanor.tcbj.api.dto.response.SaleOrderRespDto;
import com.brasanor.tcbj.api.dto.response.SaleOrderResultOfFinanceDetailRespDto;
import com.brasanor.tcbj.api.dto.response.SaleOrderResultOfFinanceRespDto;
import com.brasanor.tcbj.api.dto.response.SaleOrderStringCodeCountRespDto;
import com.brasanor.tcbj.api.dto.response.SaleResultOrderDetailRespDto;
import com.brasanor.tcbj.api.dto.response.SkuSplitReportContRespDto;
import com.brasanor.tcbj.api.dto.response.SkuSplitReportRespDto;
import com.brasanor.tcbj.api.dto.response.SplitAnalysisReportRespDto;
import com.brasanor.tcbj.api.dto.response.es.OrderTagRecordVo;
import com.brasanor.tcbj.api.dto.response.es.SaleOrderItemRespEsVo;
import com.brasanor.tcbj.api.dto.response.es.SaleOrderRespEsVo;
import com.brasanor.tcbj.api.dto.response.es.SaleRefundRespVo;
import com.brasanor.tcbj.api.dto.response.es.SaleReturnOrderCountVO;
import com.brasanor.tcbj.dao.eo.SaleOrderEo;
import com.brasanor.tcbj.dao.vo.OutWarehouseStatisticsVo;
import com.brasanor.tcbj.dao.vo.QueryStatisticVo;
import com.brasanor.tcbj.dao.vo.SaleOrderRespVo;
import com.brasanor.tcbj.dao.vo.TotalStatisticsVo;
import com.github.pagehelper.Page;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;

/**
 * <p>销售订单主表Mapper接口</p>
 *
 */
public interface SaleOrderMapper extends BaseMapper<SaleOrderEo> {
    /**
     * Declaring PageHelper's Page as the return type lets the caller read the total row count and
     * page numbers alongside the rows, when paging was started on the same thread just before this
     * call.
     */
    Page<SaleOrderRespVo> queryByPage(@Param("selectParam") SaleOrderReqDto selectParam);

    /**
     * Returns one totals object for the same SaleOrderReqDto filter, bound under the same
     * selectParam name as queryByPage, so the counts line up with the page when both get the same
     * request.
     */
    SaleOrderCountRespDto queryByCount(@Param("selectParam") SaleOrderReqDto selectParam);

    SaleOrderAmountDto queryAmountInfo(SaleOrderAmountReqDto saleOrderAmountReqDto);

    List<SaleOrderResultOfFinanceRespDto> querySaleOrderDeliverResult(@Param("reqDto") SaleOrderResultReqDto reqDto);

    /**
     * Has the same signature and reqDto binding as querySaleOrderDeliverResult but is a separate
     * statement, so a change to one query's filters does not carry into the other.
     */
    List<SaleOrderResultOfFinanceRespDto> querySaleOrderDeliverResultNew(@Param("reqDto") SaleOrderResultReqDto reqDto);


    /**
     * 销售红字订单收货结果
     * @return
     */
    List<SaleOrderResultOfFinanceRespDto> querySaleRedOrderReceiveResult(@Param("reqDto") SaleOrderResultReqDto reqDto);

    /**
     * 销售红字订单收货结果
     * @return
     */
    List<SaleOrderResultOfFinanceRespDto> querySaleRedOrderReceiveResultNew(@Param("reqDto") SaleOrderResultReqDto reqDto);

    /**
     * 查询订单信息，给销售订单结果（财务） 用
     * @param documentNos
     * @return
     */
    List<SaleResultOrderDetailRespDto> queryResultOrderDetailList(@Param("documentNos") List<String> documentNos, @Param("saleType") String saleType);

    /**
     * 查询订单信息，给销售订单结果（财务） 用
     * @param documentNos
     * @return
     */
    List<SaleResultOrderDetailRespDto> queryResultReturnOrderDetailList(@Param("documentNos") List<String> documentNos, @Param("saleType") String saleType);

    List<NutritionCollectRespDto> nutritionCollectList(@Param("reqDto") NutritionCollectReqDto reqDto);

    List<SaleOrderRespVo> querySaleReceiveDeliveryList(@Param("reqDto") SaleOrderReqDto reqDto);

    /**
     * Shares the vo binding and the OutWarehouseStatisticsVo row type with
     * querySaleOrderStatistics, so both results have the same row shape.
     */
    List<OutWarehouseStatisticsVo> queryOutWarehouseStatistics(@Param("vo") QueryStatisticVo vo);

    List<OutWarehouseStatisticsVo> querySaleOrderStatistics(@Param("vo") QueryStatisticVo vo);

    List<SaleOrderResultOfFinanceDetailRespDto> querySaleOrTransferOrderResultDetailList(@Param("documentNos") List<String> documentNos, @Param("saleType") String saleType);

    /**
     * Has the same row type and saleType filter as the document-number variant above, but is keyed
     * by sale order numbers bound as salOrderNos, and the statement must use that exact spelling.
     */
    List<SaleOrderResultOfFinanceDetailRespDto> querySaleOrTransferOrderResultDetailListBySaleOrder(@Param("salOrderNos") List<String> salOrderNos, @Param("saleType") String saleType);

    List<SaleOrderResultOfFinanceDetailRespDto> querySaleDetails(@Param("saleOrder") String saleOrder);

    /**
     * Unlike the single-key lookups around it, this one narrows by orderType as well as orderNo,
     * and both are bound by name.
     */
    List<SaleOrderResultOfFinanceDetailRespDto> queryResultDetails(@Param("orderNo") String orderNo, @Param("orderType") String orderType);

    List<SaleOrderResultOfFinanceDetailRespDto> queryResultDetails2(@Param("documentNo") String documentNo);

    List<SaleOrderResultOfFinanceDetailRespDto> querySaleRefundDetails(@Param("saleRefundOrder") String saleRefundOrder);

    List<SaleOrderResultOfFinanceDetailRespDto> queryTransferDetails(@Param("transferOrder") String transferOrder);

    /** 根据平台订单号批量查询 */
    List<NutritionCollectRespDto> queryPlatformOrderList(@Param("platformOrderNos") List<String> platformOrderNos);

    List<SaleOrderRespEsVo> querySaleOrderListPage(@Param("selectParam") GetSaleOrderListPageEsParams selectParam);

    SaleOrderStringCodeCountRespDto queryStringCodeByCount(@Param("selectParam") SaleOrderReqDto selectParam);

    /**
     * The Java name esParams does not matter to the statement, which sees the argument as
     * selectParam. The following count query uses the same binding, so one request object serves
     * both.
     */
    List<SaleRefundRespVo> querySaleRefundOrderListPage(@Param("selectParam") EsSaleReturnOrderListPageParams esParams);

    /**es退货单、网营售后单的数量统计*/
    SaleReturnOrderCountVO querySaleRefundOrderCount(@Param("selectParam") EsSaleReturnOrderListPageParams esParams);

    List<SaleOrderRespEsVo>querySaleOrderList(@Param("selectParam") GetSaleOrderListPageEsParams pageEsParams);

    /**
     * Takes no arguments, so any filtering lives entirely inside the mapped statement; the same
     * holds for the next three queries.
     */
    List<TotalStatisticsVo>queryTotalStatisticsVolume();

    List<TotalStatisticsVo>queryTotalStatisticsNum();

    List<String> loadStringCodeData();

    List<SaleOrderRespDto> specialChannelOrderStringCodeData();

    List<OrderTagRecordVo> queryTags(Set<Long> orderIds);

    /**
     * 根据销售单单号查询枢纽组织下的转单
     * @param orderNo
     * @return
     */
    SaleOrderRespDto getTransferSaleOrder(String orderNo);

    /**
     * 销售单监控查询
     * @param selectParam
     * @return
     */
    List<SaleOrderRespEsVo>querySaleOrderMonitorPage(@Param("selectParam") GetSaleOrderListPageEsParams selectParam);
    /**
     * The count takes SaleOrderReqDto while querySaleOrderMonitorPage takes
     * GetSaleOrderListPageEsParams, so a caller must fill both with matching filters for the total
     * to agree with the listed rows.
     */
    SaleOrderCountRespDto querySaleOrderMonitorCount(@Param("selectParam") SaleOrderReqDto selectParam);

    /**
     * 销量/金额对比详情之出库单商品明细
     * @param outSearchParam
     * @return
     */
    List<SaleOrderItemRespEsVo>queryOutSaleOrderDetail(@Param("selectParam")SaleOrderContrastPageEsParams outSearchParam);

    /**
     * 销量/金额对比详情之销售单商品明细
     * @param outSearchParam
     * @return
     */
    List<SaleOrderItemRespEsVo>querySaleOrderDetail(@Param("selectParam")SaleOrderContrastPageEsParams outSearchParam);

    /**
     * 分单经营报表
     * @param reqDto
     * @return
     */
    List<OrganizationSplitReportRespDto> queryOrganizationSplit( @Param("selectParam")OrganizationSplitReportReDto reqDto);

    OrganizationSplitReportContRespDto queryOrganizationSplitCount(@Param("selectParam")OrganizationSplitReportReDto reqDto);

    /**
     * Reuses the OrganizationSplitReportReDto filter of the organization split report, so one
     * request object can drive both reports and their counts.
     */
    List<SkuSplitReportRespDto> querySkuSplit(@Param("selectParam")OrganizationSplitReportReDto reqDto);

    SkuSplitReportContRespDto querySkuSplitCount(@Param("selectParam")OrganizationSplitReportReDto reqDto);

    List<SplitAnalysisReportRespDto> querySplitAnalysis(@Param("selectParam")SplitAnalysisReportReDto reqDto);

    /**
     * The split-analysis count returns the same totals type as the organization split count, even
     * though its filter is SplitAnalysisReportReDto.
     */
    OrganizationSplitReportContRespDto querySplitAnalysisCount(@Param("selectParam")SplitAnalysisReportReDto reqDto);

    /**
     * 根据标签id查询订单
     * @param selectParam
     * @return
     */
    List<SaleOrderRespDto> querySaleOrderByTag(@Param("selectParam")SaleOrderReqDto selectParam);

    /**
     * 销售在途预警统计表
     * @param reqDto
     * @return
     */
    List<SaleIntransitEarlyWarningReportRespDto> querySaleIntransitEarlyWarning(@Param("selectParam")SaleIntransitEarlyWarningQueryReqDto reqDto);

    /**
     * Pairs with querySaleIntransitEarlyWarning, taking the same request type under selectParam
     * but returning one totals object instead of rows.
     */
    SaleIntransitEarlyWarningCountRespDto querySaleIntransitEarlyWarningCount(@Param("selectParam")SaleIntransitEarlyWarningQueryReqDto reqDto);
}
