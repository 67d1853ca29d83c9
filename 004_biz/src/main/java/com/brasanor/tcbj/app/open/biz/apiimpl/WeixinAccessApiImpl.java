/*
 * Implements IWeixinAccessQueryApi by delegating to IWeixinAccessService for a JS-API signature,
 * an app access token and a JS-API ticket, each wrapped in a RestResponse.
 */
package com.brasanor.tcbj.app.open.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.service.IWeixinAccessService;
import com.brasanor.tcbj.center.openapi.api.dto.response.weixin.JsApiSignatureDto;
import com.brasanor.tcbj.center.openapi.api.query.IWeixinAccessQueryApi;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class WeixinAccessApiImpl implements IWeixinAccessQueryApi {
    @Resource
    private IWeixinAccessService weixinService;

    @Override
    public RestResponse<JsApiSignatureDto> jsApiSinature(String url, String appId) {
        return new RestResponse<>(weixinService.jsApiSinature(url, appId));
    }

    @Override
    public RestResponse<String> getTokenByAppid(String appId) {
        // The interface method getTokenByAppid maps to the service method getWeixinAppidToken, so
        // the names differ between the two layers.
        return new RestResponse<>(weixinService.getWeixinAppidToken(appId));
    }

    @Override
    public RestResponse<String> getTicket(String appId, String reqToken) {
        // reqToken is passed unchanged, together with appId, to getWeixinJsApiTicket.
        return new RestResponse<>(weixinService.getWeixinJsApiTicket(appId, reqToken));
    }
}
