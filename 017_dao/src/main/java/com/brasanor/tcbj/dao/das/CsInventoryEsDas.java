/*
 * Answers the inventory list-page and status-count queries for several order kinds, including
 * other storage, in-planned, out-planned, product, product repair, materials and materials return
 * orders, plus out notice orders and operate logs. Every method hands its request object unchanged
 * to CsOtherStorageOrderMapper, whatever the order kind. Each list query has a matching
 * status-count query that takes the same request type, so passing one filter to both keeps the
 * counts consistent with the list. No PageHelper call is made anywhere in the class, so any
 * limiting of result rows has to come from the request or from the mapper statement.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.es.EsInventoryOperateLogListPageParams;
import com.brasanor.tcbj.api.dto.request.es.EsOtherStorageOrderListPageParams;
import com.brasanor.tcbj.api.dto.request.es.EsOutNoticeOrderListPageParams;
import com.brasanor.tcbj.api.dto.request.es.GetPurchaseOrderListPageParams;
import com.brasanor.tcbj.api.dto.request.es.GetPurchaseReturnOrderListPageParams;
import com.brasanor.tcbj.api.dto.request.es.MaterialsOrderLisReq;
import com.brasanor.tcbj.api.dto.request.es.ProductOrderLisReq;
import com.brasanor.tcbj.api.dto.response.InPlannedOrderStatusCountRespDto;
import com.brasanor.tcbj.api.dto.response.es.CsOtherStorageOrderRespVo;
import com.brasanor.tcbj.api.dto.response.es.EsInventoryOperateLogVO;
import com.brasanor.tcbj.api.dto.response.es.InPlannedOrderVO;
import com.brasanor.tcbj.api.dto.response.es.MaterialsOrderVO;
import com.brasanor.tcbj.api.dto.response.es.OutNoticeOrderVO;
import com.brasanor.tcbj.api.dto.response.es.OutPlannedOrderVO;
import com.brasanor.tcbj.api.dto.response.es.ProductOrderVO;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.es.CsOtherStorageOrderEo;
import com.brasanor.tcbj.dao.mapper.CsOtherStorageOrderMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Although it is typed on CsOtherStorageOrderEo, the inherited base operations here act only on
 * that entity, while the custom methods below return view objects for many order kinds.
 */
@Service
public class CsInventoryEsDas extends AbstractBaseDas<CsOtherStorageOrderEo, String> {

    /**
     * This is the single mapper behind every query in the class.
     */
    @Resource
    private CsOtherStorageOrderMapper csOtherStorageOrderMapper;

    /**
     * 其他入库单列表页查询（ES）
     * @param req
     * @return
     */
    public List<CsOtherStorageOrderRespVo> queryOtherStorageOrderList(EsOtherStorageOrderListPageParams req) {
        // The result is not paged here, because no PageHelper call comes before this query.
        return csOtherStorageOrderMapper.queryOtherStorageOrderList(req);
    }

    /**
     * 其它入库单列表页状态统计
     * @param req
     * @return
     */
    public List<InPlannedOrderStatusCountRespDto> otherStorageOrderStatusCount(EsOtherStorageOrderListPageParams req) {
        // Returns one count row per status group, for the same filter that is used by
        // queryOtherStorageOrderList.
        return csOtherStorageOrderMapper.otherStorageOrderStatusCount(req);
    }

    /**
     *
     * 实物出库 出库推送单列表查询
     * @param filter
     * @return
     */
    public List<OutNoticeOrderVO> queryOutNoticeOrderPage(EsOutNoticeOrderListPageParams filter) {
        // The query is not wrapped by PageHelper, despite the page-style name.
        return csOtherStorageOrderMapper.queryOutNoticeOrderPage(filter);
    }

    /**
     * 库存操作日志
     * @param dto
     * @return
     */
    public List<EsInventoryOperateLogVO> queryInventoryOperateLogListPage(EsInventoryOperateLogListPageParams dto) {
        // The ordinary and shared inventory logs share one request type but are read through two
        // separate mapper statements.
        return csOtherStorageOrderMapper.queryInventoryOperateLogListPage(dto);
    }
    /**
     * 公享库库存操作日志
     * @param dto
     * @return
     */
    public List<EsInventoryOperateLogVO> queryShareInventoryOperateLogListPage(EsInventoryOperateLogListPageParams dto) {
        return csOtherStorageOrderMapper.queryShareInventoryOperateLogListPage(dto);
    }
    /**
     * 入库计划单列表
     * @param req
     * @return
     */
    public List<InPlannedOrderVO> queryInPlannedOrderList(GetPurchaseOrderListPageParams req){
        // The list and its status count below take the same GetPurchaseOrderListPageParams, so one
        // filter serves both.
        return csOtherStorageOrderMapper.queryInPlannedOrderList(req);
    }

    /**
     * 入库计划单列表状态统计
     * @param req
     * @return
     */
    public List<InPlannedOrderStatusCountRespDto> inPlannedOrderStatusCount(GetPurchaseOrderListPageParams req){
        return csOtherStorageOrderMapper.inPlannedOrderStatusCount(req);
    }

    /**
     * 出库计划单列表
     * @param req
     * @return
     */
    public List<OutPlannedOrderVO> queryOutPlannedOrderList(GetPurchaseReturnOrderListPageParams req){
        // Takes GetPurchaseReturnOrderListPageParams, the same type that
        // outPlannedOrderStatusCount uses.
        return csOtherStorageOrderMapper.queryOutPlannedOrderList(req);
    }

    /**
     * 出库计划单列表状态统计
     * @param req
     * @return
     */
    public List<InPlannedOrderStatusCountRespDto> outPlannedOrderStatusCount(GetPurchaseReturnOrderListPageParams req) {
        return csOtherStorageOrderMapper.outPlannedOrderStatusCount(req);
    }

    /**
     * 成品入库单列表
     * @param productOrderLisReq
     * @return
     */
    public List<ProductOrderVO> queryProductOrderListPage(ProductOrderLisReq productOrderLisReq) {
        // Product orders and product repair orders share ProductOrderLisReq and ProductOrderVO,
        // and are told apart only by which mapper statement is called.
        return csOtherStorageOrderMapper.queryProductOrderListPage(productOrderLisReq);
    }

    /**
     * 成品入库单列表状态统计
     * @param productOrderLisReq
     * @return
     */
    public List<InPlannedOrderStatusCountRespDto> productOrderStatusCount(ProductOrderLisReq productOrderLisReq){
        return csOtherStorageOrderMapper.productOrderStatusCount(productOrderLisReq);
    }

    /**
     * 成品返修入库单列表
     * @param productOrderLisReq
     * @return
     */
    public List<ProductOrderVO> queryProductRepariOrderListPage(ProductOrderLisReq productOrderLisReq) {
        // Delegates to the mapper method with the same name, with no paging of its own.
        return csOtherStorageOrderMapper.queryProductRepariOrderListPage(productOrderLisReq);
    }

    /**
     * 成品返修入库列表状态统计
     * @param productOrderLisReq
     * @return
     */
    public List<InPlannedOrderStatusCountRespDto> productRepariOrderStatusCount(ProductOrderLisReq productOrderLisReq) {
        return csOtherStorageOrderMapper.productRepariOrderStatusCount(productOrderLisReq);
    }

    /**
     * 原料入库单列表
     * @param materialsOrderLisReq
     * @return
     */
    public List<MaterialsOrderVO> queryMaterialsOrderListPage(MaterialsOrderLisReq materialsOrderLisReq) {
        // Materials orders and materials return orders share MaterialsOrderLisReq and
        // MaterialsOrderVO and use separate mapper statements.
        return csOtherStorageOrderMapper.queryMaterialsOrderListPage(materialsOrderLisReq);
    }

    /**
     * 原料入库单列表状态统计
     * @param materialsOrderLisReq
     * @return
     */
    public List<InPlannedOrderStatusCountRespDto> materialsOrderStatusCount(MaterialsOrderLisReq materialsOrderLisReq) {
        return csOtherStorageOrderMapper.materialsOrderStatusCount(materialsOrderLisReq);
    }

    /**
     * 原料返厂入库单列表
     * @param materialsOrderLisReq
     * @return
     */
    public List<MaterialsOrderVO> queryMertailsReturnOrderListPage(MaterialsOrderLisReq materialsOrderLisReq) {
        // Delegates to the mapper's queryMaterialsReturnOrderListPage, whose name differs from
        // that of this method.
        return csOtherStorageOrderMapper.queryMaterialsReturnOrderListPage(materialsOrderLisReq);
    }

    /**
     * 原料返厂入库列表状态统计
     * @param materialsOrderLisReq
     * @return
     */
    public List<InPlannedOrderStatusCountRespDto>  matertailsReturnOrderStatusCount(MaterialsOrderLisReq materialsOrderLisReq) {
        // Delegates to the mapper's materialsReturnOrderStatusCount.
        return csOtherStorageOrderMapper.materialsReturnOrderStatusCount(materialsOrderLisReq);
    }

    /**
     * 归集总 出库销售订单商品行
     * @param documentNos
     * @return
     */
    public List<OutNoticeOrderVO> queryTotalSkuListByDocumentNoList(List<String> documentNos) {
        // Takes a list of document numbers and returns the aggregated SKU rows for them as
        // OutNoticeOrderVO.
        return csOtherStorageOrderMapper.queryTotalSkuListByDocumentNoList(documentNos);
    }

    /**
     * 按货品长编码和批次查询最新的成品入库单
     * @param productOrderLisReq
     * @return
     */
    public List<ProductOrderVO> queryProductOrderByLongCodeAndBatchNewest(ProductOrderLisReq productOrderLisReq) {
        // Passes the whole ProductOrderLisReq to the mapper, which selects by long code and batch.
        return csOtherStorageOrderMapper.queryProductOrderByLongCodeAndBatchNewest(productOrderLisReq);
    }
}
