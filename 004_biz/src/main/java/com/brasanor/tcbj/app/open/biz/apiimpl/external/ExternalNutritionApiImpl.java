/*
 * Receives checkout details and express delivery details for nutrition claims and hands each
 * request DTO unchanged to IExternalOutService. It returns RestResponse.VOID once the service call
 * completes.
 */
package com.brasanor.tcbj.app.open.biz.apiimpl.external;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.service.IExternalOutService;
import com.brasanor.tcbj.center.openapi.api.external.IExternalNutritionApi;
import com.brasanor.tcbj.center.openapi.common.nutrition.dto.ReceiveCheckoutInfoReqDto;
import com.brasanor.tcbj.center.openapi.common.nutrition.dto.ReceiveExpressInfoReqDto;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 营养领取相关
 */
@Service
public class ExternalNutritionApiImpl implements IExternalNutritionApi {

    @Autowired
    private IExternalOutService externalOutService;

    /**
     * Any exception from the service propagates to the caller instead of being turned into a
     * response body.
     */
    @Override
    public RestResponse<Void> receiveCheckoutInfo(ReceiveCheckoutInfoReqDto reqDto) {
        externalOutService.receiveCheckoutInfo(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> receiveExpressInfo(ReceiveExpressInfoReqDto reqDto) {
        externalOutService.receiveExpressInfo(reqDto);
        return RestResponse.VOID;
    }
}
