/*
 * The read side for sale-order data. Every method passes its arguments to the injected
 * SaleOrderMapper and returns what that mapper produces, adding nothing except paging. queryByPage
 * and the four finance-result methods first call PageHelper.startPage. That call stores a page
 * number and size in a thread-local, and the very next mapper query on the same thread consumes
 * them. The finance methods then wrap the returned list in PageInfo. All other queries run without
 * paging here, so their size is limited only by the caller or by the mapper statement. The class
 * declares no fields besides the mapper.
 */
package com.brasanor.tcbj.dao.das;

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
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.SaleOrderEo;
import com.brasanor.tcbj.dao.mapper.SaleOrderMapper;
import com.brasanor.tcbj.dao.vo.OutWarehouseStatisticsVo;
import com.brasanor.tcbj.dao.vo.QueryStatisticVo;
import com.brasanor.tcbj.dao.vo.SaleOrderRespVo;
import com.brasanor.tcbj.dao.vo.TotalStatisticsVo;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SaleOrderDas extends AbstractBaseDas<SaleOrderEo, String> {


    @Resource
    SaleOrderMapper saleOrderMapper;

    public Page<SaleOrderRespVo> queryByPage(SaleOrderReqDto filter){
        // startPage must stay directly before the mapper call, because the paging waits in a
        // thread-local for the next statement; a query placed in between would be paged instead.
        // The mapper's return is the Page that PageHelper built, which carries the total. For
        // example, pageNum 3 and pageSize 20 return rows 41 to 60.
        PageHelper.startPage(filter.getPageNum(),filter.getPageSize());
        return saleOrderMapper.queryByPage(filter);
    }
    /**
     * No startPage is issued here, so this count is not cut to the page size even when the same
     * filter also drives queryByPage. A single-object result comes back null when the statement
     * returns no row.
     */
    public SaleOrderCountRespDto queryByCount(SaleOrderReqDto filter) {
        return saleOrderMapper.queryByCount(filter);
    }

    /**
     * Returns a single aggregate object from the mapper. It is null when the statement yields no
     * row, and MyBatis throws if it yields more than one.
     */
    public SaleOrderAmountDto queryAmountInfo(SaleOrderAmountReqDto filter) {
        return saleOrderMapper.queryAmountInfo(filter);
    }

    public PageInfo<SaleOrderResultOfFinanceRespDto> querySaleOrderDeliverResultPage(SaleOrderResultReqDto reqDto) {
        // PageInfo is built from the Page list returned right after startPage, so its total and
        // page count describe this paged query. The next three methods repeat this exact pattern
        // with other statements.
        PageHelper.startPage(reqDto.getPageNum(), reqDto.getPageSize());
        return new PageInfo<>(saleOrderMapper.querySaleOrderDeliverResult(reqDto));
    }

    public PageInfo<SaleOrderResultOfFinanceRespDto> querySaleOrderDeliverResultPageNew(SaleOrderResultReqDto reqDto) {
        PageHelper.startPage(reqDto.getPageNum(), reqDto.getPageSize());
        return new PageInfo<>(saleOrderMapper.querySaleOrderDeliverResultNew(reqDto));
    }

    public PageInfo<SaleOrderResultOfFinanceRespDto> querySaleRedOrderDeliverResultPage(SaleOrderResultReqDto reqDto) {
        PageHelper.startPage(reqDto.getPageNum(), reqDto.getPageSize());
        // Despite Deliver in its name, this calls the mapper's ReceiveResult statement. The New
        // variant below does the same.
        return new PageInfo<>(saleOrderMapper.querySaleRedOrderReceiveResult(reqDto));
    }

    public PageInfo<SaleOrderResultOfFinanceRespDto> querySaleRedOrderDeliverResultPageNew(SaleOrderResultReqDto reqDto) {
        PageHelper.startPage(reqDto.getPageNum(), reqDto.getPageSize());
        return new PageInfo<>(saleOrderMapper.querySaleRedOrderReceiveResultNew(reqDto));
    }

    /**
     * Batch lookup by a list of document numbers. queryResultReturnOrderDetailList below takes the
     * same arguments but calls the return-order statement instead.
     */
    public List<SaleResultOrderDetailRespDto> queryResultOrderDetailList(List<String> documentNos, String saleType) {
        return saleOrderMapper.queryResultOrderDetailList(documentNos, saleType);
    }

    public List<SaleResultOrderDetailRespDto> queryResultReturnOrderDetailList(List<String> documentNos, String saleType) {
        return saleOrderMapper.queryResultReturnOrderDetailList(documentNos, saleType);
    }

    public List<NutritionCollectRespDto> nutritionCollectList(NutritionCollectReqDto reqDto) {
        return saleOrderMapper.nutritionCollectList(reqDto);
    }

    public List<SaleOrderRespVo> querySaleReceiveDeliveryList(SaleOrderReqDto reqDto) {
        return saleOrderMapper.querySaleReceiveDeliveryList(reqDto);
    }
    public List<OutWarehouseStatisticsVo> queryOutWarehouseStatistics(QueryStatisticVo vo) {
        return saleOrderMapper.queryOutWarehouseStatistics(vo);
    }
    public List<OutWarehouseStatisticsVo> querySaleOrderStatistics(QueryStatisticVo vo) {
        return saleOrderMapper.querySaleOrderStatistics(vo);
    }

    /**
     * Keyed by document numbers. The BySaleOrder variant below returns the same type but is keyed
     * by sale order numbers.
     */
    public List<SaleOrderResultOfFinanceDetailRespDto> querySaleOrTransferOrderResultDetailList(List<String> documentNos, String saleType) {
        return saleOrderMapper.querySaleOrTransferOrderResultDetailList(documentNos, saleType);
    }

    public List<SaleOrderResultOfFinanceDetailRespDto> querySaleOrTransferOrderResultDetailListBySaleOrder(List<String> saleOrderNos, String saleType) {
        return saleOrderMapper.querySaleOrTransferOrderResultDetailListBySaleOrder(saleOrderNos, saleType);
    }

    /**
     * The next five methods each fetch finance detail rows for a single order number.
     * queryResultDetails takes an order type as well, while queryResultDetails2 takes only a
     * document number.
     */
    public List<SaleOrderResultOfFinanceDetailRespDto> querySaleDetails(String saleOrder) {
        return saleOrderMapper.querySaleDetails(saleOrder);
    }

    public List<SaleOrderResultOfFinanceDetailRespDto> queryResultDetails(String orderNo, String orderType) {
        return saleOrderMapper.queryResultDetails(orderNo, orderType);
    }
    public List<SaleOrderResultOfFinanceDetailRespDto> queryResultDetails2(String documentNo) {
        return saleOrderMapper.queryResultDetails2(documentNo);
    }
    public List<SaleOrderResultOfFinanceDetailRespDto> querySaleRefundDetails(String saleRefundOrder) {
        return saleOrderMapper.querySaleRefundDetails(saleRefundOrder);
    }
    public List<SaleOrderResultOfFinanceDetailRespDto> queryTransferDetails(String transferOrder) {
        return saleOrderMapper.queryTransferDetails(transferOrder);
    }

    public List<NutritionCollectRespDto> queryPlatformOrderList(List<String> platformOrderNos) {
        return saleOrderMapper.queryPlatformOrderList(platformOrderNos);
    }

    /**
     * Despite Page in its name, no startPage is issued here. Any paging must come from the params
     * the mapper reads or from a startPage the caller issued just before.
     */
    public List<SaleOrderRespEsVo> querySaleOrderListPage(GetSaleOrderListPageEsParams pageEsParams) {
        return saleOrderMapper.querySaleOrderListPage(pageEsParams);
    }

    public SaleOrderStringCodeCountRespDto queryStringCodeByCount(SaleOrderReqDto filter) {
        return saleOrderMapper.queryStringCodeByCount(filter);
    }

    /**
     * Unpaged like querySaleOrderListPage. querySaleRefundOrderCount below takes the same params
     * type and returns one count object.
     */
    public List<SaleRefundRespVo> querySaleRefundOrderListPage(EsSaleReturnOrderListPageParams pageEsParams){
        return saleOrderMapper.querySaleRefundOrderListPage(pageEsParams);
    }
    public SaleReturnOrderCountVO querySaleRefundOrderCount(EsSaleReturnOrderListPageParams pageEsParams){
        return saleOrderMapper.querySaleRefundOrderCount(pageEsParams);
    }
    /**
     * Takes no arguments, so which rows come back is fixed by the mapper statement alone. The same
     * holds for queryTotalStatisticsNum.
     */
    public List<TotalStatisticsVo> queryTotalStatisticsVolume() {
        return saleOrderMapper.queryTotalStatisticsVolume();
    }

    public List<TotalStatisticsVo> queryTotalStatisticsNum() {
        return saleOrderMapper.queryTotalStatisticsNum();
    }

    /**
     * orderIds is a Set, so duplicate ids are already collapsed before they reach the query.
     */
    public List<OrderTagRecordVo> queryTags(Set<Long> orderIds){
        return saleOrderMapper.queryTags(orderIds);
    }

    /**
     * Same params type as querySaleOrderListPage but a different statement. The matching count
     * below takes a SaleOrderReqDto instead, so the caller has to keep the two filters consistent.
     */
    public List<SaleOrderRespEsVo> querySaleOrderMonitorPage(GetSaleOrderListPageEsParams pageEsParams) {
        return saleOrderMapper.querySaleOrderMonitorPage(pageEsParams);
    }

    public SaleOrderCountRespDto querySaleOrderMonitorCount(SaleOrderReqDto filter){
        return saleOrderMapper.querySaleOrderMonitorCount(filter);
    }

    /**
     * The outbound and plain detail queries share one params type and differ only in the mapper
     * statement they call.
     */
    public List<SaleOrderItemRespEsVo> queryOutSaleOrderDetail(SaleOrderContrastPageEsParams pageEsParams) {
        return saleOrderMapper.queryOutSaleOrderDetail(pageEsParams);
    }
    public List<SaleOrderItemRespEsVo> querySaleOrderDetail(SaleOrderContrastPageEsParams pageEsParams) {
        return saleOrderMapper.querySaleOrderDetail(pageEsParams);
    }

    /**
     * Each split report comes as a list query plus a separate count query on the same dto. Pass
     * the same dto to both, or the count will not describe the list.
     */
    public List<OrganizationSplitReportRespDto> queryOrganizationSplit(OrganizationSplitReportReDto dto) {
        return saleOrderMapper.queryOrganizationSplit(dto);
    }

    public OrganizationSplitReportContRespDto queryOrganizationSplitCount(OrganizationSplitReportReDto dto) {
        return saleOrderMapper.queryOrganizationSplitCount(dto);
    }

    public List<SkuSplitReportRespDto> querySkuSplit(OrganizationSplitReportReDto dto) {
        return saleOrderMapper.querySkuSplit(dto);
    }

    public SkuSplitReportContRespDto querySkuSplitCount(OrganizationSplitReportReDto dto) {
        return saleOrderMapper.querySkuSplitCount(dto);
    }

    public List<SplitAnalysisReportRespDto> querySplitAnalysis(SplitAnalysisReportReDto dto) {
        return saleOrderMapper.querySplitAnalysis(dto);
    }

    public OrganizationSplitReportContRespDto querySplitAnalysisCount(SplitAnalysisReportReDto dto) {
        return saleOrderMapper.querySplitAnalysisCount(dto);
    }
    public List<SaleOrderRespDto> querySaleOrderByTag(SaleOrderReqDto filter){
        return saleOrderMapper.querySaleOrderByTag(filter);
    }

    /**
     * List and count for in-transit early warnings follow the same pairing as the split reports
     * above.
     */
    public List<SaleIntransitEarlyWarningReportRespDto> querySaleIntransitEarlyWarning(SaleIntransitEarlyWarningQueryReqDto dto) {
        return saleOrderMapper.querySaleIntransitEarlyWarning(dto);
    }

    public SaleIntransitEarlyWarningCountRespDto querySaleIntransitEarlyWarningCount(SaleIntransitEarlyWarningQueryReqDto dto) {
        return saleOrderMapper.querySaleIntransitEarlyWarningCount(dto);
    }

    /**
     * Takes no arguments, so the result set is decided entirely inside the mapper statement.
     */
    public List<SaleOrderRespDto> specialChannelOrderStringCodeData() {
        return saleOrderMapper.specialChannelOrderStringCodeData();
    }


    /**
     * Same params type as querySaleOrderListPage but a separate statement, also issued without
     * paging here.
     */
    public List<SaleOrderRespEsVo> querySaleOrderList(GetSaleOrderListPageEsParams params) {
        return saleOrderMapper.querySaleOrderList(params);
    }
}
