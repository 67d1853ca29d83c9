/*
 * Sends one signed POST to an open-API endpoint and prints the headers and the response body. The
 * business map is serialized to JSON, and an MD5 of that JSON is placed in a sorted map with the
 * timestamp, nonce, key and secret. The joined pairs are then signed with HMAC-SHA256 keyed by the
 * secret. The nonce and timestamp are generated once and reused in both the signature and the
 * headers, so they have to exist before either is built.
 */
package com.brasanor.tcbj.app.open.biz;

import cn.hutool.crypto.digest.MD5;
import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpResponse;
import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import org.apache.commons.codec.digest.HmacAlgorithms;
import org.apache.commons.codec.digest.HmacUtils;

public class TestRestHttp {

    public static void main(String[] args) {
        String url = "http://minishop.example/gateway/api/openapi/v1/erp/order/honour/agreement/detail";
        String applicationKey = "<APPLICATION_KEY>";
        String applicationSecret = "<APPLICATION_SECRET>";
        Map<String, Object> bizParam = null;
        // 如果业务参数需要新增字段，则使用Map
        // map的新增字段
        Map<String, Object> ext = null;
            ext = new HashMap<>();
            ext.put("decimalSample", "1.00");
            ext.put("IntSample", 1);
        // 业务数据体
        bizParam = new HashMap<>();
        bizParam.put("ywId","YD209849_000274202111080034");
        String content = JSONObject.parseObject(JSONObject.toJSONString(bizParam), Feature.OrderedField).toJSONString(); // 有序封装后的json字符串
        String nonce = UUID.randomUUID().toString();
        // Milliseconds since the epoch, as a decimal string.
        String timestamp = System.currentTimeMillis() + "";
        // String ordering puts uppercase before lowercase, so the pairs join as Application-Key,
        // Application-Secret, X-Nonce, X-Yx-Timestamp, then md5.
        Map<String, String> signMap = new TreeMap<>();
        signMap.put("X-Yx-Timestamp", timestamp);
        signMap.put("X-Nonce", nonce);
        signMap.put("Application-Key", applicationKey);
        signMap.put("Application-Secret", applicationSecret);
        // The digest covers the exact string later sent as the body, so changing content after
        // this line breaks the match.
        signMap.put("md5", MD5.create().digestHex16(content)); // body内容摘要
        StringBuilder sb = new StringBuilder();
        signMap.forEach((k, v) -> {
            sb.append(k).append("=").append(v).append("&");
        });
        HmacUtils hmac = new HmacUtils(HmacAlgorithms.HMAC_SHA_256, applicationSecret);
        String signatureStr = sb.substring(0, sb.length() - 1); // 使用TreeMap是为了key自然排序，使用StringBuilder的目的是去掉最后一个&，不可用replace去替换字符串的所有&
        String signature = hmac.hmacHex(signatureStr); // 签名结果，十六进制字符串
        Map<String, String> headers = new HashMap<>();
        headers.put("Application-Key", applicationKey);
        headers.put("X-Yx-Nonce", nonce);
        headers.put("X-Yx-Timestamp", timestamp);
        headers.put("X-Yx-Signature", signature);
        HttpRequest bodyRequest = HttpUtil.createPost(url).body(content);
        // The true flag replaces any header of the same name already on the request.
        HttpResponse execute = bodyRequest.headerMap(headers, true).execute();
        System.out.println(headers);

        System.out.println(execute.body());
    }

}
