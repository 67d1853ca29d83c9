/*
 * Signs content as its MD5 hex digest, hashing a null content as an empty string.
 */
package com.brasanor.tcbj.app.open.biz.utils;

import cn.hutool.crypto.SecureUtil;

/**
 * 接口签名：内容的 MD5（小写十六进制）。
 */
public class SignUtil {

    private SignUtil() {
    }

    public static String getSign(String content) {
        return SecureUtil.md5(content == null ? "" : content);
    }
}
