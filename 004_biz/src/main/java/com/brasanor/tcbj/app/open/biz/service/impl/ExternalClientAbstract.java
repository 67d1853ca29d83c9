/*
 * Base for HTTP clients to external systems, typed by the config bean that supplies the service
 * name and URL building. executePost serializes a map to a JSON body, optionally adds headers and
 * form fields, and resolves the URL through the overridable buildUrl. It then records request and
 * response data in the transaction-track context, times the call, and passes the body to the
 * subclass's check before returning it. Token caching helpers wrap ICacheService and turn cache
 * errors into log lines and null results instead of exceptions.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpResponse;
import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.component.track.commons.utils.TransactionTrackContextUtils;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.tcbj.app.open.biz.config.ExternalConfig;

import java.time.Duration;
import java.time.Instant;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * <p>Title: ExternalClientAbstract</p>
 *
 * @className ExternalClientAbstract
 */
public abstract class ExternalClientAbstract<R extends ExternalConfig> {

    private static final Logger logger = LoggerFactory.getLogger(ExternalClientAbstract.class);

    @Resource
    private ICacheService cacheService;

    /**
     * Injected by the generic type R, so each subclass's config type must match exactly one bean.
     */
    @Autowired
    private R config;

    /**
     * 封装获取请求URL方法
     *
     * @param url
     */
    public String buildUrl(String url) {
        // Delegates to the config to turn the given path into the full request URL. Subclasses may
        // override this; E3BSService returns the argument unchanged.
        return config.buildRequestUrl(url);
    }

    /**
     * 封装请求主体Json字符串方法
     *
     * @param headParams
     * @return
     */
    public String buildBodyParams(Map<String, Object> headParams) {
        return JSON.toJSONString(headParams);
    }

    /**
     * 发起POST请求（fastjson序列化）
     * bodyParams：请求主体JSON
     *
     * @param url
     * @param bodyParams
     */
    public String executePost(String url, Map<String, Object> bodyParams) {
        // Passes an empty header map and null form params, so only the JSON body is sent.
        return execute_post(url, bodyParams, new HashMap<>(), null);
    }

    /**
     * 发起POST请求（fastjson序列化）
     * headParams:请求头（类似form的数据）
     *
     * @param url
     * @param bodyParams
     * @param headParams
     * @param params
     */
    public String executePost(String url, Map<String, Object> bodyParams, Map<String, String> headParams, Map<String, Object> params) {
        // Public entry point to the same private flow, with caller-supplied headers and form
        // fields.
        return execute_post(url, bodyParams, headParams, params);
    }

    /**
     * 发起POST请求（fastjson序列化）
     * headParams:请求头（类似form的数据）
     *
     * @param url
     * @param bodyParams
     * @param headParams
     * @param params
     */
    private String execute_post(String url, Map<String, Object> bodyParams, Map<String, String> headParams, Map<String, Object> params) {
        logger.info(config.getServiceName() + "POST请求参入，url：{}", url);
        // Empty or null maps are logged as empty strings rather than serialized.
        logger.info("bodyParams：{}", ObjectUtil.isNotEmpty(bodyParams) ? JSON.toJSONString(bodyParams) : "");
        logger.info("headParams：{}", ObjectUtil.isNotEmpty(headParams) ? JSON.toJSONString(headParams) : "");
        logger.info("params：{}", ObjectUtil.isNotEmpty(params) ? JSON.toJSONString(params) : "");
        // The URL is resolved after the raw value is logged. The logs therefore show the
        // unresolved path first, then the resolved URL. Headers are added only when the header map
        // is non-empty, and form fields only when params is non-empty.
        url = buildUrl(url);
        logger.info("请求URL：{}", url);
        // 发起post
        HttpRequest post = HttpUtil.createPost(url);
        // 将请求参数（Map）使用fastjson转成JSON字符串（String）
        String bodyStr = buildBodyParams(bodyParams);
        // 设置请求主体数据
        post.body(bodyStr);
        // 判断头参数是否为空
        if (ObjectUtil.isNotEmpty(headParams)) {
            // 添加header
            post.addHeaders(headParams);
        }
        // 是否存放数据到form格式
        if (ObjectUtil.isNotEmpty(params)) {
            // 添加/设置表单数据
            post.form(params);
        }
        // 推数前埋点
        TransactionTrackContextUtils.setTrackLogRequestData("requestUrl", url);
        // Tracks the serialized JSON body only. Headers and form params are not recorded.
        TransactionTrackContextUtils.setTrackLogRequestData("requestData", bodyStr);
        // 请求时间
        Instant start = Instant.now();
        // 响应
        HttpResponse httpResponse = post.execute();
        String body = httpResponse.body();
        // The end time is taken after the body is read, so the logged duration includes download
        // time.
        Instant end = Instant.now();
        // 打印日志
        logger.info("请求" + config.getServiceName() + "响应耗时：{}，结果：{}", Duration.between(start, end).toMillis(), body);
        // 推数后埋点
        TransactionTrackContextUtils.setTrackLogResultData("responseStatus", httpResponse.isOk());
        TransactionTrackContextUtils.setTrackLogResultData("responseData", body);
        TransactionTrackContextUtils.setTrackLogResultData("responseCode", httpResponse.getStatus());
        // The subclass's check decides success after the response is tracked. It throws to signal
        // failure; otherwise the raw body is returned.
        this.check(body);
        return body;
    }

    /**
     * 请求执行前处理
     *
     * @param headParams
     * @param params
     */
    public void requestPre(Map<String, String> headParams, Map<String, Object> params) {

    }

    /**
     * 响应结果处理和校验，需有子类自定义
     *
     * @param result
     */
    abstract void check(String result);

    /**
     * 设置token缓存
     *
     * @param key
     * @param token
     * @param seconds
     */
    protected void setTokenCache(String key, String token, int seconds) {
        logger.info("设置Token缓存：{}，{}", key, seconds);
        try {
            // 提前15秒
            seconds = seconds - 15;
            // The TTL is shortened so the cached token expires before the issuer's. For example,
            // 7200 seconds becomes 7185.
            boolean b = cacheService.setCache(key, token, seconds);
            if (b) {
                logger.info("设置Token缓存成功");
            } else {
                logger.info("设置Token缓存失败");
            }
        } catch (Exception e) {
            // Exceptions are logged and swallowed, as is a false result above. The caller
            // continues without knowing the token was not cached.
            logger.error("设置Token缓存异常：{}", e.getMessage());
            logger.error(e.getMessage(), e);
        }
    }

    /**
     * 获取token缓存
     *
     * @param key
     * @return
     */
    protected String getTokenCache(String key) {
        logger.info("获取Token缓存：{}", key);
        // A blank key returns null without touching the cache.
        if (StringUtils.isBlank(key)) {
            return null;
        }
        try {
            return (String) cacheService.getCache(key,String.class);
        } catch (Exception e) {
            logger.error("获取Token缓存异常：{}", e.getMessage());
            logger.error(e.getMessage(), e);
            // Any cache error is logged and reported as null, so callers cannot tell it apart from
            // a cache miss.
            return null;
        }
    }

}
