/*
 * Declares a Spring Cloud OpenFeign client for the EAS-facing endpoints of the openapi platform.
 * Callers send order cancellation, purchase, outsourcing, production, sale, other-in/out and
 * allocation bills through it, along with logistics status updates and order audits. Most bill
 * operations reuse one request type, EASBillReqDto, so the endpoint path alone tells the server
 * which document kind it is receiving. The three allocation calls take InventoryReqDto instead.
 * Only purchaseIn, saleOrder, otherOut and inventoryAllot return an EASOrderBaseResult body. Every
 * other method returns RestResponse<Void>, so a caller needing a result from those must look
 * elsewhere.
 */
package com.brasanor.tcbj.center.openapi.api.external;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.common.eas.dto.CancelOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.eas.dto.EASBillReqDto;
import com.brasanor.tcbj.center.openapi.common.eas.dto.EASOrderAuditReqDto;
import com.brasanor.tcbj.center.openapi.common.eas.dto.EASOrderBaseResult;
import com.brasanor.tcbj.center.openapi.common.eas.dto.InventoryReqDto;
import com.brasanor.tcbj.center.openapi.common.eas.dto.SaleOrderUpdate;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Every method is a POST under /v2/pcp/external/out/eas, e.g. saleOrder goes to
 * /v2/pcp/external/out/eas/saleOrder. updateSaleOrderOutLogisticsStatus is the only call whose
 * body is a list, so it is sent as a JSON array of SaleOrderUpdate items rather than a single
 * object. The contextId keeps this client's Spring bean separate from the other clients here,
 * which all share the same service name. With an empty url property, the call is routed by that
 * service name (default tcbj-openapi-platform).
 */
@Validated
@Api(tags = "三方系统对接：EAS请求数据出口")
@FeignClient(contextId = "com-brasanor-tcbj-center-openapi-api-external-IExternalOutEasApi", name = "${tcbj.center.openapi.api.name:tcbj-openapi-platform}",url = "${tcbj.center.openapi.api:}",path = "/v2/pcp/external/out/eas")
public interface IExternalOutEasApi {

    /**
     * 取消订单接口
     *
     * @param cancelOrderReqDto
     *
     * @return
     */
    @PostMapping("/cancelOrder")
    @ApiOperation(value = "取消订单接口")
    RestResponse<Void> cancelOrder(@RequestBody CancelOrderReqDto cancelOrderReqDto);

    /**
     * 采购入库
     */
    @PostMapping("/purchaseIn")
    @ApiOperation(value = "采购入库")
    RestResponse<EASOrderBaseResult> purchaseIn(@RequestBody EASBillReqDto baseDto);

    /**
     * 采购退货
     */
    @PostMapping("/purchaseReturn")
    @ApiOperation(value = "采购退货")
    RestResponse<Void> purchaseReturn(@RequestBody EASBillReqDto baseDto);

    /**
     * 委外入库
     */
    @PostMapping("/outsourceIn")
    @ApiOperation(value = "委外入库")
    RestResponse<Void> outsourceIn(@RequestBody EASBillReqDto baseDto);

    /**
     * 委外退货
     */
    @PostMapping("/outsourceReturn")
    @ApiOperation(value = "委外退货")
    RestResponse<Void> outsourceReturn(@RequestBody EASBillReqDto baseDto);

    /**
     * 生产成品入库
     */
    @PostMapping("/productionIn")
    @ApiOperation(value = "生产成品入库")
    RestResponse<Void> productionIn(@RequestBody EASBillReqDto baseDto);

    /**
     * 生产成品退货
     */
    @PostMapping("/productionReturn")
    @ApiOperation(value = "生产成品退货")
    RestResponse<Void> productionReturn(@RequestBody EASBillReqDto baseDto);

    /**
     * 销售订单（非药业）
     */
    @PostMapping("/saleOrder")
    @ApiOperation(value = "销售订单（非药业）")
    RestResponse<EASOrderBaseResult> saleOrder(@RequestBody EASBillReqDto baseDto);

    /**
     * 其他入库
     */
    @PostMapping("/otherIn")
    @ApiOperation(value = "其他入库")
    RestResponse<Void> otherIn(@RequestBody EASBillReqDto baseDto);

    /**
     * 其他出库
     */
    @PostMapping("/otherOut")
    @ApiOperation(value = "其他出库")
    RestResponse<EASOrderBaseResult> otherOut(@RequestBody EASBillReqDto baseDto);

    /**
     * 调拨出库
     */
    @PostMapping("/inventoryOutbound")
    @ApiOperation(value = "调拨出库")
    RestResponse<Void> inventoryOutbound(@RequestBody InventoryReqDto baseDto);

    /**
     * 调拨入库
     */
    @PostMapping("/inventoryInbound")
    @ApiOperation(value = "调拨入库")
    RestResponse<Void> inventoryInbound(@RequestBody InventoryReqDto baseDto);

    /**
     * 库存调拨
     */
    @PostMapping("/inventoryAllot")
    @ApiOperation(value = "库存调拨")
    RestResponse<EASOrderBaseResult> inventoryAllot(@RequestBody InventoryReqDto baseDto);



    /**
     * 销售出库
     */
    @PostMapping("/saleOrderOut")
    @ApiOperation(value = "销售出库")
    RestResponse<Void> saleOrderOut(@RequestBody EASBillReqDto baseDto);

    /**
     * 销售出库单更新物流状态接口
     */
    @PostMapping("/updateSaleOrderOutLogisticsStatus")
    @ApiOperation(value = "销售出库单更新物流状态接口")
    RestResponse<Void> updateSaleOrderOutLogisticsStatus(@RequestBody List<SaleOrderUpdate> list);

    /**
     * 订单审核
     */
    @PostMapping("/orderAudit")
    @ApiOperation(value = "订单审核")
    RestResponse<Void> orderAudit(@RequestBody EASOrderAuditReqDto reqDto);
}
