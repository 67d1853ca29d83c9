/*
 * Sends the whole request DTO by POST, serialized as JSON, to the URL the DTO itself carries, and
 * parses the reply into a JSONObject.
 */
package com.brasanor.tcbj.app.open.biz.utils;

import cn.hutool.http.HttpRequest;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.center.openapi.api.dto.request.TouchSyncMainDataReqDto;

/**
 * 调用主数据 WebService：请求参数以 JSON 发往 dto 的 url，返回体按 JSON 解析。
 */
public class WebServiceUtil {

    private WebServiceUtil() {
    }

    public static JSONObject invokeRemoteMethod(TouchSyncMainDataReqDto dto) {
        // The url field is part of the posted body too, since the whole DTO is serialized.
        String resp = HttpRequest.post(dto.getUrl()).body(JSON.toJSONString(dto), "application/json").execute().body();
        return JSON.parseObject(resp);
    }
}
