/*
 * Declares a Spring Cloud OpenFeign client for the Rongqing (荣庆) WMS endpoints of the openapi
 * platform: creating inbound and outbound orders, internal transactions, converting
 * pending-inspection stock to qualified, and querying inventory. The inbound and outbound calls
 * share RqWmsBoundOrderDto. The internal-transaction and goods-adjustment calls share
 * RqWmsInteriorOrderDto. All four are POSTs returning an empty RestResponse.
 */
package com.brasanor.tcbj.center.openapi.api.external;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.RqWmsBoundOrderDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.RqWmsInteriorOrderDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.external.RqWmsInventoryDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * inventoryQuery is the only GET and the only call without a body. Its warehouse code travels as a
 * path segment, e.g. code W01 becomes GET /v2/pcp/external/out/rqwms/inventoryQuery/W01. The
 * PathVariable names "warehousecode" explicitly because the Java parameter is spelled
 * warehouseCode. If the two names were left to differ, the template variable would not be bound.
 */
@Validated
@Api(tags = "三方系统对接：荣庆WMS请求数据出口")
@FeignClient(contextId = "com-brasanor-tcbj-center-openapi-api-external-IExternalOutRqWmsApi", name = "${tcbj.center.openapi.api.name:tcbj-openapi-platform}",url = "${tcbj.center.openapi.api:}",path = "/v2/pcp/external/out/rqwms")
public interface IExternalOutRqWmsApi {

    /**
     * 荣庆WMS-创建入库单（调拨入库单）
     *
     * @param rqWmsBoundOrderDto
     *
     * @return
     */
    @PostMapping("/inBoundOrder")
    @ApiOperation(value = "荣庆WMS-创建入库单（调拨入库单）")
    RestResponse<Void> inBoundOrder(@RequestBody RqWmsBoundOrderDto rqWmsBoundOrderDto);

    /**
     * 荣庆WMS-出库单接口
     *
     * @param rqWmsBoundOrderDto
     *
     * @return
     */
    @PostMapping("/outBoundOrder")
    @ApiOperation(value = "荣庆WMS-出库单接口")
    RestResponse<Void> outBoundOrder(@RequestBody RqWmsBoundOrderDto rqWmsBoundOrderDto);

    /**
     * 荣庆WMS-内部交易接口
     *
     * @param rqWmsInteriorOrderDto
     *
     * @return
     */
    @PostMapping("/internalTransaction")
    @ApiOperation(value = "荣庆WMS-内部交易接口")
    RestResponse<Void> internalTransaction(@RequestBody RqWmsInteriorOrderDto rqWmsInteriorOrderDto);

    /**
     * 荣庆WMS-待检转合格接口
     *
     * @param rqWmsInteriorOrderDto
     *
     * @return
     */
    @PostMapping("/goodsAdjustment")
    @ApiOperation(value = "荣庆WMS-待检转合格接口")
    RestResponse<Void> goodsAdjustment(@RequestBody RqWmsInteriorOrderDto rqWmsInteriorOrderDto);

    /**
     * 荣庆WMS-库存查询接口
     *
     * @param warehouseCode
     *
     * @return
     */
    @GetMapping("/inventoryQuery/{warehousecode}")
    @ApiOperation(value = "荣庆WMS-库存查询接口")
    RestResponse<List<RqWmsInventoryDto>>inventoryQuery(@PathVariable(value = "warehousecode") String warehouseCode);

}
