/* Stand-in for the maker's framework: plain HTTP calls returning the response body. */
package com.brasanor.huieryun.core.util;

import com.brasanor.util.HttpUtil;

public final class HttpUtils {

    private HttpUtils() {
    }

    public static String get(String url) {
        return HttpUtil.sendGet(url);
    }
}
