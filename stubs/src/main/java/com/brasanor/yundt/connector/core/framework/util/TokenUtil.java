package com.brasanor.yundt.connector.core.framework.util;

/**
 * Stand-in for the platform connector's access token helper (outside code). There is no connector
 * here to issue a token, so the token is empty.
 */
public class TokenUtil {

    private TokenUtil() {
    }

    public static String getAccessToken() {
        return "";
    }
}
