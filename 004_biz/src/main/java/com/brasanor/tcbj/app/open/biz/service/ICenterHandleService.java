/*
 * Contract for handlers that report their model type and turn a ModelInfoReqDto into a list of
 * DataDistributeRespDto results.
 */
package com.brasanor.tcbj.app.open.biz.service;

import com.brasanor.tcbj.center.openapi.api.dto.request.ModelInfoReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.DataDistributeRespDto;

import java.util.List;

public interface ICenterHandleService{

    String getModelType();

    List<DataDistributeRespDto> handle(ModelInfoReqDto modelInfoReqDto);
}
