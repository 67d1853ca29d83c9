/*
 * Spring service for the SAP-facing endpoints, where each method passes its request DTO to the
 * sap-prefixed method of IExternalOutService and wraps the outcome. salesOrderCreate returns a
 * SapSaleOrderRespDto and deliveryOrderSign answers RestResponse.VOID. The inventory move, STO
 * move, STO and stock posting endpoints return the String the service yields as the body.
 */
package com.brasanor.tcbj.app.open.biz.apiimpl.external;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.service.IExternalOutService;
import com.brasanor.tcbj.center.openapi.api.external.IExternalOutSapApi;
import com.brasanor.tcbj.center.openapi.common.sap.dto.DeliveryOrderSignReqDto;
import com.brasanor.tcbj.center.openapi.common.sap.dto.InventoryMoveReqDto;
import com.brasanor.tcbj.center.openapi.common.sap.dto.InventoryStoMoveReqDto;
import com.brasanor.tcbj.center.openapi.common.sap.dto.InventoryStoReqDto;
import com.brasanor.tcbj.center.openapi.common.sap.dto.SalesOrderCreateReqDto;
import com.brasanor.tcbj.center.openapi.common.sap.dto.SapSaleOrderRespDto;
import com.brasanor.tcbj.center.openapi.common.sap.dto.StockPostingReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description:SAP接口
 */
@Service
public class ExternalOutSapApiImpl implements IExternalOutSapApi {

    private static final Logger log = LoggerFactory.getLogger(ExternalOutSapApiImpl.class);

    @Autowired
    private IExternalOutService externalOutService;

    /**
     * The SapSaleOrderRespDto from the service is returned unchanged as the body. A service
     * exception propagates rather than producing a response.
     */
    @Override
    public RestResponse<SapSaleOrderRespDto> salesOrderCreate(SalesOrderCreateReqDto dto) {
        SapSaleOrderRespDto respDto = externalOutService.sapSalesOrderCreate(dto);
        return new RestResponse<>(respDto);
    }

    @Override
    public RestResponse<Void> deliveryOrderSign(DeliveryOrderSignReqDto dto) {
        externalOutService.sapDeliveryOrderSign(dto);
        return RestResponse.VOID;
    }

    /**
     * The service's String result, held in orderNo, becomes the response data. inventoryStoMove
     * and inventorySto below follow the same pattern.
     */
    @Override
    public RestResponse<String> inventoryMove(InventoryMoveReqDto dto) {
        String orderNo = externalOutService.sapInventoryMove(dto);
        return new RestResponse<>(orderNo);
    }

    @Override
    public RestResponse<String> inventoryStoMove(InventoryStoMoveReqDto dto) {
        String orderNo = externalOutService.sapInventoryStoMove(dto);
        return new RestResponse<>(orderNo);
    }

    @Override
    public RestResponse<String> inventorySto(InventoryStoReqDto dto) {
        String orderNo = externalOutService.sapInventorySto(dto);
        return new RestResponse<>(orderNo);
    }

    /**
     * Uses the same pass-through as the inventory endpoints, though here the String is held in a
     * variable named respDto.
     */
    @Override
    public RestResponse<String> stockPosting(StockPostingReqDto dto) {
        String respDto = externalOutService.sapStockPosting(dto);
        return new RestResponse<>(respDto);
    }


}
