/*
 * Standalone main that sends one signed POST to an order agreement detail endpoint, then prints
 * the headers and the raw response body. The key, secret, nonce, timestamp and a 16-character MD5
 * of the JSON body are joined as sorted key=value pairs and HMAC-SHA256-signed with the secret.
 * The key, nonce, timestamp and signature go out as headers.
 */
package com.brasanor.tcbj.app.open.biz.apitest;

import cn.hutool.crypto.digest.MD5;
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
        String url = "http://shop.example/gateway/api/openapi/v1/erp/order/honour/agreement/detail";
        String applicationKey = "YOUR_APPLICATION_KEY";
        String applicationSecret = "YOUR_APPLICATION_SECRET";

        Map<String, Object> extFields = new HashMap<>();
        extFields.put("decimalSample", "1.00");
        extFields.put("IntSample", 1);

        Map<String, Object> bizParam = new HashMap<>();
        bizParam.put("ywId", "YD209849_000274202111080034");

        // Round-trips bizParam through fastjson, keeping the field order of the serialized text;
        // this single string is both hashed and sent as the body, so the MD5 covers exactly what
        // is sent.
        String compressedPayload = JSONObject.parseObject(JSONObject.toJSONString(bizParam), Feature.OrderedField).toJSONString();

        String nonce = UUID.randomUUID().toString();
        String timestamp = System.currentTimeMillis() + "";

        // Sorted keys fix the join order as Application-Key, Application-Secret, X-Nonce,
        // X-Yx-Timestamp, md5.
        Map<String, String> signMap = new TreeMap<>();
        signMap.put("X-Yx-Timestamp", timestamp);
        signMap.put("X-Nonce", nonce);
        signMap.put("Application-Key", applicationKey);
        signMap.put("Application-Secret", applicationSecret);

        String md5Hex16 = MD5.create().digestHex16(compressedPayload);
        signMap.put("md5", md5Hex16);
        StringBuilder signStr = new StringBuilder();
        signMap.forEach((k, v) -> signStr.append(k).append("=").append(v).append("&"));

        HmacUtils hmacUtils = new HmacUtils(HmacAlgorithms.HMAC_SHA_256, applicationSecret);
        // Drops the trailing '&' added after every pair before signing, e.g. 'a=1&b=2&' becomes
        // 'a=1&b=2'; the secret is the HMAC key.
        String signature = hmacUtils.hmacHex(signStr.substring(0, signStr.length() - 1));

        //##请求参数
        Map<String, String> headers = new HashMap<>();
        headers.put("Application-Key", applicationKey);
        headers.put("X-Yx-Nonce", nonce);
        headers.put("X-Yx-Timestamp", timestamp);
        headers.put("X-Yx-Signature", signature);

        HttpResponse execute = HttpUtil.createPost(url).body(compressedPayload).headerMap(headers, true).execute();

        System.out.println(headers);
        System.out.println(execute.body());



    }

}
