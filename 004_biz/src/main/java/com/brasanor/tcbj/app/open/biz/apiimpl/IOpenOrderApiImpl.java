/*
 * Implements IOpenOrderApi for open orders. Payment-record submissions and file uploads are each
 * passed to IOpenOrderService, whose results are wrapped in typed RestResponse objects.
 */
package com.brasanor.tcbj.app.open.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.service.IOpenOrderService;
import com.brasanor.tcbj.center.openapi.api.IOpenOrderApi;
import com.brasanor.tcbj.center.openapi.api.dto.request.OpenOrderPayRecordReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.OpenOrderPayRecordRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.OpenOrderUploadFileRespDto;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class IOpenOrderApiImpl implements IOpenOrderApi {

    @Resource
    private IOpenOrderService openOrderService;

    @Override
    public RestResponse<OpenOrderPayRecordRespDto> payRecord(OpenOrderPayRecordReqDto reqDto) {
        // The payment-record request goes to the service without checks, and the response DTO it
        // returns becomes the body.
        return new RestResponse<OpenOrderPayRecordRespDto>(openOrderService.payRecord(reqDto));
    }

    @Override
    public RestResponse<OpenOrderUploadFileRespDto> uploadFile(MultipartFile file) {
        // The MultipartFile is handed over exactly as received. Any reading or handling of its
        // content is left to openOrderService.uploadFile.
        return new RestResponse<OpenOrderUploadFileRespDto>(openOrderService.uploadFile(file));
    }

}
