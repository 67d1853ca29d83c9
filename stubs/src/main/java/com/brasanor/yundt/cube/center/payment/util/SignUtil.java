package com.brasanor.yundt.cube.center.payment.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the platform payment center's signing helper (outside code): MD5 digests as
 * lower-case hex. A map is signed as its non-empty entries in key order, "k=v" joined by "&",
 * followed by "&key=" and the secret.
 */
public final class SignUtil {

    private SignUtil() {
    }

    public static String MD5(String text) throws Exception {
        return md5Hex(text);
    }

    public static String MD5(Map<?, ?> params, String secret) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<?, ?> e : new TreeMap<Object, Object>(params).entrySet()) {
            if (e.getValue() == null || String.valueOf(e.getValue()).isEmpty()) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        sb.append("&key=").append(secret);
        return md5Hex(sb.toString());
    }

    private static String md5Hex(String text) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return hex.toString();
    }
}
