/*
 * API log operations: add a log entry or a route internal-deal record, each returning a Long, and
 * query route internal-deal records matching an ApiLogReqDto.
 */
package com.brasanor.tcbj.app.open.biz.service;

import com.brasanor.tcbj.center.openapi.api.dto.request.ApiLogReqDto;
import com.brasanor.tcbj.center.openapi.common.eas.constant.RouteMultiAllotNodeEnum;

import java.util.List;

public interface IApiLogService {

    Long add(ApiLogReqDto reqDto);

    Long addRouteInternalDeal(String id, RouteMultiAllotNodeEnum internalDeal, boolean flag, String str);

    List<ApiLogReqDto> queryRouteInternalDeal(ApiLogReqDto logReqDto);
}
