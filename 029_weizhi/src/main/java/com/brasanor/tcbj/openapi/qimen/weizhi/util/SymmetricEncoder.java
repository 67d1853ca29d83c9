/*
 * Scrambles a message reversibly by XOR-ing its UTF-8 bytes with a repeating key and wrapping the
 * result in Base64. XORdecode reverses XORencode when given the same key. Null content, or a null
 * or empty key, passes through unchanged in both directions.
 */
package com.brasanor.tcbj.openapi.qimen.weizhi.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * 报文对称加解密：内容与密钥逐字节异或后Base64编码
 */
public class SymmetricEncoder {

    private SymmetricEncoder() {
    }

    /**
     * 加密：UTF-8字节与密钥循环异或，结果Base64编码。内容或密钥为空时原样返回。
     */
    public static String XORencode(String content, String key) {
        if (content == null || key == null || key.isEmpty()) {
            return content;
        }
        byte[] data = xor(content.getBytes(StandardCharsets.UTF_8), key.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(data);
    }

    /**
     * 解密：Base64解码后与密钥循环异或，按UTF-8还原。内容或密钥为空时原样返回。
     */
    public static String XORdecode(String content, String key) {
        if (content == null || key == null || key.isEmpty()) {
            return content;
        }
        // trim removes surrounding whitespace and line breaks. Any other invalid Base64 makes the
        // decoder throw IllegalArgumentException.
        byte[] data = xor(Base64.getDecoder().decode(content.trim()), key.getBytes(StandardCharsets.UTF_8));
        return new String(data, StandardCharsets.UTF_8);
    }

    private static byte[] xor(byte[] data, byte[] key) {
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            // The key repeats by index modulo its length: with a 3-byte key, data byte 4 uses key
            // byte 1.
            out[i] = (byte) (data[i] ^ key[i % key.length]);
        }
        return out;
    }
}
