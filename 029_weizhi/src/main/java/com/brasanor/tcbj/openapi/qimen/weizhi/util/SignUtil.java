/*
 * Computes a request signature over a parameter map. signTopRequest joins non-empty name and value
 * pairs in the map's own iteration order, so callers pass it through sortByKey first to get
 * ascending names. It then either takes MD5 of secret + pairs + secret or takes HMAC-MD5 keyed by
 * the secret. It returns uppercase hex.
 */
package com.brasanor.tcbj.openapi.qimen.weizhi.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 开放平台请求签名
 */
public class SignUtil {

    private static final String SIGN_METHOD_MD5 = "md5";
    private static final String SIGN_METHOD_HMAC = "hmac";

    private SignUtil() {
    }

    /**
     * 按参数名升序排列
     */
    public static Map<String, String> sortByKey(Map<String, String> params) {
        // TreeMap uses natural String order, which is case-sensitive ("Z" sorts before "a"), and
        // it throws NullPointerException on a null key.
        return new TreeMap<>(params);
    }

    /**
     * 签名：按参数名顺序拼接非空的“名+值”；md5 方式首尾加密钥后取MD5，hmac 方式以密钥做HMAC-MD5；结果为大写十六进制。
     */
    public static String signTopRequest(Map<String, String> params, String secret, String signMethod) {
        StringBuilder query = new StringBuilder();
        // The match is exact and case-sensitive, so null, "HMAC" or any other value takes the MD5
        // path.
        boolean md5 = !SIGN_METHOD_HMAC.equals(signMethod);
        if (md5) {
            query.append(secret);
        }
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // With {app_key=k, v=""}, only "app_keyk" is appended, because v has an empty value.
            if (entry.getKey() != null && !entry.getKey().isEmpty() && entry.getValue() != null && !entry.getValue().isEmpty()) {
                query.append(entry.getKey()).append(entry.getValue());
            }
        }
        try {
            byte[] bytes;
            if (md5) {
                query.append(secret);
                bytes = MessageDigest.getInstance("MD5").digest(query.toString().getBytes(StandardCharsets.UTF_8));
            } else {
                Mac mac = Mac.getInstance("HmacMD5");
                mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacMD5"));
                bytes = mac.doFinal(query.toString().getBytes(StandardCharsets.UTF_8));
            }
            StringBuilder sign = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff stops negative bytes from sign-extending. Each byte gives two
                // digits, so both digests come out as 32 characters.
                sign.append(String.format("%02X", b & 0xff));
            }
            return sign.toString();
        } catch (GeneralSecurityException e) {
            // Algorithm or key failures are rethrown unchecked, so callers need no catch clause.
            throw new IllegalStateException("签名失败", e);
        }
    }
}
