/*
 * Implements the inbound external API as a Spring service. Nearly every endpoint hands its payload
 * to IExternalInPutService, or to IOaMaterialApplyService for the three OA material apply
 * endpoints, and wraps the outcome in a RestResponse. Write-style endpoints mostly return the
 * shared RestResponse.VOID once the service call returns, while query endpoints put whatever
 * object the service yields into the body. getToken is the one endpoint that calls no service and
 * builds its reply locally. The class holds no state beyond the injected services, and an
 * exception thrown by a service escapes the method instead of becoming a response.
 */
package com.brasanor.tcbj.app.open.biz.apiimpl.external;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.center.track.api.dto.response.PcpSystemApiLogRespDto;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.SaleOrderResultReqDto;
import com.brasanor.tcbj.app.open.biz.service.IExternalInPutExtService;
import com.brasanor.tcbj.app.open.biz.service.IExternalInPutService;
import com.brasanor.tcbj.app.open.biz.service.IOaMaterialApplyService;
import com.brasanor.tcbj.center.openapi.api.dto.request.SaleOrderCarryToReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.CallbackRequestDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.EasSaleVerifyOrderDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.ExternalSignDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.FhAllotOrderReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.LogisticsInformationDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.MaterialApplyAddReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.MaterialApplyAuditReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.MaterialApplyValidateRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.yyj.YyjOrderReqDto;
import com.brasanor.tcbj.center.openapi.api.external.IExternalInPutApi;
import com.brasanor.tcbj.center.openapi.common.mdm.TokenReqDto;
import com.brasanor.tcbj.center.openapi.common.mdm.TokenRespDto;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderQueryReqDto;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExternalInPutApiImpl implements IExternalInPutApi {

    /**
     * Target of almost every endpoint here. The injected bean decides the business behaviour, and
     * this class adds only the response wrapping.
     */
    @Autowired
    private IExternalInPutService externalInPutService;

    @Autowired
    private IExternalInPutExtService externalInPutExtService;

    /**
     * Used only by addOaMaterialApply, validateOaMaterialApply and auditOaMaterialApply.
     */
    @Autowired
    private IOaMaterialApplyService iOaMaterialApplyService;


    /**
     * The map is forwarded as received with no checks here, so its keys and value types must match
     * what the service reads. The same forwarding pattern repeats for the other map-based
     * endpoints below.
     */
    @Override
    public RestResponse<Void> addProcess(ExternalSignDto sign, Map<String, Object> dto) {
        externalInPutService.addProcess(dto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> refundAddProcess(ExternalSignDto sign, Map<String, Object> dto) {
        externalInPutService.refundAddProcess(dto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> plannedOrderAdd(ExternalSignDto sign, Map<String, Object> dto) {
        externalInPutService.plannedOrderAdd(dto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> plannedOrderRefundAdd(ExternalSignDto sign, Map<String, Object> dto) {
        externalInPutService.plannedOrderRefundAdd(dto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> closed(ExternalSignDto sign, Map<String, Object> dto) {
        externalInPutService.closed(dto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> allotOrderAdd(ExternalSignDto sign, Map<String, Object> dto) {
        externalInPutService.allotOrderAdd(dto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> fhAllotOrderAdd(ExternalSignDto sign, FhAllotOrderReqDto dto) {
        externalInPutService.fhAllotOrderAdd(dto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> orderCancel(ExternalSignDto sign, Map<String, Object> dto) {
        externalInPutService.orderCancel(dto);
        return RestResponse.VOID;
    }

    /**
     * Puts the list of maps that the service builds from the submitted SaleOrderCarryToReqDto
     * entries into the response body instead of answering VOID, so the caller gets data back.
     */
    @Override
    public RestResponse<List<Map<String, Object>>> cspUpdateEasOrderNo(ExternalSignDto sign, List<SaleOrderCarryToReqDto> dto) {
        return new RestResponse<>(externalInPutService.cspUpdateEasOrderNo(dto));
    }

    @Override
    public RestResponse<Void> preemptChannelInvenyory(ExternalSignDto sign, Map<String, Object> dto) {
        externalInPutService.preemptChannelInvenyory(dto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> releaseChannelByPreemption(ExternalSignDto sign, Map<String, Object> dto) {
        externalInPutService.releaseChannelByPreemption(dto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> syncStockOutInfo(@NotEmpty JSONObject dto) {
        externalInPutService.syncStockOutInfo(dto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> syncStockInInfo(@NotEmpty JSONObject dto) {
        externalInPutService.syncStockInInfo(dto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> outDeliveryAdd(ExternalSignDto sign, Map<String, Object> dto) {
        externalInPutService.outDeliveryAdd(dto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> inDeliveryAdd(ExternalSignDto sign, Map<String, Object> dto) {
        externalInPutService.inDeliveryAdd(dto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> releaseAndPreemptionNew(ExternalSignDto sign, Map<String, Object> dto) {
        externalInPutService.releaseAndPreemptionNew(dto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> logisticsClaimSheet(ExternalSignDto sign, Map<String, Object> dto) {
        externalInPutService.logisticsClaimSheet(dto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> postpositionAudit(ExternalSignDto sign, Map<String, Object> dto) {
        externalInPutService.postpositionAudit(dto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> refundCancel(ExternalSignDto sign, Map<String, Object> dto) {
        externalInPutService.refundCancel(dto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> addItemDetail(ExternalSignDto sign, Map<String, Object> dto) {
        externalInPutService.addItemDetail(dto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> addWarehouse(ExternalSignDto sign, Map<String, Object> dto) {
        externalInPutService.addWarehouse(dto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> addSupplier(ExternalSignDto sign, Map<String, Object> dto) {
        externalInPutService.addSupplier(dto);
        return RestResponse.VOID;
    }

    /**
     * The DTO is serialised to JSON and parsed back as a raw Map because the service method takes
     * a map. The map keys are the JSON property names fastjson writes for the DTO. Under
     * fastjson's default, properties that are null are left out of the JSON, so they are absent
     * from the map.
     */
    @Override
    public RestResponse<Void> logisticsTrajectory(ExternalSignDto sign, LogisticsInformationDto dto) {
        Map map = JSONObject.parseObject(JSON.toJSONString(dto), Map.class);
        externalInPutService.logisticsTrajectory(map);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> plannedOrderCancel(ExternalSignDto sign, Map<String, Object> dto) {
        externalInPutService.plannedOrderCancel(dto);
        return RestResponse.VOID;
    }

    /**
     * Delegates to the service's queryChannelInventory. The result is returned untyped as the
     * response body, as with the other query endpoints below.
     */
    @Override
    public RestResponse<Object> queryChannelInvenyory(Map<String, Object> dto) {
        Object obj = externalInPutService.queryChannelInventory(dto);
        return new RestResponse<>(obj);
    }

    @Override
    public RestResponse<Object> orderDetailQuery(Map<String, Object> dto) {
        Object obj = externalInPutService.orderDetailQuery(dto);
        return new RestResponse<>(obj);
    }

    @Override
    public RestResponse<Object> queryPreemption(Map<String, Object> dto) {
        Object obj = externalInPutService.queryPreemption(dto);
        return new RestResponse<>(obj);
    }

    @Override
    public RestResponse<Object> queryLogisticsByCspNos(List<String> dto) {
        Object obj = externalInPutService.queryLogisticsByCspNos(dto);
        return new RestResponse<>(obj);
    }

    @Override
    public RestResponse<Object> queryLogisticsByCspNosExt(Map<String, Object> dto) {
        Object obj = externalInPutService.queryLogisticsByCspNosExt(dto);
        return new RestResponse<>(obj);
    }

    @Override
    public RestResponse<Object> queryLogisticsDetails(Map<String, Object> dto) {
        Object obj = externalInPutService.queryLogisticsDetails(dto);
        return new RestResponse<>(obj);
    }

    @Override
    public RestResponse<Void> qualityInspectionDataSync() {
        externalInPutService.qualityInspectionDataSync();
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Object> queryPageResultOrderDetail(Map<String, Object> dto) {
        return new RestResponse<>(externalInPutService.queryPageResultOrderDetail(dto));
    }

    /**
     * Builds a token reply without calling any service. It sets error code "00", a constant token
     * value, and an expiry time two hours after the moment of the call.
     */
    @Override
    public com.brasanor.tcbj.center.openapi.common.mdm.TokenRespDto getToken(TokenReqDto tokenReqDto) {
        TokenRespDto tokenRespDto = new TokenRespDto();
        tokenRespDto.setErrorCode("00");
        // The Calendar starts from the current time. Adding 2 to Calendar.HOUR advances it two
        // hours and rolls over the day, so a call at 23:30 gives an expiry of 01:30 on the
        // following day.
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        c.add(Calendar.HOUR, 2);
        // The expiry is rendered as text through DateUtil.formatDate with
        // DatePattern.DATETIME_PATTERN, so the client receives a formatted time string rather than
        // a Date.
        tokenRespDto.setReturnObject(new TokenRespDto.Token("YOUR_TOKEN_HERE", DateUtil.formatDate(DatePattern.DATETIME_PATTERN, c.getTime())));
        return tokenRespDto;
    }


    @Override
    public RestResponse<Void> saleOrderEasConsistencyVerify(EasSaleVerifyOrderDto dto) {
        externalInPutService.saleOrderEasConsistencyVerify(dto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> cancelTransferOrder(Map<String, Object> dto) {
        externalInPutService.cancelTransferOrder(dto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Object> queryCspSaleReceiveDeliveryResultInfoPage(SaleOrderResultReqDto reqDto) {
        return new RestResponse<>(externalInPutService.queryCspSaleReceiveDeliveryResultInfoPage(reqDto));
    }

    /**
     * Returns the service's own RestResponse unchanged, so any code or message the service sets
     * reaches the caller. This differs from the endpoints that always answer VOID.
     */
    @Override
    public RestResponse<Void> addYyjOrder(ExternalSignDto sign, @Valid List<YyjOrderReqDto> yyjOrderReqDtos) {
        return externalInPutService.addYyjOrder(yyjOrderReqDtos);
    }

    @Override
    public RestResponse<Object> queryPlatformOrderList(PlatformOrderQueryReqDto reqDto) {
        return new RestResponse<>(externalInPutService.queryPlatformOrderList(reqDto));
    }

    @Override
    public RestResponse<Void> addMaiyouProcess(ExternalSignDto sign, Map<String, Object> dto) {
        externalInPutService.addMaiyouProcess(dto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> saleOrderSapAudit(ExternalSignDto sign, Map<String, Object> dto) {
        externalInPutService.saleOrderSapAudit(dto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Object> queryTransferOrderList(Map<String, Object> dto) {
        return new RestResponse<>(externalInPutService.queryTransferOrderList(dto));
    }

    /**
     * The merge-order value arrives as a bare String rather than a map or DTO and is passed to the
     * service as is.
     */
    @Override
    public RestResponse<Void> updateSaleOrderPssStatus(String mergeOrder) {
        externalInPutService.updateSaleOrderPssStatus(mergeOrder);
        return RestResponse.VOID;
    }

    /**
     * The OA material apply endpoints go to IOaMaterialApplyService instead of the external input
     * service. Add and audit answer VOID, while validate returns a MaterialApplyValidateRespDto.
     */
    @Override
    public RestResponse<Void> addOaMaterialApply(MaterialApplyAddReqDto dto) {
        iOaMaterialApplyService.addOaMaterialApply(dto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<MaterialApplyValidateRespDto> validateOaMaterialApply(MaterialApplyAddReqDto dto) {
        return new RestResponse<>(iOaMaterialApplyService.validateOaMaterialApply(dto));
    }

    @Override
    public RestResponse<Void> auditOaMaterialApply(MaterialApplyAuditReqDto dto) {
        iOaMaterialApplyService.auditOaMaterialApply(dto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> externalApiCallBack(CallbackRequestDto dto) {
        externalInPutService.externalApiCallBack(dto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> preemptLogicInventory(ExternalSignDto sign, Map<String, Object> dto) {
        externalInPutService.preemptLogicInventory(dto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> releaseLogicInventory(ExternalSignDto sign, Map<String, Object> dto) {
        externalInPutService.releaseLogicInventory(dto);
        // Answers with a newly built empty RestResponse instead of the shared VOID constant that
        // the other write endpoints return.
        return new RestResponse<>();
    }

    /**
     * Returns the service's PcpSystemApiLogRespDto for the given map as a typed body, unlike the
     * Object-typed query endpoints.
     */
    @Override
    public RestResponse<PcpSystemApiLogRespDto> queryByTransferOrderNo(Map<String, Object> dto) {
        return new RestResponse<>(externalInPutService.queryByTransferOrderNo(dto));
	}

}
