/*
 * Null-tolerant fastjson helpers: a raw response string is parsed into a JSONObject, and nested
 * objects or arrays are then read from it, each step returning null rather than failing when its
 * input is absent.
 */
package com.brasanor.tcbj.openapi.qimen.weizhi.util;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * json解析工具
 */
public class JsonParseUtil {

    /**
     * 解析stirng为JSONObject，解析失败返回null
     */
    public static JSONObject stringToJson(String response) {
        try {
            return JSONObject.parseObject(response);
        }catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取json对象
     */
    public static JSONObject getJson(JSONObject json, String jsonName) {
        // This null guard lets calls chain directly on stringToJson's result without a separate
        // check after a failed parse.
        if (null != json) {
            return json.getJSONObject(jsonName);
        }
        return null;
    }

    /**
     * 获取JsonArray
     */
    public static JSONArray getJsonArray(JSONObject json, String jsonName) {
        if (null != json) {
            return json.getJSONArray(jsonName);
        }
        return null;
    }
}
