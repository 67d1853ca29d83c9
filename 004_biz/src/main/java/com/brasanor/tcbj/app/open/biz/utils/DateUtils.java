/*
 * Formats a Date as a string in one fixed pattern, returning null for null.
 */
package com.brasanor.tcbj.app.open.biz.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期格式化工具。
 */
public class DateUtils {

    private DateUtils() {
    }

    /**
     * yyyy-MM-dd HH:mm:ss；null 返回 null。
     */
    public static String formatYMDHms(Date date) {
        // A new formatter is made on each call, so no formatter instance is shared between
        // threads; it uses the JVM's default time zone.
        return date == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }
}
