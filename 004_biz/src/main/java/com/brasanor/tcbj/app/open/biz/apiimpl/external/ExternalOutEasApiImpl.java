/*
 * Spring service for the EAS-facing endpoints, where each method passes its request DTO to the
 * matching IExternalOutService method and wraps the outcome. Purchase-in, sale order, other-out
 * and inventory allot return the service's EASOrderBaseResult as the body. Every other endpoint
 * answers RestResponse.VOID after the call. The class holds no state beyond the injected service,
 * and service exceptions propagate rather than being converted.
 */
package com.brasanor.tcbj.app.open.biz.apiimpl.external;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.service.IExternalOutService;
import com.brasanor.tcbj.center.openapi.api.external.IExternalOutEasApi;
import com.brasanor.tcbj.center.openapi.common.eas.dto.CancelOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.eas.dto.EASBillReqDto;
import com.brasanor.tcbj.center.openapi.common.eas.dto.EASOrderAuditReqDto;
import com.brasanor.tcbj.center.openapi.common.eas.dto.EASOrderBaseResult;
import com.brasanor.tcbj.center.openapi.common.eas.dto.InventoryReqDto;
import com.brasanor.tcbj.center.openapi.common.eas.dto.SaleOrderUpdate;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExternalOutEasApiImpl implements IExternalOutEasApi {

    @Autowired
    private IExternalOutService externalOutService;

    /**
     * cancelOrder takes its own CancelOrderReqDto. The bill endpoints below share EASBillReqDto,
     * so one DTO shape serves purchase, outsource, production, sale and other bills.
     */
    @Override
    public RestResponse<Void> cancelOrder(CancelOrderReqDto dto) {
        externalOutService.cancelOrder(dto);
        return RestResponse.VOID;
    }

    /**
     * Returns the EASOrderBaseResult the service builds, so the caller receives the service's
     * result object instead of an empty VOID reply.
     */
    @Override
    public RestResponse<EASOrderBaseResult> purchaseIn(EASBillReqDto dto) {
        return new RestResponse<>(externalOutService.purchaseIn(dto));
    }

    @Override
    public RestResponse<Void> purchaseReturn(EASBillReqDto dto) {
        externalOutService.purchaseReturn(dto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> outsourceIn(EASBillReqDto dto) {
        externalOutService.outsourceIn(dto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> outsourceReturn(EASBillReqDto dto) {
        externalOutService.outsourceReturn(dto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> productionIn(EASBillReqDto dto) {
        externalOutService.productionIn(dto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> productionReturn(EASBillReqDto dto) {
        externalOutService.productionReturn(dto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<EASOrderBaseResult> saleOrder(EASBillReqDto dto) {
        return new RestResponse<>(externalOutService.saleOrder(dto));
    }

    @Override
    public RestResponse<Void> otherIn(EASBillReqDto dto) {
        externalOutService.otherIn(dto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<EASOrderBaseResult> otherOut(EASBillReqDto dto) {
        return new RestResponse<>(externalOutService.otherOut(dto));
    }

    /**
     * The three inventory endpoints take InventoryReqDto rather than EASBillReqDto, and only
     * inventoryAllot returns a result body.
     */
    @Override
    public RestResponse<Void> inventoryOutbound(InventoryReqDto dto) {
        externalOutService.inventoryOutbound(dto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> inventoryInbound(InventoryReqDto dto) {
        externalOutService.inventoryInbound(dto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<EASOrderBaseResult> inventoryAllot(InventoryReqDto dto) {
        return new RestResponse<>(externalOutService.inventoryAllot(dto));
    }

    @Override
    public RestResponse<Void> saleOrderOut(EASBillReqDto dto) {
        externalOutService.saleOrderOut(dto);
        return RestResponse.VOID;
    }

    /**
     * Passes the whole list of SaleOrderUpdate entries in one service call rather than one call
     * per entry.
     */
    @Override
    public RestResponse<Void> updateSaleOrderOutLogisticsStatus(List<SaleOrderUpdate> saleOrderUpdateList) {
        externalOutService.updateSaleOrderOutLogisticsStatus(saleOrderUpdateList);
        return RestResponse.VOID;
    }

    /**
     * The API name orderAudit maps to the service method easOrderAudit, not to a method with the
     * same name.
     */
    @Override
    public RestResponse<Void> orderAudit(EASOrderAuditReqDto reqDto) {
        externalOutService.easOrderAudit(reqDto);
        return RestResponse.VOID;
    }
}
