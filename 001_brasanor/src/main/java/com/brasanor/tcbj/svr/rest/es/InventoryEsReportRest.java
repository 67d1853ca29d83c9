/*
 * Exposes the inventory-center search queries under the /v1/inventory/es prefix by implementing
 * InventoryEsReportQueryApi and passing every call, argument unchanged, to an injected bean of
 * that same interface. No method adds logic, state or error handling, so results, paging and
 * failures are exactly what the delegate returns in its RestResponse. Most order kinds come in
 * pairs: a paged list method returning PageInfo and a status-count method taking the same request
 * type, so one filter object can feed both.
 */
package com.brasanor.tcbj.svr.rest.es;

import com.brasanor.rest.RestResponse;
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
import com.brasanor.tcbj.api.query.es.InventoryEsReportQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p> 库存中心ES查询服务实现类 </p>
 *
 */
@RestController
@RequestMapping(value = "/v1/inventory/es")
public class InventoryEsReportRest implements InventoryEsReportQueryApi {


    /**
     * The delegate for every call. It is injected by type, so it is whichever
     * InventoryEsReportQueryApi bean the container picks, and each method below returns its result
     * as is.
     */
    @Resource
    private InventoryEsReportQueryApi inventoryEsReportQueryApi;

    /**
     * Binds the filter from the JSON request body and returns one page of other-storage orders.
     * The same parameter type also drives otherStorageOrderStatusCount below.
     */
    @Override
    public RestResponse<PageInfo<CsOtherStorageOrderRespVo>> getOtherOutList(@RequestBody EsOtherStorageOrderListPageParams getOtherOutListBody) {
        return inventoryEsReportQueryApi.getOtherOutList(getOtherOutListBody);
    }

    @Override
    public RestResponse<List<InPlannedOrderStatusCountRespDto>> otherStorageOrderStatusCount(@Valid EsOtherStorageOrderListPageParams getOtherOutListBody) {
        return inventoryEsReportQueryApi.otherStorageOrderStatusCount(getOtherOutListBody);
    }

    @Override
    public RestResponse<PageInfo<OutNoticeOrderVO>> queryOutNoticeOrderPage(@RequestBody EsOutNoticeOrderListPageParams filter) {
        return inventoryEsReportQueryApi.queryOutNoticeOrderPage(filter);
    }

    @Override
    public RestResponse<PageInfo<EsInventoryOperateLogVO>> queryInventoryOperateLogListPage(@RequestBody EsInventoryOperateLogListPageParams dto) {
        return inventoryEsReportQueryApi.queryInventoryOperateLogListPage(dto);
    }

    /**
     * This parameter has no binding annotation of its own here, so how the request fills it
     * depends on the overridden interface method or, failing that, on Spring's default binding
     * from request parameters.
     */
    @Override
    public RestResponse<PageInfo<InNoticeOrderVO>> queryNoticeOrderPage(GetNoticeOrderPageParams dto) {
        return inventoryEsReportQueryApi.queryNoticeOrderPage(dto);
    }

    @Override
    public RestResponse<PageInfo<PurchaseOrderVO>> getPurchaseOrderListPage(@RequestBody GetPurchaseOrderListPageParams getPurchaseOrderListPageParams) {
        return inventoryEsReportQueryApi.getPurchaseOrderListPage(getPurchaseOrderListPageParams);
    }

    /**
     * Takes the same filter type as getPurchaseOrderListPage but returns per-status counts as a
     * list instead of a page. No validation annotation is applied at this level.
     */
    @Override
    public RestResponse<List<InPlannedOrderStatusCountRespDto>> inPlannedOrderStatusCount(GetPurchaseOrderListPageParams dto) {
        return inventoryEsReportQueryApi.inPlannedOrderStatusCount(dto);
    }

    @Override
    public RestResponse<PageInfo<PurchaseReturnOrderVO>> getPurchaseReturnOrderListPage(@RequestBody GetPurchaseReturnOrderListPageParams dto) {
        return inventoryEsReportQueryApi.getPurchaseReturnOrderListPage(dto);
    }

    /**
     * Status-count counterpart of getPurchaseReturnOrderListPage. Unlike that list method, it
     * validates its argument before delegating.
     */
    @Override
    public RestResponse<List<InPlannedOrderStatusCountRespDto>> outPlannedOrderStatusCount(@Valid GetPurchaseReturnOrderListPageParams getPurchaseReturnOrderListPageParams) {
        return inventoryEsReportQueryApi.outPlannedOrderStatusCount(getPurchaseReturnOrderListPageParams);
    }

    @Override
    public RestResponse<PageInfo<ProductOrderVO>> queryProductOrderListPage(@RequestBody ProductOrderLisReq productOrderLisReq) {
        return inventoryEsReportQueryApi.queryProductOrderListPage(productOrderLisReq);
    }

    @Override
    public RestResponse<List<InPlannedOrderStatusCountRespDto>> productOrderStatusCount(@Valid ProductOrderLisReq productOrderLisReq) {
        return inventoryEsReportQueryApi.productOrderStatusCount(productOrderLisReq);
    }

    @Override
    public RestResponse<PageInfo<MaterialsOrderVO>> queryMaterialsOrderListPage(@RequestBody MaterialsOrderLisReq materialsOrderLisReq) {
        return inventoryEsReportQueryApi.queryMaterialsOrderListPage(materialsOrderLisReq);
    }

    /**
     * Mirrors productOrderStatusCount for materials orders: same validated request type as the
     * paged query above, with counts returned as a list.
     */
    @Override
    public RestResponse<List<InPlannedOrderStatusCountRespDto>> materialsOrderStatusCount(@Valid MaterialsOrderLisReq materialsOrderLisReq) {
        return inventoryEsReportQueryApi.materialsOrderStatusCount(materialsOrderLisReq);
    }

    /**
     * Hands the storage order object to the delegate and returns a response with no data. It is
     * the only method in this class whose response body carries nothing.
     */
    @Override
    public RestResponse<Void> modifyOtherOut(CsOtherStorageOrderRespVo csOtherStorageOrderRespVo) {
        return inventoryEsReportQueryApi.modifyOtherOut(csOtherStorageOrderRespVo);
    }

    /**
     * Forwards the id as given, including null, and leaves the lookup and any not-found handling
     * to the delegate.
     */
    @Override
    public RestResponse<CsOtherStorageOrderRespVo> queryById(Long id) {
        return inventoryEsReportQueryApi.queryById(id);
    }

    /**
     * Returns a plain list rather than a PageInfo, so no paging metadata comes back with these
     * product orders.
     */
    @Override
    public RestResponse<List<ProductOrderVO>> queryProductOrderByLongCodeAndBatchNewest(@RequestBody ProductOrderLisReq productOrderLisReq) {
        return inventoryEsReportQueryApi.queryProductOrderByLongCodeAndBatchNewest(productOrderLisReq);
    }
}
