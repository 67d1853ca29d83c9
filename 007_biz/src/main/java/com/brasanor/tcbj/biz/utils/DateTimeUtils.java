package com.brasanor.tcbj.biz.utils;

import cn.hutool.core.lang.Pair;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

/**
 * Date helpers of the cost reports: formatting and parsing, month ranges of a bookkeeping month
 * ("yyyy-MM") and durations written as days, hours and minutes.
 */
public final class DateTimeUtils {

    public static final String DATE_PATTERN = "yyyy-MM-dd";
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String MONTH_PATTERN = "yyyy-MM";

    private DateTimeUtils() {
    }

    /**
     * The date in the pattern, or null for a null date.
     */
    public static String formatDate(Date date, String pattern) {
        if (date == null) {
            return null;
        }
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * A "yyyy-MM-dd HH:mm:ss" text as a date; a date alone ("yyyy-MM-dd") is read as its start.
     * Blank or unreadable text gives null.
     */
    public static Date parseDateTime(String text) {
        if (StringUtils.isBlank(text)) {
            return null;
        }
        Date date = parse(text.trim(), DATE_TIME_PATTERN);
        return date != null ? date : parse(text.trim(), DATE_PATTERN);
    }

    /**
     * A "yyyy-MM-dd" text as a date; blank or unreadable text gives null.
     */
    public static Date parseDate(String text) {
        if (StringUtils.isBlank(text)) {
            return null;
        }
        return parse(text.trim(), DATE_PATTERN);
    }

    /**
     * The month of the date as its number without a leading zero ("1" to "12"), or null for a
     * null date.
     */
    public static String getMonth(Date date) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return String.valueOf(calendar.get(Calendar.MONTH) + 1);
    }

    /**
     * The first and the last moment of a bookkeeping month ("yyyy-MM"), or null when the month is
     * blank or unreadable.
     */
    public static Pair<Date, Date> getByMonth(String month) {
        if (StringUtils.isBlank(month)) {
            return null;
        }
        Date start = parse(month.trim(), MONTH_PATTERN);
        if (start == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(start);
        calendar.add(Calendar.MONTH, 1);
        calendar.add(Calendar.MILLISECOND, -1);
        return new Pair<>(start, calendar.getTime());
    }

    /**
     * The first and the last second of a bookkeeping month ("yyyy-MM") as "yyyy-MM-dd HH:mm:ss",
     * or null when the month is blank or unreadable.
     */
    public static Pair<String, String> getByMonthStr(String month) {
        Pair<Date, Date> range = getByMonth(month);
        if (range == null) {
            return null;
        }
        return new Pair<>(formatDate(range.getKey(), DATE_TIME_PATTERN), formatDate(range.getValue(), DATE_TIME_PATTERN));
    }

    /**
     * The first day of the previous month, at 00:00:00, as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getBeforeFirstMonthDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return formatDate(calendar.getTime(), DATE_PATTERN) + " 00:00:00";
    }

    /**
     * The last day of the previous month, at 23:59:59, as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getBeforeLastMonthDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return formatDate(calendar.getTime(), DATE_PATTERN) + " 23:59:59";
    }

    /**
     * The day that lies the given number of days from today (negative: back), as "yyyy-MM-dd".
     */
    public static String getDateStr(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return formatDate(calendar.getTime(), DATE_PATTERN);
    }

    /**
     * A number of minutes written as days, hours and minutes, e.g. 1565 gives "1天2小时5分钟".
     */
    public static String getDayByMm(BigDecimal minutes) {
        return minutes == null ? null : durationText(minutes.longValue());
    }

    /**
     * The time gone by since the date, written as days, hours and minutes.
     */
    public static String getDayByMm(Date since) {
        if (since == null) {
            return null;
        }
        return durationText((System.currentTimeMillis() - since.getTime()) / 60000L);
    }

    private static String durationText(long minutes) {
        long days = minutes / (24 * 60);
        long hours = minutes % (24 * 60) / 60;
        long rest = minutes % 60;
        StringBuilder text = new StringBuilder();
        if (days != 0) {
            text.append(days).append("天");
        }
        if (days != 0 || hours != 0) {
            text.append(hours).append("小时");
        }
        return text.append(rest).append("分钟").toString();
    }

    private static Date parse(String text, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setLenient(false);
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
