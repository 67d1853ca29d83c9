/* Stand-in for the maker's framework: JSON conversion (done by fastjson). */
package com.brasanor.huieryun.core.util;

public final class JSON {

    private JSON() {
    }

    public static String toJsonString(Object value) {
        return com.alibaba.fastjson.JSON.toJSONString(value);
    }

    public static String toJSONString(Object value) {
        return com.alibaba.fastjson.JSON.toJSONString(value);
    }

    public static <T> T parseObject(String text, Class<T> type) {
        return com.alibaba.fastjson.JSON.parseObject(text, type);
    }
}
