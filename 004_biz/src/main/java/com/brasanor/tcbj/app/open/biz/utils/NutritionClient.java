/*
 * Sends JSON POST requests to the nutrition service, whose base address comes from
 * NutritionConfig. Spring injects the config into the bean, and init copies it into a static field
 * so that the static execute can be called without the bean. Because of that, execute works only
 * after the container has run init. Each call logs the request, records the URL and body in the
 * transaction track context, times the call and returns the raw response body for
 * NutritionResponseHelper.checkResponse to validate.
 */
package com.brasanor.tcbj.app.open.biz.utils;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpResponse;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.component.track.commons.utils.TransactionTrackContextUtils;
import com.brasanor.tcbj.app.open.biz.config.NutritionConfig;

import java.time.Duration;
import java.time.Instant;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class NutritionClient {

    private final static Logger logger = LoggerFactory.getLogger(NutritionClient.class);

    @Resource
    private NutritionConfig nutritionConfig;

    private static NutritionConfig NUTRITION_CONFIG;

    @PostConstruct
    public void init() {
        new NutritionClient();
        // Static copy of the injected config, read by every execute call.
        NUTRITION_CONFIG = nutritionConfig;
    }

    public static String execute(String api, Object data) {
        logger.info("营养家服务请求：{}，{}", api, ObjectUtil.isNotEmpty(data) ? JSON.toJSONString(data) : "无入参");
        // This check runs after the first log line, so a blank api is still logged before the
        // exception.
        if (StringUtils.isBlank(api)) {
            throw new BizException("请求api路径不能为空");
        }
        String url = NUTRITION_CONFIG.buildRequestServiceUrl(api);
        String bodyParams = JSON.toJSONString(data);
        logger.info("请求路径：{}", url);
        logger.info("请求参数：{}", bodyParams);
        HttpRequest post = cn.hutool.http.HttpUtil.createPost(url);
        post.body(bodyParams);
        TransactionTrackContextUtils.setTrackLogRequestData("requestUrl", url);
        TransactionTrackContextUtils.setTrackLogRequestData("requestData", bodyParams);
        Instant start = Instant.now();
        // The HTTP status is not inspected here; the body is returned whatever the status, and the
        // elapsed time is measured only around this call.
        HttpResponse httpResponse = post.execute();
        String body = httpResponse.body();
        Instant end = Instant.now();
        logger.info("执行营养家API请求响应，耗时：{}，结果：{}", Duration.between(start, end).toMillis(), body);
        return body;
    }

}
