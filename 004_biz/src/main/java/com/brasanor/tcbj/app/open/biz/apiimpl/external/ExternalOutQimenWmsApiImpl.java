/*
 * Implements the outbound Qimen WMS interface as a thin router. Each method hands the incoming
 * request to the processor returned by QimenWmsSelector and returns that processor's result. The
 * two query calls that take raw Qimen SDK requests return the SDK response as is, while every
 * other method wraps the result in a new RestResponse. Only inventoryQuery fills in a missing
 * customerId first, from warehouse and channel settings. No call catches exceptions, so processor
 * failures reach the caller.
 */
package com.brasanor.tcbj.app.open.biz.apiimpl.external;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.external.IExternalOutQimenWmsApi;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.DeliveryorderCreateRequestDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.EntryorderCreateRequestDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.InventoryQueryRequestDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.OrderCancelRequestDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.ReturnorderCreateRequestDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.SingleitemSynchronizeRequestDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.StockoutCreateRequestDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.StoreprocessCreateRequestDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.SupplierSynchronizeRequestDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.response.DeliveryorderCreateResponseDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.response.EntryorderCreateResponseDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.response.InventoryQueryResponseDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.response.ReturnorderCreateResponseDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.response.StockoutCreateResponseDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsOrderMergeReqDto;
import com.brasanor.tcbj.app.open.dao.das.WarehouseWmsDas;
import com.brasanor.tcbj.openapi.qimen.weizhi.common.QimenPropertiesConfig;
import com.brasanor.tcbj.openapi.qimen.weizhi.common.QimenWmsSelector;
import com.qimen.api.request.EntryorderQueryRequest;
import com.qimen.api.request.StockoutQueryRequest;
import com.qimen.api.response.EntryorderQueryResponse;
import com.qimen.api.response.OrderCancelResponse;
import com.qimen.api.response.SingleitemSynchronizeResponse;
import com.qimen.api.response.StockoutQueryResponse;
import com.qimen.api.response.StoreprocessCreateResponse;
import com.qimen.api.response.SupplierSynchronizeResponse;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Qimen WMS requests out: each call goes to the channel processor that QimenWmsSelector maps to
 * the request's customerId (the Qimen owner of the channel settings).
 */
@Service
public class ExternalOutQimenWmsApiImpl implements IExternalOutQimenWmsApi {

    /**
     * Resolves a customerId to its channel processor; every method goes through it.
     */
    @Resource
    private QimenWmsSelector qimenWmsSelector;

    /**
     * Used only by inventoryQuery, to read the warehouse row for the first criteria's warehouse
     * code.
     */
    @Resource
    private WarehouseWmsDas warehouseWmsDas;

    /**
     * Used only by inventoryQuery, to turn the warehouse's wmsRelevance value into channel
     * settings that hold the Qimen customer id.
     */
    @Resource
    private QimenPropertiesConfig qimenPropertiesConfig;

    @Override
    public EntryorderQueryResponse entryorderQuery(EntryorderQueryRequest entryorderQueryRequest) {
        // The SDK response type is returned directly, so callers of this method get no
        // RestResponse envelope.
        return qimenWmsSelector.selectProcessorWms(entryorderQueryRequest.getCustomerId()).entryorderQuery(entryorderQueryRequest);
    }

    @Override
    public RestResponse<OrderCancelResponse> cancel(OrderCancelRequestDto orderCancelRequestDto) {
        // Whatever customerId the request holds, including null, is passed straight to the
        // selector; this method does no lookup of its own.
        return new RestResponse<>(qimenWmsSelector.selectProcessorWms(orderCancelRequestDto.getCustomerId()).cancel(orderCancelRequestDto));
    }

    @Override
    public StockoutQueryResponse stockoutQuery(StockoutQueryRequest stockoutQueryRequest) {
        // As with entryorderQuery, the raw StockoutQueryResponse goes back unwrapped.
        return qimenWmsSelector.selectProcessorWms(stockoutQueryRequest.getCustomerId()).stockoutQuery(stockoutQueryRequest);
    }

    @Override
    public RestResponse<EntryorderCreateResponseDto> entryorderCreate(EntryorderCreateRequestDto entryorderCreateRequestDto) {
        // A fresh RestResponse is built around the processor's DTO; nothing here checks the DTO
        // for a failure flag before wrapping it.
        return new RestResponse<>(qimenWmsSelector.selectProcessorWms(entryorderCreateRequestDto.getCustomerId()).entryorderCreate(entryorderCreateRequestDto));
    }

    @Override
    public RestResponse<ReturnorderCreateResponseDto> returnOrderCreate(ReturnorderCreateRequestDto returnorderCreateRequestDto) {
        return new RestResponse<>(qimenWmsSelector.selectProcessorWms(returnorderCreateRequestDto.getCustomerId()).returnOrderCreate(returnorderCreateRequestDto));
    }

    @Override
    public RestResponse<StockoutCreateResponseDto> stockoutCreate(StockoutCreateRequestDto stockoutCreateRequestDto) {
        return new RestResponse<>(qimenWmsSelector.selectProcessorWms(stockoutCreateRequestDto.getCustomerId()).stockoutCreate(stockoutCreateRequestDto));
    }

    @Override
    public RestResponse<InventoryQueryResponseDto> inventoryQuery(InventoryQueryRequestDto inventoryQueryRequestDto) {
        // Only a null customerId triggers the lookup, so any id the caller supplies is used as
        // given, even one that disagrees with the warehouses. The lookup reads
        // getCriteriaList().get(0), so an empty criteria list throws IndexOutOfBoundsException.
        // Criteria for other warehouses go to the first warehouse's processor. The id found is
        // written into the caller's DTO and stays set after this call returns.
        if (inventoryQueryRequestDto.getCustomerId() == null) {
            // No customerId: the Qimen owner of the first criteria's warehouse channel, found as WmsSelector finds it.
            inventoryQueryRequestDto.setCustomerId(qimenPropertiesConfig.findByPcpChannel(warehouseWmsDas.filter(true).eq("warehouse_code",
                inventoryQueryRequestDto.getCriteriaList().get(0).getWarehouseCode()).one().getWmsRelevance()).getQimenCustomerId());
        }
        // By this point customerId is either the caller's value or the one just derived, and the
        // same DTO object is forwarded.
        return new RestResponse<>(qimenWmsSelector.selectProcessorWms(inventoryQueryRequestDto.getCustomerId()).inventoryQuery(inventoryQueryRequestDto));
    }

    @Override
    public RestResponse<DeliveryorderCreateResponseDto> deliveryOrderCreate(DeliveryorderCreateRequestDto deliveryorderCreateRequestDto) {
        return new RestResponse<>(qimenWmsSelector.selectProcessorWms(deliveryorderCreateRequestDto.getCustomerId()).deliveryOrderCreate(deliveryorderCreateRequestDto));
    }

    @Override
    public RestResponse<SingleitemSynchronizeResponse> singleItemSynchronize(SingleitemSynchronizeRequestDto singleitemSynchronizeRequestDto) {
        return new RestResponse<>(qimenWmsSelector.selectProcessorWms(singleitemSynchronizeRequestDto.getCustomerId()).singleItemSynchronize(singleitemSynchronizeRequestDto));
    }

    @Override
    public RestResponse<JSONObject> orderMerge(WmsOrderMergeReqDto wmsOrderMergeReqDto) {
        // The merge result arrives as a loose JSONObject and is wrapped as it is, without mapping
        // to a typed DTO.
        return new RestResponse<>(qimenWmsSelector.selectProcessorWms(wmsOrderMergeReqDto.getCustomerId()).orderMerge(wmsOrderMergeReqDto));
    }

    @Override
    public RestResponse<SupplierSynchronizeResponse> supplierSynchronize(SupplierSynchronizeRequestDto supplierSynchronizeRequestDto) {
        return new RestResponse<>(qimenWmsSelector.selectProcessorWms(supplierSynchronizeRequestDto.getCustomerId()).supplierSynchronize(supplierSynchronizeRequestDto));
    }

    @Override
    public RestResponse<StoreprocessCreateResponse> ocsToWms(StoreprocessCreateRequestDto storeprocessCreateRequestDto) {
        // Forwards a StoreprocessCreateRequestDto under the method name ocsToWms; the processor
        // method bears the same name.
        return new RestResponse<>(qimenWmsSelector.selectProcessorWms(storeprocessCreateRequestDto.getCustomerId()).ocsToWms(storeprocessCreateRequestDto));
    }
}
