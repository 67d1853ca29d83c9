/*
 * Exposes pushing to the marketing cloud as an API by forwarding the request to
 * IWmsShippingPickupOpenService and returning its RestResponse<Boolean> unchanged.
 */
package com.brasanor.tcbj.app.open.biz.apiimpl.external;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.service.IWmsShippingPickupOpenService;
import com.brasanor.tcbj.center.openapi.api.external.IWmsShippingPickupOpenApi;
import com.brasanor.tcbj.center.openapi.common.wms.request.MarketingCloudPushRequestDto;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Service
@Slf4j
public class WmsShippingPickupOpenApiImpl implements IWmsShippingPickupOpenApi {

    @Resource
    private IWmsShippingPickupOpenService wmsShippingPickupOpenService;

    /**
     * 推送至营销云
     */
    @Override
    public RestResponse<Boolean> pushToMarketingCloud(MarketingCloudPushRequestDto request) {
        // Nothing is wrapped here, so the Boolean and every other part of the response come
        // entirely from the service.
        return wmsShippingPickupOpenService.pushToMarketingCloud(request);
    }
}
