/*
 * Contract for inbound operations on orders, allotments, inventory, logistics and master data.
 * Most take a Map<String, Object> and return nothing, so field names and value types are not
 * checked by the compiler; a few take typed DTOs, lists or a JSONObject. Queries return a
 * PageInfo, a log record or a bare Object.
 */
package com.brasanor.tcbj.app.open.biz.service;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.center.track.api.dto.response.PcpSystemApiLogRespDto;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.SaleOrderResultReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.SaleOrderCarryToReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.AllotOrderDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.CallbackRequestDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.EasSaleVerifyOrderDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.FhAllotOrderReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.yyj.YyjOrderReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.external.InventoryQueryRespDto;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderQueryReqDto;
import com.github.pagehelper.PageInfo;
import java.util.List;
import java.util.Map;

public interface IExternalInPutService {
    void addProcess(Map<String, Object> dto);

    void refundAddProcess(Map<String, Object> dto);

    void plannedOrderAdd(Map<String, Object> dto);

    void plannedOrderRefundAdd(Map<String, Object> dto);

    void closed(Map<String, Object> dto);

    void allotOrderAdd(Map<String, Object> dto);

    void fhAllotOrderAdd(FhAllotOrderReqDto dto);

    /**
     * Takes a list of typed AllotOrderDto, unlike the single map of allotOrderAdd.
     */
    void multiAllotOrderAdd(List<AllotOrderDto> dto);

    void orderCancel(Map<String, Object> dto);

    /**
     * Returns a list of maps for the whole batch rather than void.
     */
    List<Map<String, Object>> cspUpdateEasOrderNo(List<SaleOrderCarryToReqDto> dtos);

    void preemptChannelInvenyory(Map<String, Object> dto);

    void releaseChannelByPreemption(Map<String, Object> dto);

    /**
     * The fastjson JSONObject implements Map<String, Object>, so this is as loosely typed as the
     * map methods.
     */
    void syncStockOutInfo(JSONObject dto);

    void syncStockInInfo(JSONObject dto);

    void outDeliveryAdd(Map<String, Object> dto);

    void inDeliveryAdd(Map<String, Object> dto);

    void releaseAndPreemptionNew(Map<String, Object> dto);

    void logisticsClaimSheet(Map<String, Object> dto);

    void postpositionAudit(Map<String, Object> dto);

    void refundCancel(Map<String, Object> dto);

    void addItemDetail(Map<String, Object> dto);

    void addWarehouse(Map<String, Object> dto);

    void addSupplier(Map<String, Object> dto);

    void logisticsTrajectory(Map<String, Object> dto);

    void plannedOrderCancel(Map<String, Object> dto);

    /**
     * Only method returning a PageHelper PageInfo, which carries paging totals with the inventory
     * rows.
     */
    PageInfo<InventoryQueryRespDto> queryChannelInventory(Map<String, Object> dto);

    /**
     * Returns a bare Object, as do most queries below it, so callers must know the concrete type
     * to cast.
     */
    Object orderDetailQuery(Map<String, Object> dto);

    Object queryPreemption(Map<String, Object> dto);

    /**
     * Takes a plain list of number strings, while the Ext variant takes a map.
     */
    Object queryLogisticsByCspNos(List<String> dto);

    Object queryLogisticsByCspNosExt(Map<String, Object> dto);

    Object queryLogisticsDetails(Map<String, Object> dto);

    /**
     * Only method with no parameters.
     */
    void qualityInspectionDataSync();

    Object queryPageResultOrderDetail(Map<String, Object> dto);

    void saleOrderEasConsistencyVerify(EasSaleVerifyOrderDto dto);

    void cancelTransferOrder(Map<String, Object> dto);

    Object queryCspSaleReceiveDeliveryResultInfoPage(SaleOrderResultReqDto reqDto);

    /**
     * Only write method returning a RestResponse, which carries no payload.
     */
    RestResponse<Void> addYyjOrder(List<YyjOrderReqDto> yyjOrderReqDtos);

    Object queryPlatformOrderList(PlatformOrderQueryReqDto reqDto);

    void addMaiyouProcess(Map<String, Object> dto);

    Object queryTransferOrderList(Map<String, Object> dto);

    /**
     * Takes one string rather than a map or DTO.
     */
    void updateSaleOrderPssStatus(String mergeOrder);

    void saleOrderSapAudit(Map<String, Object> dto);

    void externalApiCallBack(CallbackRequestDto dto);

    void preemptLogicInventory(Map<String, Object> dto);

    void releaseLogicInventory(Map<String, Object> dto);

    /**
     * Four String parameters around one Long, so swapped strings still compile; check the order at
     * every call.
     */
    void sapDocumentNoCallBack(String sapDocumentNo, String businessType, String businessOrderNo, Long deliveryResultOrderId, String deliveryResultOrderNo);

    /**
     * Returns a track-center API log record rather than an order.
     */
    PcpSystemApiLogRespDto queryByTransferOrderNo(Map<String, Object> dto);
}
