/* Stand-in for the maker's framework: random text codes. */
package com.brasanor.util;

import java.security.SecureRandom;

public final class RandomCodeUtil {

    private static final String DIGITS = "0123456789";
    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();

    private RandomCodeUtil() {
    }

    /** A random code of length characters; type 1: digits, 2: letters, any other: digits and letters. */
    public static String generateTextCode(int type, int length) {
        String chars = type == 1 ? DIGITS : type == 2 ? LETTERS : DIGITS + LETTERS;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return sb.toString();
    }
}
