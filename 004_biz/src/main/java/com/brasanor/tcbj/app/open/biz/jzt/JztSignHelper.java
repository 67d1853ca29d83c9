/*
 * Computes HMAC-SHA256 of UTF-8 content keyed by the UTF-8 secret, with a new Mac each call so one
 * instance can be shared.
 */
package com.brasanor.tcbj.app.open.biz.jzt;

import java.nio.charset.StandardCharsets;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 九州通请求签名：HmacSHA256，结果为小写十六进制。
 */
public class JztSignHelper {

    public String sign(String secret, String content) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] bytes = mac.doFinal(content.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Two hex digits per byte, negatives as unsigned, so 32 digest bytes give 64
                // characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // Null inputs end here too, wrapped unchecked with the cause kept.
            throw new IllegalStateException("九州通签名失败", e);
        }
    }
}
