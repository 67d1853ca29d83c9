/*
 * Single-method contract that turns a barcode request into a business-flow result.
 */
package com.brasanor.tcbj.app.open.biz.service;

import com.brasanor.tcbj.center.openapi.api.dto.request.barcode.BarcodeReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.barcode.BarcodeResultDto;

public interface IBarcodeService {
    BarcodeResultDto queryBarcodeBizFlow(BarcodeReqDto barcodeReqDto);
}
