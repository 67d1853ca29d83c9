/*
 * Declares recording an open order payment and uploading a Spring multipart file, each returning
 * its own response DTO.
 */
package com.brasanor.tcbj.app.open.biz.service;

import com.brasanor.tcbj.center.openapi.api.dto.request.OpenOrderPayRecordReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.OpenOrderPayRecordRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.OpenOrderUploadFileRespDto;
import org.springframework.web.multipart.MultipartFile;

public interface IOpenOrderService {
    OpenOrderPayRecordRespDto payRecord(OpenOrderPayRecordReqDto reqDto);

    OpenOrderUploadFileRespDto uploadFile(MultipartFile file);
}
