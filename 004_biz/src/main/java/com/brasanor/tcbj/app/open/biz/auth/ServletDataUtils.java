/*
 * Parses a raw URL query string into an insertion-ordered JSONObject of parameter names to values.
 */
package com.brasanor.tcbj.app.open.biz.auth;

import com.alibaba.fastjson.JSONObject;

import java.util.stream.Stream;

/**
 * 请求数据解析工具
 */
public class ServletDataUtils {

    public static JSONObject urlParse(String queryString) {
        return parseUrlData(queryString);
    }

    /**
     * Splits on '&' and then on '='. Values are not URL-decoded, so "a=1&b=2=3&c" yields {a:"1",
     * b:"2", c:""}.
     */
    private static JSONObject parseUrlData(String data) {
        String[] split = data.split("&");
        JSONObject result = new JSONObject(split.length, true);
        Stream.of(split).forEach(str -> {
            String[] param = str.split("=");
            result.put(param[0], param.length > 1 ? param[1] : "");
        });
        return result;
    }
}
