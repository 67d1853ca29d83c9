/*
 * Posts a map as a JSON body to a URL, optionally with headers, logs the raw reply and parses it
 * into the caller's type; the overload without headers forwards to the full one with null headers.
 */
package com.brasanor.tcbj.app.open.biz.utils;

import cn.hutool.http.HttpRequest;
import com.alibaba.fastjson.JSON;
import java.util.Map;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * JSON POST 调用外部接口，返回体按给定类型解析。
 */
@Component
public class HttpUtil {

    private static final Logger log = LoggerFactory.getLogger(HttpUtil.class);

    /**
     * 以 JSON 发送 body。
     */
    public <T> T httpPost(String url, Map<String, Object> body, Class<T> clazz) {
        return httpPost(url, null, body, clazz);
    }

    /**
     * 以 JSON 发送 body，headers 为空时不加请求头。
     */
    public <T> T httpPost(String url, Map<String, ?> headers, Map<String, Object> body, Class<T> clazz) {
        HttpRequest post = HttpRequest.post(url).body(JSON.toJSONString(body), "application/json");
        if (headers != null) {
            // Each header value is sent as its String.valueOf form, so numbers and other objects
            // go out as text; a null value stays null.
            headers.forEach((k, v) -> post.header(k, v == null ? null : String.valueOf(v)));
        }
        String resp = post.execute().body();
        log.info("httpPost url:{}, response:{}", url, resp);
        return JSON.parseObject(resp, clazz);
    }
}
