/*
 * Holds one shared string constant that gives the name of a cache key.
 */
package com.brasanor.tcbj.center.openapi.common;

public class OpenApiConstant {
    public static final String STRING_CODE_CHECK_CACHE_KEY = "string_code_check_cache_key";
}
