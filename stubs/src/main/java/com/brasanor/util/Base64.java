/* Stand-in for the maker's framework: Base64 of UTF-8 text. */
package com.brasanor.util;

import java.nio.charset.StandardCharsets;

public final class Base64 {

    private Base64() {
    }

    public static String encodeString(String text) {
        return text == null ? null : java.util.Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String decodeString(String text) {
        return text == null ? null : new String(java.util.Base64.getDecoder().decode(text), StandardCharsets.UTF_8);
    }
}
