/*
 * Converts between Date values and the two trade string forms, an eight-digit day and a six-digit
 * 24-hour time, each call building its own SimpleDateFormat so no formatter is shared between
 * threads.
 */
package com.brasanor.tcbj.center.settlement.biz.utils;

import com.brasanor.cube.commons.exceptions.BizException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 交易日期、时间的格式转换（交易日期 yyyyMMdd，交易时间 HHmmss）
 */
public class DateUtil {

    public static final String TRANS_DATE_PATTERN = "yyyyMMdd";
    public static final String TRANS_TIME_PATTERN = "HHmmss";

    /**
     * 当天的交易日期
     */
    public static String getTransDate() {
        return getTransDate(new Date());
    }

    /**
     * 日期的交易日期（yyyyMMdd）
     */
    public static String getTransDate(Date date) {
        return new SimpleDateFormat(TRANS_DATE_PATTERN).format(date);
    }

    /**
     * 交易日期（yyyyMMdd）转日期
     */
    public static Date getTransDate(String transDate) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(TRANS_DATE_PATTERN);
            // Strict parsing rejects out-of-range fields such as month 13 rather than rolling them
            // into the next year; a null or unparsable string becomes a BizException with code -1
            // that carries the input.
            format.setLenient(false);
            return format.parse(transDate);
        } catch (ParseException | NullPointerException e) {
            throw new BizException("-1", "交易日期格式错误：" + transDate);
        }
    }

    /**
     * 当前的交易时间
     */
    public static String getTransTime() {
        return getTransTime(new Date());
    }

    /**
     * 日期的交易时间（HHmmss）
     */
    public static String getTransTime(Date date) {
        return new SimpleDateFormat(TRANS_TIME_PATTERN).format(date);
    }
}
