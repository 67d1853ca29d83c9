/*
 * Declares a Feign client for the order endpoints under /v1/erp/order, which handle orders and
 * return orders exchanged with the marketing cloud. It covers finance and return reverse audits,
 * fulfilment notices at header and detail level, order and address lookups, return quota queries,
 * and after-sales order creation. Every method is a POST that sends one DTO as a JSON body.
 * Replies come in three shapes: a RestResponse wrapper, a raw Map<String, Object>, or, for
 * auditArtificial, a plain String. For the Map and String shapes, callers must read the outcome
 * from the returned keys or text, because there is no RestResponse status to check. The interface
 * holds no state and enforces no order between calls.
 */
package com.brasanor.tcbj.center.openapi.api;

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
import com.brasanor.tcbj.center.openapi.api.dto.request.UnauditReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.YXYOrderAuditReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.order.CustomerAddressReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.order.ErpSubmitOrderReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.ReturnOrderResponseDto;
import com.yx.tcbj.center.rebate.api.dto.response.ReturnsQuotaAccountRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Map;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "和营销云对接订单服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-openapi-api-IErpOrderApi", name = "${tcbj.center.openapi.api.name:tcbj-openapi-platform}", path = "/v1/erp/order", url = "${tcbj.center.openapi.api:}")
public interface IErpOrderApi {

    /**
     * @param financeAuditReqDto：反审核入参
     * @return
     */
    @ApiOperation(value = "财务反审核接口")
    @PostMapping(value = "/finance/audit/cancel")
    RestResponse<Void> financeCancelAudit(@RequestBody @Valid FinanceAuditReqDto financeAuditReqDto);

    /**
     * 下级提交订单、退订单后履约通知营销云订单表头
     */
    @ApiOperation(value = "订单、退订单履约对接接口：订单表头")
    @PostMapping(value = "/honour/agreement/header")
    Map<String, Object> orderHonourAgreementHeader(@RequestBody @Valid OrderHonourAgreementHeaderReqDto agreementHeaderDto);

    /**
     * 订单履约对接：订单明细
     *
     * @param agreementDetailDto
     * @return
     */
    @ApiOperation(value = "订单履约对接：订单明细")
    @PostMapping(value = "/honour/agreement/detail")
    Map<String, Object> orderHonourAgreementDetail(@RequestBody @Valid OrderHonourAgreementDetailReqDto agreementDetailDto);

    /**
     * 退订单履约对接：退订单明细
     *
     * @param agreementDetailDto
     * @return
     */
    @ApiOperation(value = "退订单履约对接：退订单明细")
    @PostMapping(value = "/honour/agreement/return/detail")
    Map<String, Object> orderHonourAgreementReturnDetail(@RequestBody @Valid OrderHonourAgreementDetailReqDto agreementDetailDto);

    /**
     * 查询MQ订单信息
     *
     * @param orderInfoReqDto
     * @return
     */
    @ApiOperation(value = "查询MQ订单信息")
    @PostMapping(value = "/order/info")
    Map<String, Object> orderInfo(@RequestBody OrderInfoReqDto orderInfoReqDto);

    /**
     * 下级退货入库审核
     *
     * @param reqDto
     * @return
     */
    @ApiOperation(value = "下级退货入库审核")
    @PostMapping(value = "/order/saleReturn")
    Map<String, Object> reviewSaleReturnInHead(@RequestBody @Valid ReviewSaleReturnInHeadReqDto reqDto);

    /**
     * @param yxyOrderAuditReqDto：退货单反审核
     * @return
     */
    @ApiOperation(value = "下级退货单反审核")
    @PostMapping(value = "/saleReturn/rejectAudit")
    RestResponse<Void> rejectAuditOrder(@RequestBody YXYOrderAuditReqDto yxyOrderAuditReqDto);

    /**
     * @param yxyOrderAuditReqDto：订单退审核
     * @return
     */
    @ApiOperation(value = "订单返审核")
    @PostMapping(value = "/return-audit-order")
    RestResponse<Void> returnAuditOrder(@RequestBody YXYOrderAuditReqDto yxyOrderAuditReqDto);


    /**
     * @param orderReviewDetailsReqDto：人工财审：提供接口给营销云
     * @return
     */
    @PostMapping(value = "/audit-artificial")
    @ApiOperation(value = "人工财审：提供接口给营销云")
    String auditArtificial(@Valid @RequestBody OrderReviewDetailsReqDto orderReviewDetailsReqDto);

    /**
     * @param salesReturnAmountReqDto：退货金额接口
     * @return
     */
    @PostMapping(value = "/salesReturnAmount")
    @ApiOperation(value = "查询客户退货额度")
    RestResponse<ReturnsQuotaAccountRespDto> salesReturnAmount(@RequestBody SalesReturnAmountReqDto salesReturnAmountReqDto);

    /**
     * 创建中B售后单
     *
     * @param afterSaleDTo
     * @return
     */
    @PostMapping(value = "/create/after-sales")
    @ApiOperation(value = "生成中B售后单")
    RestResponse<ReturnOrderResponseDto> createAfterSalesOrder(@RequestBody CreateAfterSalesOrderDto afterSaleDTo);

    /**
     * 二级退货订单反审核（售后订单审核以及复核不通过）
     *
     * @param unauditReqDto
     * @return
     */
    @PostMapping(value = "/subrtnorder/unaudit")
    @ApiOperation(value = "二级退货订单反审核（售后订单审核以及复核不通过）")
    RestResponse<Void> subrtnOrderUnaudit(@RequestBody @Valid UnauditReqDto unauditReqDto);

    /**
     * Posts a NotifyConfirmOrderReqDto to /v1/erp/order/notify/confirm/order. Because the result
     * is RestResponse<Void>, the caller learns only success or failure and gets no data back. The
     * two methods that follow, submitOrder and queryCustomerAddress, instead return raw maps whose
     * keys the caller must inspect.
     */
    @ApiOperation(value = "中b订单签收通知营销云")
    @PostMapping(value = "/notify/confirm/order")
    RestResponse<Void> notifyConfirmOrder(@RequestBody @Valid NotifyConfirmOrderReqDto erpReqDto);
    /**
     * 提交订单
     *
     * @param orderReqDto
     * @return
     */

    @ApiOperation(value = "提交订单")
    @PostMapping(value = "/submit/order")
    Map<String, Object> submitOrder(@RequestBody @Valid ErpSubmitOrderReqDto orderReqDto);


    /**
     * 查询经销商地址信息
     *
     * @param customerAddressReqDto
     * @return
     */

    @ApiOperation(value = "查询经销商地址信息")
    @PostMapping(value = "/queryCustomerAddress")
    Map<String, Object> queryCustomerAddress(@RequestBody @Valid CustomerAddressReqDto customerAddressReqDto);
}
