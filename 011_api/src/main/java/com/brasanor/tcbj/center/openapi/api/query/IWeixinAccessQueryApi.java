/*
 * Declares a Feign client for WeChat access under /v1/weixin. Every call is a GET that passes its
 * arguments as query parameters, and it fetches a JS-API signature for a page URL and app id, an
 * access token for an app id, and a ticket.
 */
package com.brasanor.tcbj.center.openapi.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.dto.response.weixin.JsApiSignatureDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(contextId = "com-brasanor-tcbj-center-openapi-api-query-IWeixinAccessQueryApi", name = "${tcbj.center.openapi.api.name:tcbj-openapi-platform}", path = "/v1/weixin", url = "${tcbj.center.openapi.api:}")
@Api(tags = "微信：Token查询服务")
public interface IWeixinAccessQueryApi {

    /**
     * The path jsApiSinature must match the server mapping character for character; url and appId
     * are both required parameters.
     */
    @GetMapping(value = "/jsApiSinature")
    @ApiOperation(value = "获取微信url签名", notes = "获取微信url签名")
    RestResponse<JsApiSignatureDto> jsApiSinature(@RequestParam("url") String url, @RequestParam("appId") String appId);

    /**
     * Returns the token as a plain string inside the RestResponse.
     */
    @GetMapping(value = "/getTokenByAppid")
    @ApiOperation(value = "通过Appid获取微信token", notes = "通过Appid获取微信token")
    RestResponse<String> getTokenByAppid(@RequestParam("appId") String appId);

    /**
     * appId is always required while reqToken is marked not required, so callers may pass null for
     * the token.
     */
    @GetMapping(value = "/getTicket")
    @ApiOperation(value = "通过Appid或者token获取到ticket", notes = "通过Appid或者token获取到ticket")
    RestResponse<String> getTicket(@RequestParam("appId")String appId,@RequestParam(value = "reqToken",required = false)String reqToken);

}
