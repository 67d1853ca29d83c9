/*
 * Declares WeChat JS-SDK signing and fetching an access token and a jsapi ticket;
 * WeixinAccessServiceImpl names the generic parameters url, appId and reqToken.
 */
package com.brasanor.tcbj.app.open.biz.service;

import com.brasanor.tcbj.center.openapi.api.dto.response.weixin.JsApiSignatureDto;

public interface IWeixinAccessService {
    JsApiSignatureDto jsApiSinature(String param, String param2);

    String getWeixinAppidToken(String param);

    String getWeixinJsApiTicket(String param, String param2);
}
