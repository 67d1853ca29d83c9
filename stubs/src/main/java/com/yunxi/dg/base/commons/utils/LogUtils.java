package com.yunxi.dg.base.commons.utils;

import com.alibaba.fastjson.JSON;

/** Stand-in for a helper of the platform base commons library (outside code): log text of an object. */
public class LogUtils {

    /** The object as JSON, "null" for null. */
    public static String buildLogContent(Object object) {
        return JSON.toJSONString(object);
    }
}
