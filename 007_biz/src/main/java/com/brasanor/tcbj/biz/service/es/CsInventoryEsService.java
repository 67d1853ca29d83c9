/*
 * Declares the query contract for inventory document lists: other-storage orders, out and in
 * notice orders, inventory operation logs, purchase and purchase-return orders, product orders and
 * materials orders. List methods return PageHelper PageInfo pages. Each status-count method takes
 * the same request type as its list method, so one filter object can drive both the page and its
 * per-status tallies. The one write, modifyOtherOut, updates an other-storage order using the same
 * response type that queryById returns.
 */
package com.brasanor.tcbj.biz.service.es;

import com.brasanor.tcbj.api.dto.request.es.EsInventoryOperateLogListPageParams;
import com.brasanor.tcbj.api.dto.request.es.EsOtherStorageOrderListPageParams;
import com.brasanor.tcbj.api.dto.request.es.EsOutNoticeOrderListPageParams;
import com.brasanor.tcbj.api.dto.request.es.GetNoticeOrderPageParams;
import com.brasanor.tcbj.api.dto.request.es.GetPurchaseOrderListPageParams;
import com.brasanor.tcbj.api.dto.request.es.GetPurchaseReturnOrderListPageParams;
import com.brasanor.tcbj.api.dto.request.es.MaterialsOrderLisReq;
import com.brasanor.tcbj.api.dto.request.es.ProductOrderLisReq;
import com.brasanor.tcbj.api.dto.response.InPlannedOrderStatusCountRespDto;
import com.brasanor.tcbj.api.dto.response.es.CsOtherStorageOrderRespVo;
import com.brasanor.tcbj.api.dto.response.es.EsInventoryOperateLogVO;
import com.brasanor.tcbj.api.dto.response.es.InNoticeOrderVO;
import com.brasanor.tcbj.api.dto.response.es.MaterialsOrderVO;
import com.brasanor.tcbj.api.dto.response.es.OutNoticeOrderVO;
import com.brasanor.tcbj.api.dto.response.es.ProductOrderVO;
import com.brasanor.tcbj.api.dto.response.es.PurchaseOrderVO;
import com.brasanor.tcbj.api.dto.response.es.PurchaseReturnOrderVO;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface CsInventoryEsService {
    PageInfo<CsOtherStorageOrderRespVo> queryOtherStorageOrderList(EsOtherStorageOrderListPageParams params);

    /**
     * Takes the same params as queryOtherStorageOrderList, so the counts can match the filter of
     * the page shown with them.
     */
    List<InPlannedOrderStatusCountRespDto> otherStorageOrderStatusCount(EsOtherStorageOrderListPageParams params);

    /**
     * 其他出库查询出库通知单列表
     *
     * @param params
     * @return
     */
    PageInfo<OutNoticeOrderVO> queryOutNoticeOrderPage(EsOutNoticeOrderListPageParams params);

    /**
     * 库存操作日志
     *
     * @param params
     * @return
     */
    PageInfo<EsInventoryOperateLogVO> queryInventoryOperateLogListPage(EsInventoryOperateLogListPageParams params);

    /**
     * 入库通知单列表分页
     *
     * @param params 入库通知单 /全链路列表查询请求参数
     * @return 入库通知单列表分页数据
     */
    PageInfo<InNoticeOrderVO> queryNoticeOrderPage(GetNoticeOrderPageParams params);


    /**
     * 采购列表查询
     *
     * @param params
     * @return
     */
    PageInfo<PurchaseOrderVO> getPurchaseOrderListPage(GetPurchaseOrderListPageParams params);


    /**
     * Status tallies for the purchase list; it pairs with getPurchaseOrderListPage through the
     * shared request type.
     */
    List<InPlannedOrderStatusCountRespDto> inPlannedOrderStatusCount(GetPurchaseOrderListPageParams params);

    /**
     * 根据条件分页查询返采订单
     *
     * @param params
     * @return
     */
    PageInfo<PurchaseReturnOrderVO> getPurchaseReturnOrderListPage(GetPurchaseReturnOrderListPageParams params);


    /**
     * Counts for the purchase-return list, returned in the same row type as the in-side status
     * counts.
     */
    List<InPlannedOrderStatusCountRespDto> outPlannedOrderStatusCount(
        GetPurchaseReturnOrderListPageParams from);

    PageInfo<ProductOrderVO> queryProductOrderListPage(ProductOrderLisReq req);

    List<InPlannedOrderStatusCountRespDto> productOrderStatusCount(ProductOrderLisReq req);

    PageInfo<MaterialsOrderVO> queryMaterialsOrderListPage(MaterialsOrderLisReq req);

    List<InPlannedOrderStatusCountRespDto> materialsOrderStatusCount(MaterialsOrderLisReq req);

    /**
     * Takes the response VO as input and is the only method here that returns nothing.
     */
    void modifyOtherOut(CsOtherStorageOrderRespVo vo);

    /**
     * Returns one other-storage order in the type that modifyOtherOut accepts, so a caller can
     * load it, edit it and pass it back.
     */
    CsOtherStorageOrderRespVo queryById(Long id);

    /**
     * 获取新品编码对应最新批次的正式核定成本价
     *
     * @return
     */
    List<ProductOrderVO> queryProductOrderByLongCodeAndBatchNewest(ProductOrderLisReq build);
}
