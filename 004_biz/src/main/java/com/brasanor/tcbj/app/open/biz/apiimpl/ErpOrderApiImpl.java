/*
 * Maps the ERP order contract onto IErpOrderService. Return shapes differ by method. Some pass the
 * service's Map or String straight through, and rejectAuditOrder, returnAuditOrder and
 * salesReturnAmount return the service's own RestResponse. createAfterSalesOrder wraps the service
 * result in a new RestResponse, and the void operations answer RestResponse.VOID after the service
 * returns. The only state kept is the injected service.
 */
package com.brasanor.tcbj.app.open.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.service.IErpOrderService;
import com.brasanor.tcbj.center.openapi.api.IErpOrderApi;
import com.brasanor.tcbj.center.openapi.api.dto.request.CreateAfterSalesOrderDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.FinanceAuditReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.NotifyConfirmOrderReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.OrderHonourAgreementDetailReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.OrderHonourAgreementHeaderReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.OrderInfoReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.OrderReviewDetailsReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.ReviewSaleReturnInHeadReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.SalesReturnAmountReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.UnauditReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.YXYOrderAuditReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.order.CustomerAddressReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.order.ErpSubmitOrderReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.ReturnOrderResponseDto;
import com.yx.tcbj.center.rebate.api.dto.response.ReturnsQuotaAccountRespDto;

import java.util.Map;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.stereotype.Service;

@Service
public class ErpOrderApiImpl implements IErpOrderApi {

    @Resource
    private IErpOrderService erpOrderService;

    /**
     * Cancels a finance audit through the service; the VOID response means only that the call
     * completed without throwing.
     */
    @Override
    public RestResponse<Void> financeCancelAudit(FinanceAuditReqDto financeAuditReqDto) {
        this.erpOrderService.financeCancelAudit(financeAuditReqDto);
        return RestResponse.VOID;
    }

    /**
     * Returns the service's map as-is, without a RestResponse wrapper, so the caller sees exactly
     * the keys and values the service builds.
     */
    @Override
    public Map<String, Object> orderHonourAgreementHeader(OrderHonourAgreementHeaderReqDto orderHonourAgreementHeaderReqDto) {
        return this.erpOrderService.orderHonourAgreementHeader(orderHonourAgreementHeaderReqDto);
    }

    @Override
    public Map<String, Object> orderHonourAgreementDetail(OrderHonourAgreementDetailReqDto orderHonourAgreementDetailReqDto) {
        return this.erpOrderService.orderHonourAgreementDetail(orderHonourAgreementDetailReqDto);
    }

    /**
     * Takes the same request type as orderHonourAgreementDetail but routes it to the service's
     * return-detail method.
     */
    @Override
    public Map<String, Object> orderHonourAgreementReturnDetail(OrderHonourAgreementDetailReqDto dto) {
        return this.erpOrderService.orderHonourAgreementReturnDetail(dto);
    }

    @Override
    public Map<String, Object> orderInfo(OrderInfoReqDto orderInfoReqDto) {
        return this.erpOrderService.orderInfo(orderInfoReqDto);
    }

    @Override
    public Map<String, Object> reviewSaleReturnInHead(ReviewSaleReturnInHeadReqDto reviewSaleReturnInHeadReqDto) {
        return this.erpOrderService.reviewSaleReturnInHead(reviewSaleReturnInHeadReqDto);
    }

    /**
     * The service builds the RestResponse itself, so its status and message reach the caller
     * without rewrapping; returnAuditOrder below follows the same pattern.
     */
    @Override
    public RestResponse<Void> rejectAuditOrder(YXYOrderAuditReqDto yxyOrderAuditReqDto) {
        return this.erpOrderService.rejectAuditOrder(yxyOrderAuditReqDto);
    }

    @Override
    public RestResponse<Void> returnAuditOrder(YXYOrderAuditReqDto yxyOrderAuditReqDto) {
        return this.erpOrderService.returnAuditOrder(yxyOrderAuditReqDto);
    }

    /**
     * Returns the plain string the service produces for a manual review request.
     */
    @Override
    public String auditArtificial(OrderReviewDetailsReqDto orderReviewDetailsReqDto) {
        return this.erpOrderService.auditArtificial(orderReviewDetailsReqDto);
    }

    /**
     * The payload is a rebate-center DTO, and the service's RestResponse is returned without
     * rewrapping.
     */
    @Override
    public RestResponse<ReturnsQuotaAccountRespDto> salesReturnAmount(SalesReturnAmountReqDto salesReturnAmountReqDto) {
        return this.erpOrderService.salesReturnAmount(salesReturnAmountReqDto);
    }

    /**
     * Unlike the audit methods, the service returns a bare ReturnOrderResponseDto here, which is
     * wrapped into a new RestResponse.
     */
    @Override
    public RestResponse<ReturnOrderResponseDto> createAfterSalesOrder(CreateAfterSalesOrderDto createAfterSalesOrderDto) {
        return new RestResponse<>(this.erpOrderService.createAfterSalesOrder(createAfterSalesOrderDto));
    }

    @Override
    public RestResponse<Void> subrtnOrderUnaudit(UnauditReqDto dto) {
        this.erpOrderService.subrtnOrderUnaudit(dto);
        return RestResponse.VOID;
    }


    @Override
    public RestResponse<Void> notifyConfirmOrder(@Valid NotifyConfirmOrderReqDto reqDto) {
        erpOrderService.notifyConfirmOrder(reqDto);
        return RestResponse.VOID;
    }

    /**
     * Submits an ERP order and returns the service's result map unwrapped.
     */
    @Override
    public Map<String, Object> submitOrder(ErpSubmitOrderReqDto erpSubmitOrderReqDto) {
        return this.erpOrderService.submitOrder(erpSubmitOrderReqDto);
    }

    @Override
    public Map<String, Object> queryCustomerAddress(@Valid CustomerAddressReqDto customerAddressReqDto) {
        return this.erpOrderService.queryCustomerAddress(customerAddressReqDto);
    }
}
