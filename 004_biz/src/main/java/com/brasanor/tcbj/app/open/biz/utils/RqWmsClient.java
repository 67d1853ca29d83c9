/*
 * Posts JSON requests to the WMS endpoints named by RqWmsApiEnum, using the base URL, basic-auth
 * credentials and timeout from RqWmsConfig. init copies the injected config into a static field
 * for the static execute, so calls work only after Spring has initialized the bean. Callers always
 * get a RestResponse: the response body when the call completes, or an error response when an
 * exception occurs, so the exception itself never reaches them.
 */
package com.brasanor.tcbj.app.open.biz.utils;

import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpResponse;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.component.track.commons.utils.TransactionTrackContextUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.config.RqWmsConfig;
import com.brasanor.tcbj.center.openapi.api.enums.RqWmsApiEnum;

import java.util.Map;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Order(1)
@Component
public class RqWmsClient {

    private final static Logger log = LoggerFactory.getLogger(RqWmsClient.class);

    @Autowired
    private RqWmsConfig rqWmsConfig;

    private static RqWmsClient rqWmsClient;

    private static RqWmsConfig RQ_WMS_CONFIG;

    @PostConstruct
    public void init() {
        rqWmsClient = new RqWmsClient();
        RQ_WMS_CONFIG = rqWmsConfig;
    }

    public static RestResponse<String> execute(Map<String, Object> param, RqWmsApiEnum rqWmsApiEnum) {
        String userName = RQ_WMS_CONFIG.getUserName();
        String password = RQ_WMS_CONFIG.getPassword();
        String apiUrl = RQ_WMS_CONFIG.getUrl();
        try {
            // The endpoint is the configured base URL joined directly to the enum's link, so any
            // separating slash must come from one of them.
            String url = apiUrl + rqWmsApiEnum.getApiLink();
            log.info("执行荣庆WMS API请求url:{} ", url);
            HttpRequest post = cn.hutool.http.HttpUtil.createPost(url);
            post.basicAuth(userName, password);
            String paramStr = JSON.toJSONString(param);
            post.body(paramStr);
            TransactionTrackContextUtils.setTrackLogRequestData("requestUrl", url);
            TransactionTrackContextUtils.setTrackLogRequestData("requestData", paramStr);
            // Hutool's timeout is in milliseconds and applies to this single request.
            post.timeout(RQ_WMS_CONFIG.getTimeout());
            HttpResponse httpResponse = post.execute();
            log.info("执行荣庆WMS API请求响应{}", httpResponse.body());
            // The HTTP status is only recorded in the track data; a non-2xx response is still
            // returned as an ordinary RestResponse built from its body.
            TransactionTrackContextUtils.setTrackLogResultData("responseStatus", httpResponse.isOk());
            TransactionTrackContextUtils.setTrackLogResultData("responseData", httpResponse.body());
            TransactionTrackContextUtils.setTrackLogResultData("responseCode", httpResponse.getStatus());
            return new RestResponse(httpResponse.body());
        } catch (Exception e) {
            log.error("执行荣庆WMS API请求异常", e);
            // Any failure, including a timeout or a connection error, is logged and turned into a
            // response built from "100000" and the exception message.
            return new RestResponse("100000", e.getMessage());
        }
    }

}
