/*
 * Implements the CSP-facing IExternalCspApi. Creation, status-update, approval and
 * allot-difference calls go straight to IExternalOutService. pushAllotDifference returns the
 * service's AllotDifferenceDto; the other forwarders answer RestResponse.VOID.
 * querySaleDeliveryAddressByNo works differently: it builds a filtered search on the trade ES
 * report query API, takes the first matching sale order and maps it to a delivery address through
 * SaleOrderConvert.
 */
package com.brasanor.tcbj.app.open.biz.apiimpl.external;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.collection.ListUtil;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.es.GetSaleOrderListPageEsParams;
import com.brasanor.tcbj.api.dto.response.es.SaleOrderRespEsVo;
import com.brasanor.tcbj.api.query.es.TradeEsReportQueryApi;
import com.brasanor.tcbj.app.open.biz.convert.SaleOrderConvert;
import com.brasanor.tcbj.app.open.biz.service.IExternalOutService;
import com.brasanor.tcbj.center.openapi.api.dto.response.OrderDeliveryAddressDto;
import com.brasanor.tcbj.center.openapi.api.external.IExternalCspApi;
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
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ExternalCspApiImpl implements IExternalCspApi {

    /**
     * Receives the purchase-creation, status-update, approval and allot-difference calls of this
     * class.
     */
    @Resource
    private IExternalOutService externalOutService;
    /**
     * This field and saleOrderConvert are used only by querySaleDeliveryAddressByNo, to search
     * sale orders and map the first hit.
     */
    @Resource
    private TradeEsReportQueryApi tradeEsReportQueryApi;
    @Resource
    private SaleOrderConvert saleOrderConvert;

    @Override
    public RestResponse<CspRespDto> entryOrderCreate(WmsStockEntryOrderReqDto reqDto) {
        return null;
    }

    @Override
    public RestResponse<WmsBaseRespDto> stockOutCreate(WmsStockOutOrderReqDto reqDto) {
        return null;
    }

    @Override
    public RestResponse<Void> purchaseCreate(CSPPurchaseCreateReqDto reqDto) {
        externalOutService.purchaseOrderCreate(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateCspOrderStatus(CSPUpdateCspOrderReqDto reqDto) {
        externalOutService.updateCspOrderStatus(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateCspClaimOrderStatus(CSPUpdateCspClaimOrderReqDto reqDto) {
        externalOutService.updateCspClaimOrderStatus(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateCspSpecialChannelOrderStatus(CSPUpdateSpecialChannelOrderReqDto reqDto) {
        externalOutService.updateCspSpecialChannelOrderStatus(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateExchangeGoodsHeadSheet(CSPUpdateExchangeGoodsHeadReqDto reqDto) {
        externalOutService.updateExchangeGoodsHeadSheet(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> cargoLossAllotOrderApproval(CSPCargoLossAllotOrderApprovalReqDto reqDto) {
        externalOutService.cargoLossAllotOrderApproval(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateAllotOrderStatus(AllotOrderStatusReqDto reqDto) {
        externalOutService.updateAllotOrderStatus(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<AllotDifferenceDto> pushAllotDifference(PushAllotDifferenceReqDto reqDto) {
        return new RestResponse<>(externalOutService.pushAllotDifference(reqDto));
    }

    @Override
    public RestResponse<OrderDeliveryAddressDto> querySaleDeliveryAddressByNo(String orderNo) {
        GetSaleOrderListPageEsParams params = new GetSaleOrderListPageEsParams();
        // The verify-status, order-level and excluded-type filters are fixed here. An order with
        // the given number that falls outside them is therefore reported the same as a missing
        // order.
        params.setEasVerifyStatusList(ListUtil.toList(1, 2));
        params.setOrderLevelList(ListUtil.toList(0, 2));
        params.setExcludeOrderTypeList(ListUtil.toList("nutrition_integral","activity_order"));
        params.setOrderNo(orderNo);
        // Only the list inside the returned page is read below; the paging fields are ignored.
        PageInfo<SaleOrderRespEsVo> pageInfo = RestResponseHelper.extractData(tradeEsReportQueryApi.querySaleOrderListPage(params));
        RestResponse<OrderDeliveryAddressDto> result;
        // If several orders match, only the first in the returned list is converted. For example,
        // a list of two orders yields the address of element 0.
        if (CollectionUtil.isNotEmpty(pageInfo.getList())) {
            result = new RestResponse<>(saleOrderConvert.convert(pageInfo.getList().get(0)));
        } else {
            // A failed lookup is not an error here: the caller gets a normal response whose data
            // is null.
            result = new RestResponse<>(null);
        }
        return result;
    }
}
