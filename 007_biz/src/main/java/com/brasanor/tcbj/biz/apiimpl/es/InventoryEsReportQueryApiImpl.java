/*
 * Serves inventory report queries through CsInventoryEsService: each method passes its parameter
 * object to the service and wraps the result in a RestResponse, with no filtering or mapping of
 * its own. Five of the paged queries have a matching status-count query that takes the same
 * parameter type, so one filter object can drive both the page and its per-status totals.
 * modifyOtherOut is the only method that returns VOID rather than data, once the service call
 * finishes.
 */
package com.brasanor.tcbj.biz.apiimpl.es;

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
import com.brasanor.tcbj.biz.service.es.CsInventoryEsService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.stereotype.Service;

@Service
public class InventoryEsReportQueryApiImpl implements InventoryEsReportQueryApi {

    /**
     * The single collaborator; every method in this class delegates to it.
     */
    @Resource
    private CsInventoryEsService csInventoryEsService;


    @Override
    public RestResponse<PageInfo<CsOtherStorageOrderRespVo>> getOtherOutList(EsOtherStorageOrderListPageParams getOtherOutListBody) {
        // Raw new RestResponse(...) without the diamond skips the compiler's generic check, so the
        // service's return type is not matched against PageInfo<CsOtherStorageOrderRespVo> at
        // compile time; the diamond calls in this class are checked.
        return new RestResponse(csInventoryEsService.queryOtherStorageOrderList(getOtherOutListBody));
    }

    @Override
    public RestResponse<List<InPlannedOrderStatusCountRespDto>> otherStorageOrderStatusCount(@Valid EsOtherStorageOrderListPageParams getOtherInListBody) {
        return new RestResponse<>(csInventoryEsService.otherStorageOrderStatusCount(getOtherInListBody));
    }

    @Override
    public RestResponse<PageInfo<OutNoticeOrderVO>> queryOutNoticeOrderPage(EsOutNoticeOrderListPageParams filter) {
        return new RestResponse(csInventoryEsService.queryOutNoticeOrderPage(filter));
    }

    @Override
    public RestResponse<PageInfo<EsInventoryOperateLogVO>> queryInventoryOperateLogListPage(EsInventoryOperateLogListPageParams dto) {
        return new RestResponse(csInventoryEsService.queryInventoryOperateLogListPage(dto));
    }

    @Override
    public RestResponse<PageInfo<InNoticeOrderVO>> queryNoticeOrderPage(GetNoticeOrderPageParams dto) {
        return new RestResponse(csInventoryEsService.queryNoticeOrderPage(dto));
    }

    @Override
    public RestResponse<PageInfo<PurchaseOrderVO>> getPurchaseOrderListPage(GetPurchaseOrderListPageParams dto) {
        return new RestResponse(csInventoryEsService.getPurchaseOrderListPage(dto));
    }

    /**
     * Counts for the purchase order list, taking the same GetPurchaseOrderListPageParams as
     * getPurchaseOrderListPage.
     */
    @Override
    public RestResponse<List<InPlannedOrderStatusCountRespDto>> inPlannedOrderStatusCount(GetPurchaseOrderListPageParams dto) {
        return new RestResponse(csInventoryEsService.inPlannedOrderStatusCount(dto));
    }

    @Override
    public RestResponse<PageInfo<PurchaseReturnOrderVO>> getPurchaseReturnOrderListPage(GetPurchaseReturnOrderListPageParams dto) {
        return new RestResponse(csInventoryEsService.getPurchaseReturnOrderListPage(dto));
    }

    /**
     * Pairs with getPurchaseReturnOrderListPage through the shared
     * GetPurchaseReturnOrderListPageParams.
     */
    @Override
    public RestResponse<List<InPlannedOrderStatusCountRespDto>> outPlannedOrderStatusCount(@Valid GetPurchaseReturnOrderListPageParams dto) {
        return new RestResponse<>(csInventoryEsService.outPlannedOrderStatusCount(dto));
    }

    @Override
    public RestResponse<PageInfo<ProductOrderVO>>  queryProductOrderListPage(ProductOrderLisReq productOrderLisReq) {
        return new RestResponse(csInventoryEsService.queryProductOrderListPage(productOrderLisReq));
    }

    /**
     * The product and materials count methods follow the same pattern, each reusing its list
     * query's request type.
     */
    @Override
    public RestResponse<List<InPlannedOrderStatusCountRespDto>> productOrderStatusCount(@Valid ProductOrderLisReq productOrderLisReq) {
        return new RestResponse<>(csInventoryEsService.productOrderStatusCount(productOrderLisReq));
    }

    @Override
    public RestResponse<PageInfo<MaterialsOrderVO>> queryMaterialsOrderListPage(MaterialsOrderLisReq materialsOrderLisReq) {
        return new RestResponse(csInventoryEsService.queryMaterialsOrderListPage(materialsOrderLisReq));
    }

    @Override
    public RestResponse<List<InPlannedOrderStatusCountRespDto>> materialsOrderStatusCount(@Valid MaterialsOrderLisReq materialsOrderLisReq) {
        return new RestResponse<>(csInventoryEsService.materialsOrderStatusCount(materialsOrderLisReq));
    }

    /**
     * The parameter is passed to the service as is, and VOID comes back once the service call
     * returns without throwing.
     */
    @Override
    public RestResponse<Void> modifyOtherOut(CsOtherStorageOrderRespVo csOtherStorageOrderRespVo) {
        csInventoryEsService.modifyOtherOut(csOtherStorageOrderRespVo);
        return RestResponse.VOID;
    }

    /**
     * id is handed on as is; how a missing or null id is answered is up to the service.
     */
    @Override
    public RestResponse<CsOtherStorageOrderRespVo> queryById(Long id) {
        return new RestResponse<>(csInventoryEsService.queryById(id));
    }

    /**
     * Takes the same ProductOrderLisReq as the paged product query but returns a plain List with
     * no PageInfo wrapper.
     */
    @Override
    public RestResponse<List<ProductOrderVO>> queryProductOrderByLongCodeAndBatchNewest(ProductOrderLisReq productOrderLisReq) {
        return new RestResponse<>(csInventoryEsService.queryProductOrderByLongCodeAndBatchNewest(productOrderLisReq));
    }
}
