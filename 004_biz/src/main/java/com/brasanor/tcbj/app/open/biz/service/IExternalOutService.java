/*
 * Contract for outbound operations grouped by the request types they take: map-based inbound,
 * outbound, transaction and adjustment calls, bill and inventory documents, status updates, order
 * creation, stock moves and postings, and quality, gift-package, warehouse and price queries.
 * Return types vary within groups, so only methods whose signature gives a result report one.
 * queryBase is generic: its Class argument fixes the element type of the returned list.
 */
package com.brasanor.tcbj.app.open.biz.service;

import com.brasanor.tcbj.api.dto.response.SaleCompensationOrderSyncDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.GiftPackageInfoReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.LimsQualityInfoPredictReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.GiftPackageInfoRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.LimsQualityInfoPredictRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.LimsQualityInfoRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.external.RqWmsInventoryDto;
import com.brasanor.tcbj.center.openapi.common.csp.dto.AllotDifferenceDto;
import com.brasanor.tcbj.center.openapi.common.csp.dto.AllotOrderStatusReqDto;
import com.brasanor.tcbj.center.openapi.common.csp.dto.CSPCargoLossAllotOrderApprovalReqDto;
import com.brasanor.tcbj.center.openapi.common.csp.dto.CSPPurchaseCreateReqDto;
import com.brasanor.tcbj.center.openapi.common.csp.dto.CSPUpdateCspClaimOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.csp.dto.CSPUpdateCspOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.csp.dto.CSPUpdateExchangeGoodsHeadReqDto;
import com.brasanor.tcbj.center.openapi.common.csp.dto.CSPUpdateSpecialChannelOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.csp.dto.PushAllotDifferenceReqDto;
import com.brasanor.tcbj.center.openapi.common.eas.dto.CancelOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.eas.dto.EASBillReqDto;
import com.brasanor.tcbj.center.openapi.common.eas.dto.EASOrderAuditReqDto;
import com.brasanor.tcbj.center.openapi.common.eas.dto.EASOrderBaseResult;
import com.brasanor.tcbj.center.openapi.common.eas.dto.EASQueryBaseReqDto;
import com.brasanor.tcbj.center.openapi.common.eas.dto.InventoryReqDto;
import com.brasanor.tcbj.center.openapi.common.eas.dto.SaleOrderUpdate;
import com.brasanor.tcbj.center.openapi.common.nutrition.dto.ReceiveCheckoutInfoReqDto;
import com.brasanor.tcbj.center.openapi.common.nutrition.dto.ReceiveExpressInfoReqDto;
import com.brasanor.tcbj.center.openapi.common.psi.dto.PSIOrderDto;
import com.brasanor.tcbj.center.openapi.common.sap.dto.DeliveryOrderSignReqDto;
import com.brasanor.tcbj.center.openapi.common.sap.dto.InventoryMoveReqDto;
import com.brasanor.tcbj.center.openapi.common.sap.dto.InventoryStoMoveReqDto;
import com.brasanor.tcbj.center.openapi.common.sap.dto.InventoryStoReqDto;
import com.brasanor.tcbj.center.openapi.common.sap.dto.MaterialPriceReqDto;
import com.brasanor.tcbj.center.openapi.common.sap.dto.MaterialPriceRespDto;
import com.brasanor.tcbj.center.openapi.common.sap.dto.SalesOrderCreateReqDto;
import com.brasanor.tcbj.center.openapi.common.sap.dto.SapSaleOrderRespDto;
import com.brasanor.tcbj.center.openapi.common.sap.dto.StockPostingReqDto;
import com.brasanor.tcbj.center.openapi.common.sap.dto.WarehouseDto;
import java.util.List;
import java.util.Map;

public interface IExternalOutService {
    /**
     * This and the next three take an untyped map, so field names are not checked by the compiler.
     */
    void inBoundOrder(Map<String, Object> dto);

    void outBoundOrder(Map<String, Object> dto);

    void internalTransaction(Map<String, Object> dto);

    void goodsAdjustment(Map<String, Object> dto);

    /**
     * Takes a bare warehouse code string and returns its inventory rows.
     */
    List<RqWmsInventoryDto> inventoryQuery(String warehousecode);

    /**
     * Takes a typed cancel request and returns nothing.
     */
    void cancelOrder(CancelOrderReqDto dto);

    /**
     * Of the ten EASBillReqDto methods only purchaseIn, saleOrder and otherOut return an
     * EASOrderBaseResult; the rest are void.
     */
    EASOrderBaseResult purchaseIn(EASBillReqDto dto);

    void purchaseReturn(EASBillReqDto dto);

    void outsourceIn(EASBillReqDto dto);

    void outsourceReturn(EASBillReqDto dto);

    void productionIn(EASBillReqDto dto);

    void productionReturn(EASBillReqDto dto);

    EASOrderBaseResult saleOrder(EASBillReqDto dto);

    void otherIn(EASBillReqDto dto);

    EASOrderBaseResult otherOut(EASBillReqDto dto);

    /**
     * Of the three InventoryReqDto methods only inventoryAllot returns a result.
     */
    void inventoryOutbound(InventoryReqDto dto);

    void inventoryInbound(InventoryReqDto dto);

    EASOrderBaseResult inventoryAllot(InventoryReqDto dto);

    void saleOrderOut(EASBillReqDto dto);

    /**
     * Takes the whole batch of updates in one call.
     */
    void updateSaleOrderOutLogisticsStatus(List<SaleOrderUpdate> saleOrderUpdateList);

    void purchaseOrderCreate(CSPPurchaseCreateReqDto reqDto);

    void updateCspOrderStatus(CSPUpdateCspOrderReqDto reqDto);

    void updateCspClaimOrderStatus(CSPUpdateCspClaimOrderReqDto reqDto);

    void updateCspSpecialChannelOrderStatus(CSPUpdateSpecialChannelOrderReqDto reqDto);

    void receiveCheckoutInfo(ReceiveCheckoutInfoReqDto reqDto);

    void receiveExpressInfo(ReceiveExpressInfoReqDto reqDto);

    void easOrderAudit(EASOrderAuditReqDto reqDto);

    void psiCreateOrder(PSIOrderDto psiOrderDto);

    void updateExchangeGoodsHeadSheet(CSPUpdateExchangeGoodsHeadReqDto reqDto);

    void cargoLossAllotOrderApproval(CSPCargoLossAllotOrderApprovalReqDto reqDto);

    <T> List<T> queryBase(EASQueryBaseReqDto reqDto, Class<T> tClass);

    /**
     * Shares request and result types with queryQualityReportBySap, so a call to the wrong one
     * still compiles.
     */
    List<LimsQualityInfoRespDto> queryQualityReport(LimsQualityInfoPredictReqDto reqDto);

    List<LimsQualityInfoRespDto> queryQualityReportBySap(LimsQualityInfoPredictReqDto reqDto);

    /**
     * Same request type as the two above, but returns predict rows.
     */
    List<LimsQualityInfoPredictRespDto> queryPredictQualityReport(LimsQualityInfoPredictReqDto reqDto);

    /**
     * Shares request and result types with queryGiftPackageInfoByTime below.
     */
    List<GiftPackageInfoRespDto> queryGiftPackageInfo(GiftPackageInfoReqDto reqDto);

    List<GiftPackageInfoRespDto> queryGiftPackageInfoByTime(GiftPackageInfoReqDto reqDto);

    /**
     * Returns one String for the whole list, not one per order.
     */
    String syncSaleCompensationOrderInfo(List<SaleCompensationOrderSyncDto> listOrder);

    /**
     * Only sap method returning a typed response; sapInventoryMove, sapInventoryStoMove,
     * sapInventorySto and sapStockPosting return a String, and sapDeliveryOrderSign returns
     * nothing.
     */
    SapSaleOrderRespDto sapSalesOrderCreate(SalesOrderCreateReqDto dto);

    void sapDeliveryOrderSign(DeliveryOrderSignReqDto dto);

    String sapInventoryMove(InventoryMoveReqDto dto);

    String sapInventoryStoMove(InventoryStoMoveReqDto dto);

    String sapInventorySto(InventoryStoReqDto dto);

    /**
     * Only method here without parameters.
     */
    List<WarehouseDto> queryWarehouseList();

    List<MaterialPriceRespDto> queryMaterialPriceList(MaterialPriceReqDto reqDto);

    String sapStockPosting(StockPostingReqDto dto);

    /**
     * Void, while pushAllotDifference below returns an AllotDifferenceDto.
     */
    void updateAllotOrderStatus(AllotOrderStatusReqDto reqDto);

    AllotDifferenceDto pushAllotDifference(PushAllotDifferenceReqDto reqDto);
}
