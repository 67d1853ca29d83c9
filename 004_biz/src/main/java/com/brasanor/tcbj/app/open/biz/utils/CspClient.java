/*
 * Sends JSON POST requests to CSP endpoints and parses each response body into a given class with
 * fastjson. Spring injects the marketing cloud service and config into instance fields, and init
 * copies them into static fields so the static methods can use them. Those methods therefore need
 * init to have run first. Entry points that check tokens fetch a token when the config enables
 * verification, then send it either as an access_token query parameter or in an Authorization
 * header. Every request logs its timing and records URL, body, status and response in the
 * transaction track context.
 */
package com.brasanor.tcbj.app.open.biz.utils;

import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpResponse;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.component.track.commons.utils.TransactionTrackContextUtils;
import com.brasanor.tcbj.app.open.biz.config.MarketingCloudConfig;
import com.brasanor.tcbj.app.open.biz.service.MarketingCloudService;
import com.brasanor.tcbj.center.openapi.api.dto.response.external.CspHttpResponseDto;

import java.time.Duration;
import java.time.Instant;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class CspClient {

    private static Logger logger = LoggerFactory.getLogger(CspClient.class);

    @Resource
    private MarketingCloudService marketingCloudServiceBean;
    @Resource
    private MarketingCloudConfig marketingCloudConfigBean;

    private static MarketingCloudService marketingCloudService;
    private static MarketingCloudConfig marketingCloudConfig;

    /**
     * Runs after injection; until it does, the static service and config are null and no static
     * request method can read them.
     */
    @PostConstruct
    public void init() {
        marketingCloudService = this.marketingCloudServiceBean;
        marketingCloudConfig = this.marketingCloudConfigBean;
    }

    public static CspHttpResponseDto execute(String urlKey, Map<String, Object> params) {
        // 获取token
        String token = null;
        // With verification off, token stays null and the request goes out without access_token.
        if (marketingCloudConfig.getIfTokenVerify()) {
            token = marketingCloudService.getToken(marketingCloudConfig.getPcpAppId(), marketingCloudConfig.getPcpAppSecret());
            // The local isTrue throws when its argument is true, so a blank token aborts with a
            // BizException.
            isTrue(StringUtils.isBlank(token), "TOKEN获取失败");
        }

        // 发送请求
        return execute(urlKey, params, token, CspHttpResponseDto.class);
    }

    /**
     * csp请求（需校验token）（新版csp）
     */
    public static CspHttpResponseDto cspExecute(String urlKey, Map<String, Object> params) {
        // 获取token
        String token = null;
        if (marketingCloudConfig.getIfTokenVerify()) {
            token = marketingCloudService.getNewCspToken();
            isTrue(StringUtils.isBlank(token), "TOKEN获取失败");
        }

        // 发送请求
        return newCspExecute(marketingCloudConfig.getUrl(urlKey), params, token, CspHttpResponseDto.class);
    }

    /**
     * 不校验token请求
     */
    public static CspHttpResponseDto executeNotVerify(String urlKey, Map<String, Object> params) {
        // 发送请求
        return execute(urlKey, params, null, CspHttpResponseDto.class);
    }

    /**
     * 不校验token请求
     */
    public static <T> T executeNotVerify(String urlKey, Map<String, Object> params, Class<T> clazz) {
        // 发送请求
        return execute(urlKey, params, null, clazz);
    }

    /**
     * urlKey is used directly as the URL. A non-blank token is added as the access_token query
     * parameter, and a copy with the token masked is kept for logs and tracking.
     */
    public static <T> T execute(String urlKey, Map<String, Object> params, String token, Class<T> clazz) {
        // 组装路径
        logger.info("csp服务请求：{}=={}", urlKey, JSON.toJSONString(params));
        // 日志中的路径不带token
        String logUrl = urlKey;
        if (StringUtils.isNotBlank(token)) {
            urlKey = urlKey + "?access_token=" + token;
            logUrl = logUrl + "?access_token=***";
        }
        logger.info("组合路径：{}", logUrl);

        HttpRequest post = cn.hutool.http.HttpUtil.createPost(urlKey);
        String bodyStr = JSON.toJSONString(params);
        post.body(bodyStr);

        // 埋点
        TransactionTrackContextUtils.setTrackLogRequestData("requestUrl", logUrl);
        TransactionTrackContextUtils.setTrackLogRequestData("requestData", bodyStr);

        Instant start = Instant.now();
        //发出请求，并得到请求结果
        HttpResponse httpResponse = post.execute();
        String body = httpResponse.body();
        Instant end = Instant.now();

        logger.info("请求CSP服务响应，耗时：{}，结果：{}", Duration.between(start, end).toMillis(), body);

        TransactionTrackContextUtils.setTrackLogResultData("responseStatus", httpResponse.isOk());
        TransactionTrackContextUtils.setTrackLogResultData("responseData", body);
        TransactionTrackContextUtils.setTrackLogResultData("responseCode", httpResponse.getStatus());

        // The body is parsed whatever the HTTP status, so callers check the parsed result, for
        // example with CspResponseHelper.
        return JSON.parseObject(body, clazz);
    }


    /**
     * csp请求（新版csp）
     */
    public static <T> T newCspExecute(String urlKey, Map<String, Object> params, String token, Class<T> clazz) {
        logger.info("csp服务请求：urlKey={},params={}", urlKey, JSON.toJSONString(params));
        // The token is sent as the raw Authorization header value, with no scheme prefix added
        // here. The full URL is logged because it carries no token.
        HttpRequest post = cn.hutool.http.HttpUtil.createPost(urlKey).header("Authorization", token);
        String bodyStr = JSON.toJSONString(params);
        post.body(bodyStr);
        // 埋点
        TransactionTrackContextUtils.setTrackLogRequestData("requestUrl", urlKey);
        TransactionTrackContextUtils.setTrackLogRequestData("requestData", bodyStr);
        Instant start = Instant.now();
        //发出请求，并得到请求结果
        HttpResponse httpResponse = post.execute();
        String body = httpResponse.body();
        Instant end = Instant.now();
        logger.info("请求CSP服务响应，耗时：{}，结果：{}", Duration.between(start, end).toMillis(), body);
        TransactionTrackContextUtils.setTrackLogResultData("responseStatus", httpResponse.isOk());
        TransactionTrackContextUtils.setTrackLogResultData("responseData", body);
        TransactionTrackContextUtils.setTrackLogResultData("responseCode", httpResponse.getStatus());
        return JSON.parseObject(body, clazz);
    }



    /**
     * Throws when b is true, and the exception carries only the message, with no error code.
     */
    private static void isTrue(boolean b, String msg) {
        if (b) {
            throw new BizException(msg);
        }
    }


}
