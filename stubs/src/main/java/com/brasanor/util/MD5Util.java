/* Stand-in for the maker's framework: MD5 digest as lower-case hex. */
package com.brasanor.util;

import java.nio.charset.StandardCharsets;

import org.springframework.util.DigestUtils;

public final class MD5Util {

    private MD5Util() {
    }

    public static String getMd5ByString(String text) {
        return text == null ? null : DigestUtils.md5DigestAsHex(text.getBytes(StandardCharsets.UTF_8));
    }
}
