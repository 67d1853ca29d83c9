/*
 * Declares a Feign client that Spring Cloud turns into HTTP calls to the openapi platform service
 * under the path /v2/pcp/external/wms. Each method posts its argument as a JSON body and gets back
 * a RestResponse wrapping WmsBaseRespDto. The service name comes from a property with a default.
 * When the url property is empty, which is its default, the target is found by that service name
 * rather than by a fixed address.
 */
package com.brasanor.tcbj.center.openapi.api.external;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsCustomerReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsOrderCancelReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsOrderMergeReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsReturnOrderCreateReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsShippingPickupRequestDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsStockEntryOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsStockOutOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsStockReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.response.WmsBaseRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * wms对接服务
 *
 */
@Api(tags = "三方系统对接：wms对接服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-openapi-api-external-IExternalWmsApi", name = "${tcbj.center.openapi.api.name:tcbj-openapi-platform}", url = "${tcbj.center.openapi.api:}", path = "/v2/pcp/external/wms")
public interface IExternalWmsApi {

    /**
     * The client-level path is prefixed to each mapping, so this call goes to
     * /v2/pcp/external/wms/entryOrderCreate.
     */
    @ApiOperation(value = "入库单创建", notes = "入库单创建")
    @PostMapping(value = "/entryOrderCreate")
    RestResponse<WmsBaseRespDto> entryOrderCreate(@RequestBody WmsStockEntryOrderReqDto request);

    /**
     * The Java method name orderMerge differs from the mapped path /mergeOrder. Callers use the
     * method name, while the server only sees the path.
     */
    @ApiOperation(value = "合单指令", notes = "合单指令")
    @PostMapping(value = "/mergeOrder")
    RestResponse<WmsBaseRespDto> orderMerge(@RequestBody WmsOrderMergeReqDto request);

    /**
     * Posts a WmsStockOutOrderReqDto to /stockOutCreate. The outcome is read from the
     * WmsBaseRespDto inside the RestResponse.
     */
    @ApiOperation(value = "出库单创建", notes = "出库单创建")
    @PostMapping(value = "/stockOutCreate")
    RestResponse<WmsBaseRespDto> stockOutCreate(@RequestBody WmsStockOutOrderReqDto request);

    /**
     * Posts a WmsStockReqDto to /singleItemSynchronize, which matches the method name.
     */
    @ApiOperation(value = "商品同步推送", notes = "商品同步推送")
    @PostMapping(value = "/singleItemSynchronize")
    RestResponse<WmsBaseRespDto> singleItemSynchronize(@RequestBody WmsStockReqDto request);

    /**
     * The path has no variables, so the request body alone carries what is to be cancelled.
     */
    @ApiOperation(value = "单据取消", notes = "单据取消")
    @PostMapping(value = "/cancel")
    RestResponse<WmsBaseRespDto> cancel(@RequestBody WmsOrderCancelReqDto request);

    /**
     * Posts a WmsCustomerReqDto as the body of /supplierSynchronize.
     */
    @ApiOperation(value = "供应商资料推送", notes = "供应商资料推送")
    @PostMapping(value = "/supplierSynchronize")
    RestResponse<WmsBaseRespDto> supplierSynchronize(@RequestBody WmsCustomerReqDto request);

    /**
     * Takes the same WmsOrderMergeReqDto as orderMerge but posts to /orderMergeToWms, so the two
     * calls reach different endpoints.
     */
    @ApiOperation(value = "合单ocs推送wms", notes = "合单ocs推送wms")
    @PostMapping(value = "/orderMergeToWms")
    RestResponse<WmsBaseRespDto> orderMergeToWms(@RequestBody WmsOrderMergeReqDto request);

    /**
     * 转运单创建
     * 
     * @param request
     * @return
     */
    @ApiOperation(value = "转运单创建", notes = "出库单创建")
    @PostMapping(value = "/returnOrderCreate")
    RestResponse<WmsBaseRespDto> returnOrderCreate(@RequestBody WmsReturnOrderCreateReqDto request);

    /**
     * 接收wms拣货信息
     *
     * @param shippingPickupDtoList wms订单拣货信息
     * @return
     */
    @ApiOperation(value = "接收WMS拣货信息", notes = "WMS发货前推送托运单/产品/批次信息，数据落报表中心")
    @PostMapping(value = "/wavePickBack")
    RestResponse<WmsBaseRespDto> wavePickBack(@RequestBody List<WmsShippingPickupRequestDto> shippingPickupDtoList);
}
