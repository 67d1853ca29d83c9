/*
 * Exposes the barcode business-flow query as an IBarcodeApi Spring service by passing each request
 * to IBarcodeService and wrapping its result in a RestResponse.
 */
package com.brasanor.tcbj.app.open.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.service.IBarcodeService;
import com.brasanor.tcbj.center.openapi.api.dto.request.barcode.BarcodeReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.barcode.BarcodeResultDto;
import com.brasanor.tcbj.center.openapi.api.query.IBarcodeApi;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 条码API实现
 */
@Service
public class BarcodeApiImpl implements IBarcodeApi {

    @Resource
    private IBarcodeService barcodeService;

    @Override
    public RestResponse<BarcodeResultDto> queryBarcodeBizFlow(BarcodeReqDto dto) {
        // The request DTO reaches the service unchanged and unchecked, and whatever the service
        // returns goes straight into the RestResponse constructor.
        return new RestResponse<>(barcodeService.queryBarcodeBizFlow(dto));
    }
}
