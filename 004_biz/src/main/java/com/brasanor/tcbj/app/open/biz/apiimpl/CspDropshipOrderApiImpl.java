/*
 * Implements ICspDropshipOrderApi as a thin layer over CspDropshipOrderHttpClient. Push, retry,
 * approve, reject and state lookups each forward their DTO and wrap the client's result in a
 * RestResponse. The anti-barcode export instead returns the client's ResponseEntity directly.
 * @Primary gives this bean precedence when several ICspDropshipOrderApi beans exist.
 */
package com.brasanor.tcbj.app.open.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.csp.CspDropshipOrderHttpClient;
import com.brasanor.tcbj.center.openapi.api.biz.csp.ICspDropshipOrderApi;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipAntiBarcodeExportReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipOrderOperateReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipOrderPushReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipOrderPushRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipOrderStateReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipOrderStateRespDto;

import javax.annotation.Resource;

import org.springframework.context.annotation.Primary;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * CSP HTTP 代发订单 - API 实现
 * <p>
 * 委托给 {@link CspDropshipOrderHttpClient} 执行实际 HTTP 调用。
 */
@Service
@Primary
public class CspDropshipOrderApiImpl implements ICspDropshipOrderApi {

    @Resource
    private CspDropshipOrderHttpClient cspDropshipOrderHttpClient;

    @Override
    public RestResponse<CspDropshipOrderPushRespDto> push(CspDropshipOrderPushReqDto reqDto) {
        // push and retryPush take the same request type and return the same response type, so the
        // remote call that is made depends only on which client method is chosen.
        return new RestResponse<>(cspDropshipOrderHttpClient.push(reqDto));
    }

    @Override
    public RestResponse<CspDropshipOrderPushRespDto> retryPush(CspDropshipOrderPushReqDto reqDto) {
        return new RestResponse<>(cspDropshipOrderHttpClient.retryPush(reqDto));
    }

    @Override
    public RestResponse<CspDropshipOrderPushRespDto> approvePass(CspDropshipOrderOperateReqDto reqDto) {
        // approvePass and reject share CspDropshipOrderOperateReqDto and reuse the push response
        // type to report their outcome.
        return new RestResponse<>(cspDropshipOrderHttpClient.approvePass(reqDto));
    }

    @Override
    public RestResponse<CspDropshipOrderPushRespDto> reject(CspDropshipOrderOperateReqDto reqDto) {
        return new RestResponse<>(cspDropshipOrderHttpClient.reject(reqDto));
    }

    @Override
    public RestResponse<CspDropshipOrderStateRespDto> getOrderState(CspDropshipOrderStateReqDto reqDto) {
        return new RestResponse<>(cspDropshipOrderHttpClient.getOrderState(reqDto));
    }

    @Override
    public ResponseEntity<byte[]> exportAntiBarcode(CspDropshipAntiBarcodeExportReqDto reqDto) {
        // The export is not wrapped in RestResponse. The client's ResponseEntity, with its byte
        // array body, headers and status, is handed back intact, so a caller gets the file content
        // directly.
        return cspDropshipOrderHttpClient.exportAntiBarcode(reqDto);
    }
}
