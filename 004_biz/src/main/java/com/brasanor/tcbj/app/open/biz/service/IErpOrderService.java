/*
 * ERP order operations: finance audit cancel, agreement and order info queries, audit rejection
 * and return, sales return quota, after-sales order creation, order confirmation, return unaudit,
 * tenant material binding, order submission and address lookup.
 */
package com.brasanor.tcbj.app.open.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.dto.request.CreateAfterSalesOrderDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.FinanceAuditReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.NotifyConfirmOrderReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.OrderHonourAgreementDetailReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.OrderHonourAgreementHeaderReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.OrderInfoReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.OrderReviewDetailsReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.ReviewSaleReturnInHeadReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.SalesReturnAmountReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.TenantMaterialReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.UnauditReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.YXYOrderAuditReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.order.CustomerAddressReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.order.ErpSubmitOrderReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.ReturnOrderResponseDto;
import com.yx.tcbj.center.rebate.api.dto.response.ReturnsQuotaAccountRespDto;

import java.util.Map;

public interface IErpOrderService {
    void financeCancelAudit(FinanceAuditReqDto dto);

    /**
     * These queries return untyped Map<String, Object> results, so callers read fields by key.
     */
    Map<String, Object> orderHonourAgreementHeader(OrderHonourAgreementHeaderReqDto reqDto);

    Map<String, Object> orderHonourAgreementDetail(OrderHonourAgreementDetailReqDto reqDto);

    Map<String, Object> orderHonourAgreementReturnDetail(OrderHonourAgreementDetailReqDto reqDto);

    Map<String, Object> orderInfo(OrderInfoReqDto reqDto);

    Map<String, Object> reviewSaleReturnInHead(ReviewSaleReturnInHeadReqDto reqDto);

    /**
     * Both audit actions share YXYOrderAuditReqDto and report only success or failure through a
     * RestResponse without a body.
     */
    RestResponse<Void> rejectAuditOrder(YXYOrderAuditReqDto reqDto);

    RestResponse<Void> returnAuditOrder(YXYOrderAuditReqDto reqDto);

    /**
     * Returns a plain String rather than a DTO.
     */
    String auditArtificial(OrderReviewDetailsReqDto reqDto);

    /**
     * Wraps a ReturnsQuotaAccountRespDto from the rebate API package in a RestResponse.
     */
    RestResponse<ReturnsQuotaAccountRespDto> salesReturnAmount(SalesReturnAmountReqDto reqDto);

    ReturnOrderResponseDto createAfterSalesOrder(CreateAfterSalesOrderDto reqDto);

    /**
     * notifyConfirmOrder and subrtnOrderUnaudit return nothing, so failures can surface only as
     * exceptions.
     */
    void notifyConfirmOrder(NotifyConfirmOrderReqDto reqDto);

    void subrtnOrderUnaudit(UnauditReqDto reqDto);

    /**
     * Sends the items a dealer tenant may buy to the tenant's stock system.
     */
    void bindTenantMaterial(TenantMaterialReqDto reqDto);

    /**
     * Order submission and address lookup, like the agreement queries, return Map<String, Object>.
     */
    Map<String, Object> submitOrder(ErpSubmitOrderReqDto reqDto);

    Map<String, Object> queryCustomerAddress(CustomerAddressReqDto reqDto);
}
