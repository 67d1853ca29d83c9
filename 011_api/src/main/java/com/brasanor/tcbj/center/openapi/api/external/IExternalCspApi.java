package com.brasanor.tcbj.center.openapi.api.external;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.dto.response.OrderDeliveryAddressDto;
import com.brasanor.tcbj.center.openapi.common.csp.dto.AllotDifferenceDto;
import com.brasanor.tcbj.center.openapi.common.csp.dto.AllotOrderStatusReqDto;
import com.brasanor.tcbj.center.openapi.common.csp.dto.CSPCargoLossAllotOrderApprovalReqDto;
import com.brasanor.tcbj.center.openapi.common.csp.dto.CSPPurchaseCreateReqDto;
import com.brasanor.tcbj.center.openapi.common.csp.dto.CSPUpdateCspClaimOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.csp.dto.CSPUpdateCspOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.csp.dto.CSPUpdateExchangeGoodsHeadReqDto;
import com.brasanor.tcbj.center.openapi.common.csp.dto.CSPUpdateSpecialChannelOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.csp.dto.PushAllotDifferenceReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsStockEntryOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsStockOutOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.response.CspRespDto;
import com.brasanor.tcbj.center.openapi.common.wms.response.WmsBaseRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * CSP对接接口
 */
@Api(tags = "三方系统对接：营销云CSP对接服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-openapi-api-external-IExternalCspApi", name = "${tcbj.center.openapi.api.name:tcbj-openapi-platform}", url = "${tcbj.center.openapi.api:}", path = "/v2/pcp/external/csp")
public interface IExternalCspApi {

    /**
     * 入库单创建.
     * 
     * @param wmsStockEntryOrderReqDto
     */
    @ApiOperation(value = "入库单创建", notes = "入库单创建")
    @PostMapping(value = "/entryOrderCreate")
    RestResponse<CspRespDto> entryOrderCreate(@RequestBody WmsStockEntryOrderReqDto wmsStockEntryOrderReqDto);

    /**
     * 出库单创建.
     * 
     * @param wmsStockOutOrderReqDto
     */
    @ApiOperation(value = "出库单创建", notes = "出库单创建")
    @PostMapping(value = "/stockOutCreate")
    RestResponse<WmsBaseRespDto> stockOutCreate(@RequestBody WmsStockOutOrderReqDto wmsStockOutOrderReqDto);

    /**
     * CSP采购单/采购入库单创建.
     * 
     * @param cSPPurchaseCreateReqDto
     */
    @Deprecated
    @ApiOperation(value = "CSP采购单/采购入库单创建", notes = "CSP采购单/采购入库单创建")
    @PostMapping(value = "/purchaseCreate")
    RestResponse<Void> purchaseCreate(@RequestBody CSPPurchaseCreateReqDto cSPPurchaseCreateReqDto);

    /**
     * csp更新状态接口
     * 
     * @param cSPUpdateCspOrderReqDto
     */
    @PostMapping("/updateCspOrderStatus")
    @ApiOperation(value = "推送csp更新订单状态", notes = "orderNo:平台单号，status:订单状态，5-已发货，6-已签收")
    RestResponse<Void> updateCspOrderStatus(@RequestBody CSPUpdateCspOrderReqDto cSPUpdateCspOrderReqDto);

    /**
     * csp更新订单状态接口
     * 
     * @param cSPUpdateCspClaimOrderReqDto
     */
    @PostMapping("/updateCspClaimOrderStatus")
    @ApiOperation(value = "推送csp更新索赔订单状态", notes = "推送csp更新索赔订单状态")
    RestResponse<Void> updateCspClaimOrderStatus(@RequestBody CSPUpdateCspClaimOrderReqDto cSPUpdateCspClaimOrderReqDto);

    /**
     * csp更新订单状态接口
     * 
     * @param cSPUpdateSpecialChannelOrderReqDto
     */
    @PostMapping("/updateCspSpecialChannelOrderStatus")
    @ApiOperation(value = "推送csp更新订单状态", notes = "orderNo:平台单号，status:订单状态，5-已发货，6-已签收")
    RestResponse<Void> updateCspSpecialChannelOrderStatus(
        @RequestBody CSPUpdateSpecialChannelOrderReqDto cSPUpdateSpecialChannelOrderReqDto);

    /**
     * csp更新消费者退换货单状态接口
     * 
     * @param cSPUpdateExchangeGoodsHeadReqDto
     */
    @PostMapping("/updateExchangeGoodsHeadSheet")
    @ApiOperation(value = "推送csp更新消费者退换货接口", notes = "推送csp更新消费者退换货接口")
    RestResponse<Void> updateExchangeGoodsHeadSheet(
        @RequestBody CSPUpdateExchangeGoodsHeadReqDto cSPUpdateExchangeGoodsHeadReqDto);

    /**
     * 根据eas单号查询
     * 
     * @param orderNo
     */
    @GetMapping("/sale/delivery/{orderNo}")
    @ApiOperation(value = "根据eas单号查询地址信息", notes = "根据eas单号查询地址信息")
    RestResponse<OrderDeliveryAddressDto> querySaleDeliveryAddressByNo(@PathVariable("orderNo") String orderNo);

    /**
     * 电商/BB调拨索赔订单审批
     * 
     * @param reqDto
     */
    @PostMapping("/cargoLossAllotOrderApproval")
    @ApiOperation(value = "电商/BB调拨索赔订单审批", notes = "电商/BB调拨索赔订单审批")
    RestResponse<Void> cargoLossAllotOrderApproval(@RequestBody CSPCargoLossAllotOrderApprovalReqDto reqDto);

    /**
     * 电商bc调拨状态更新
     * 
     * @param reqDto
     */
    @PostMapping("/updateAllotOrderStatus")
    @ApiOperation(value = "电商bc调拨状态更新", notes = "电商bc调拨状态更新")
    RestResponse<Void> updateAllotOrderStatus(@RequestBody AllotOrderStatusReqDto reqDto);

    /**
     * 推送BB调拨差异单
     * 
     * @param pushAllotDifferenceReqDto
     */
    @PostMapping("/cargoLossAllotOrder/pushAllotDifference")
    @ApiOperation(value = "推送BB调拨差异单", notes = "用于向系统推送调拨差异单信息，处理调拨过程中的差异数据")
    RestResponse<AllotDifferenceDto> pushAllotDifference(@RequestBody PushAllotDifferenceReqDto pushAllotDifferenceReqDto);
}
