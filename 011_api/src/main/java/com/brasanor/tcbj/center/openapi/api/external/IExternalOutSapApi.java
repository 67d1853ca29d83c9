/*
 * Declares a Spring Cloud OpenFeign client for the SAP-facing endpoints of the openapi platform,
 * with each method labelled by an SAP interface code such as ZSD018. It covers sales order
 * creation, delivery order sign-off, same-plant and cross-plant stock movement, cross-plant stock
 * transfer, and pending-inspection posting. Each method posts its own request DTO as JSON.
 */
package com.brasanor.tcbj.center.openapi.api.external;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.common.sap.dto.DeliveryOrderSignReqDto;
import com.brasanor.tcbj.center.openapi.common.sap.dto.InventoryMoveReqDto;
import com.brasanor.tcbj.center.openapi.common.sap.dto.InventoryStoMoveReqDto;
import com.brasanor.tcbj.center.openapi.common.sap.dto.InventoryStoReqDto;
import com.brasanor.tcbj.center.openapi.common.sap.dto.SalesOrderCreateReqDto;
import com.brasanor.tcbj.center.openapi.common.sap.dto.SapSaleOrderRespDto;
import com.brasanor.tcbj.center.openapi.common.sap.dto.StockPostingReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Return types differ by call. salesOrderCreate returns a SapSaleOrderRespDto, deliveryOrderSign
 * returns no payload, and the four inventory and posting calls return a plain String inside the
 * RestResponse. For example, inventorySto is a POST to /v2/pcp/external/out/sap/inventorySto. The
 * call's outcome comes back as that string, so callers must parse or check it themselves.
 */
@Validated
@Api(tags = "三方系统对接：SAP请求数据出口")
@FeignClient(contextId = "com-brasanor-tcbj-center-openapi-api-external-IExternalOutSapApi", name = "${tcbj.center.openapi.api.name:tcbj-openapi-platform}",url = "${tcbj.center.openapi.api:}",path = "/v2/pcp/external/out/sap")
public interface IExternalOutSapApi {

    /**
     * ZSD018-销售订单创建
     *
     * @param salesOrderCreateReqDto
     *
     * @return
     */
    @PostMapping("/salesOrderCreate")
    @ApiOperation(value = "ZSD018-销售订单创建")
    RestResponse<SapSaleOrderRespDto> salesOrderCreate(@RequestBody SalesOrderCreateReqDto salesOrderCreateReqDto);

    /**
     * ZSD024-交货订单签收
     *
     * @param deliveryOrderSignReqDto
     *
     * @return
     */
    @PostMapping("/deliveryOrderSign")
    @ApiOperation(value = "ZSD024-交货订单签收")
    RestResponse<Void> deliveryOrderSign(@RequestBody DeliveryOrderSignReqDto deliveryOrderSignReqDto);

    /**
     * ZMM039-同工厂库存移动
     *
     * @param InventoryMoveReqDto
     *
     * @return
     */
    @PostMapping("/inventoryMove")
    @ApiOperation(value = "ZMM039-同工厂库存移动")
    RestResponse<String> inventoryMove(@RequestBody InventoryMoveReqDto InventoryMoveReqDto);

    /**
     * ZMM039-1-跨工厂交易库存移动
     *
     * @param InventoryStoMoveReqDto
     *
     * @return
     */
    @PostMapping("/inventoryStoMove")
    @ApiOperation(value = "ZMM039-1-跨工厂交易库存移动")
    RestResponse<String> inventoryStoMove(@RequestBody InventoryStoMoveReqDto InventoryStoMoveReqDto);

    /**
     * ZSD026-跨工厂交易库存调拔
     *
     * @param inventoryStoReqDto
     *
     * @return
     */
    @PostMapping("/inventorySto")
    @ApiOperation(value = "ZSD026-跨工厂交易库存调拔")
    RestResponse<String> inventorySto(@RequestBody InventoryStoReqDto inventoryStoReqDto);

    /**
     * ZQM011-待检过账
     *
     * @param stockPostingReqDto
     *
     * @return
     */
    @PostMapping("/stockPosting")
    @ApiOperation(value = "ZQM011-待检过账")
    RestResponse<String> stockPosting(@RequestBody StockPostingReqDto stockPostingReqDto);
}
