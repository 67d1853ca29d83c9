/*
 * Declares a Spring Cloud OpenFeign client for the Qimen WMS endpoints of the openapi platform. It
 * covers entry, return, stockout and delivery order creation, along with order cancellation,
 * inventory queries, item and supplier synchronization, order-merge instructions and a shared
 * OCS-to-WMS call. Most methods take a project request DTO and return a RestResponse wrapping
 * either a project response DTO or a Qimen SDK response. entryorderQuery and stockoutQuery differ:
 * they pass the Qimen SDK request objects straight through and return bare SDK responses with no
 * RestResponse wrapper. Callers of those two therefore read status from the SDK response itself.
 */
package com.brasanor.tcbj.center.openapi.api.external;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.rest.RestResponse;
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
import com.qimen.api.request.EntryorderQueryRequest;
import com.qimen.api.request.StockoutQueryRequest;
import com.qimen.api.response.EntryorderQueryResponse;
import com.qimen.api.response.OrderCancelResponse;
import com.qimen.api.response.SingleitemSynchronizeResponse;
import com.qimen.api.response.StockoutQueryResponse;
import com.qimen.api.response.StoreprocessCreateResponse;
import com.qimen.api.response.SupplierSynchronizeResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Every mapping declares consumes and produces as application/json. The request bodies, including
 * the SDK request types, are therefore serialized as JSON, and the replies are read back from JSON
 * into the declared return types. orderMerge returns a generic JSONObject rather than a typed DTO,
 * so callers pick fields out by key. The client path prefix makes, for example,
 * deliveryOrderCreate a POST to /v2/pcp/external/out/qimenwms/deliveryorderCreate. Note that the
 * Java method names use different casing from their paths here: deliveryOrderCreate maps to
 * deliveryorderCreate, and singleItemSynchronize maps to singleitemSynchronize.
 */
@Validated
@Api(tags = "三方系统对接：维智WMS请求数据出口")
@FeignClient(contextId = "com-brasanor-tcbj-center-openapi-api-external-IExternalOutQimenWmsApi", name = "${tcbj.center.openapi.api.name:tcbj-openapi-platform}",url = "${tcbj.center.openapi.api:}",path = "/v2/pcp/external/out/qimenwms")
public interface IExternalOutQimenWmsApi {

    /**
     * 入库单查询
     *
     */
    @ApiOperation(value = "入库单查询",notes = "入库单查询")
    @PostMapping(value = "/entryorderQuery", consumes = "application/json", produces = "application/json")
    EntryorderQueryResponse entryorderQuery(@RequestBody EntryorderQueryRequest entryorderQueryRequest);

    /**
     * 单据取消
     *
     * @param orderCancelRequestDto
     *
     * @return
     */
    @ApiOperation(value = "单据取消",notes = "单据取消")
    @PostMapping(value = "/cancel", consumes = "application/json", produces = "application/json")
    RestResponse<OrderCancelResponse> cancel(@RequestBody OrderCancelRequestDto orderCancelRequestDto);

    /**
     * 出库单查询
     *
     */
    @ApiOperation(value = "出库单查询",notes = "出库单查询")
    @PostMapping(value = "/stockoutQuery", consumes = "application/json", produces = "application/json")
    StockoutQueryResponse stockoutQuery(@RequestBody StockoutQueryRequest stockoutQueryRequest);

    /**
     * 入库单创建
     *
     * @param entryorderCreateRequestDto
     *
     * @return
     */
    @ApiOperation(value = "入库单创建",notes = "入库单创建")
    @PostMapping(value = "/entryorderCreate", consumes = "application/json", produces = "application/json")
    RestResponse<EntryorderCreateResponseDto> entryorderCreate(@RequestBody EntryorderCreateRequestDto entryorderCreateRequestDto);

    /**
     * 退货入库单创建
     *
     * @param returnorderCreateRequestDto
     *
     * @return
     */
    @ApiOperation(value = "退货入库单创建",notes = "退货入库单创建")
    @PostMapping(value = "/returnOrderCreate", consumes = "application/json", produces = "application/json")
    RestResponse<ReturnorderCreateResponseDto> returnOrderCreate(@RequestBody ReturnorderCreateRequestDto returnorderCreateRequestDto);

    /**
     * 出库单创建
     *
     * @param stockoutCreateRequestDto
     *
     * @return
     */
    @ApiOperation(value = "出库单创建",notes = "出库单创建")
    @PostMapping(value = "/stockoutCreate", consumes = "application/json", produces = "application/json")
    RestResponse<StockoutCreateResponseDto> stockoutCreate(@RequestBody StockoutCreateRequestDto stockoutCreateRequestDto);

    /**
     * 库存查询接口
     *
     * @param inventoryQueryRequestDto
     *
     * @return
     */
    @ApiOperation(value = "库存查询接口",notes = "库存查询接口")
    @PostMapping(value = "/inventoryQuery", consumes = "application/json", produces = "application/json")
    RestResponse<InventoryQueryResponseDto> inventoryQuery(@RequestBody InventoryQueryRequestDto inventoryQueryRequestDto);

    /**
     * 发货单创建
     *
     * @param deliveryorderCreateRequestDto
     *
     * @return
     */
    @ApiOperation(value = "发货单创建",notes = "发货单创建")
    @PostMapping(value = "/deliveryorderCreate", consumes = "application/json", produces = "application/json")
    RestResponse<DeliveryorderCreateResponseDto> deliveryOrderCreate(@RequestBody DeliveryorderCreateRequestDto deliveryorderCreateRequestDto);

    /**
     * 商品同步推送
     * @param singleitemSynchronizeRequestDto
     *
     * @return
     */
    @ApiOperation(value = "商品同步推送",notes = "商品同步推送")
    @PostMapping(value = "/singleitemSynchronize", consumes = "application/json", produces = "application/json")
    RestResponse<SingleitemSynchronizeResponse> singleItemSynchronize(@RequestBody SingleitemSynchronizeRequestDto singleitemSynchronizeRequestDto);

    /**
     * 下发合单指令
     *
     * @return
     */
    @ApiOperation(value = "下发合单指令",notes = "下发合单指令")
    @PostMapping(value = "/orderMerge", consumes = "application/json", produces = "application/json")
    RestResponse<JSONObject> orderMerge(@RequestBody WmsOrderMergeReqDto wmsOrderMergeReqDto);

    /**
     * 供应商同步推送
     * @param supplierSynchronizeRequestDto
     *
     * @return
     */
    @ApiOperation(value = "供应商同步推送",notes = "供应商同步推送")
    @PostMapping(value = "/supplierSynchronize", consumes = "application/json", produces = "application/json")
    RestResponse<SupplierSynchronizeResponse> supplierSynchronize(@RequestBody SupplierSynchronizeRequestDto supplierSynchronizeRequestDto);

    /**
     * ocs同步奇门共用接口
     * @param storeprocessCreateRequestDto
     *
     * @return
     */
    @ApiOperation(value = "OCS同步奇门共用接口",notes = "OCS同步奇门共用接口")
    @PostMapping(value = "/ocsToWms", consumes = "application/json", produces = "application/json")
    RestResponse<StoreprocessCreateResponse> ocsToWms(@RequestBody StoreprocessCreateRequestDto storeprocessCreateRequestDto);
}
