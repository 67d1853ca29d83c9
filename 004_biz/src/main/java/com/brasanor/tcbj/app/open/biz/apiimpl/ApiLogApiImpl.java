/*
 * Exposes the API log contract by delegating each call to IApiLogService and wrapping the returned
 * id in a RestResponse.
 */
package com.brasanor.tcbj.app.open.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.service.IApiLogService;
import com.brasanor.tcbj.center.openapi.api.IApiLogApi;
import com.brasanor.tcbj.center.openapi.api.dto.request.ApiLogReqDto;
import com.brasanor.tcbj.center.openapi.common.eas.constant.RouteMultiAllotNodeEnum;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 接口日志记录 服务实现
 * </p>
 *
 */
@Service
public class ApiLogApiImpl implements IApiLogApi {

    @Resource
    private IApiLogService apiLogService;

    @Override
    public RestResponse<Long> add(ApiLogReqDto dto) {
        return new RestResponse<>(this.apiLogService.add(dto));
    }

    @Override
    public RestResponse<Long> addRouteInternalDeal(String externalNo, String nodeStr, boolean success, String msg) {
        // The node arrives as a text code and is turned into RouteMultiAllotNodeEnum through
        // forCode before the service call; that enum decides how an unknown code is handled.
        RouteMultiAllotNodeEnum nodeEnum = RouteMultiAllotNodeEnum.forCode(nodeStr);
        return new RestResponse<>(this.apiLogService.addRouteInternalDeal(externalNo, nodeEnum, success, msg));
    }
}
