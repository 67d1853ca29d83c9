/* Stand-in for the maker's framework: object and JSON text conversion (by fastjson). */
package com.brasanor.cube.utils.bean;

import com.alibaba.fastjson.JSON;

public final class ObjectHelper {

    private ObjectHelper() {
    }

    public static String bean2Json(Object bean) {
        return bean == null ? null : JSON.toJSONString(bean);
    }

    @SuppressWarnings("unchecked")
    public static <T> T Json2Bean(String json, Class<?> type) {
        return json == null || json.isEmpty() ? null : (T) JSON.parseObject(json, type);
    }
}
