/* Stand-in for the maker's framework: date formatting, parsing and arithmetic (java.util.Date). */
package com.brasanor.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    public static final String DATE_PATTERN = "yyyy-MM-dd";
    public static final String DATETIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    protected DateUtil() {
    }

    public static String format(Date date, String pattern) {
        return date == null ? null : new SimpleDateFormat(pattern).format(date);
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static String format(Date date) {
        return format(date, DATETIME_PATTERN);
    }

    public static String getDateFormat(Date date, String pattern) {
        return format(date, pattern);
    }

    public static String getDateFormat(Calendar calendar, String pattern) {
        return calendar == null ? null : format(calendar.getTime(), pattern);
    }

    public static String formatDateTime(Date date) {
        return format(date, DATETIME_PATTERN);
    }

    /** yyyy-MM-dd */
    public static String formatDate(Date date) {
        return format(date, DATE_PATTERN);
    }

    /** yyyyMM */
    public static String formatYM(Date date) {
        return format(date, "yyyyMM");
    }

    public static Date parse(String text, String pattern) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern).parse(text.trim());
        } catch (ParseException e) {
            throw new IllegalArgumentException("date " + text + " does not match " + pattern, e);
        }
    }

    /** Parses yyyy-MM-dd HH:mm:ss, yyyy-MM-dd HH:mm, yyyy-MM-dd, yyyyMMddHHmmss, yyyyMMdd or yyyy-MM. */
    public static Date parse(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        String t = text.trim();
        String[] patterns = {DATETIME_PATTERN, "yyyy-MM-dd HH:mm", DATE_PATTERN, "yyyyMMddHHmmss", "yyyyMMdd", "yyyy-MM"};
        for (String p : patterns) {
            if (p.replace("'", "").length() == t.length()) {
                try {
                    SimpleDateFormat f = new SimpleDateFormat(p);
                    f.setLenient(false);
                    return f.parse(t);
                } catch (ParseException ignored) {
                    // next pattern
                }
            }
        }
        throw new IllegalArgumentException("unknown date format: " + text);
    }

    public static Date parseDate(String text, String pattern) {
        return parse(text, pattern);
    }

    public static Date getSysDate() {
        return new Date();
    }

    /** Today at 00:00:00. */
    public static Date getToday() {
        return getDayBegin(new Date());
    }

    /** Today as yyyy-MM-dd. */
    public static String getCurrenDate() {
        return format(new Date(), DATE_PATTERN);
    }

    /** Now as yyyyMMddHHmmssSSS. */
    public static String getCurrentTimeNum() {
        return format(new Date(), "yyyyMMddHHmmssSSS");
    }

    private static Date add(Date date, int field, int amount) {
        if (date == null) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(field, amount);
        return c.getTime();
    }

    public static Date addDays(Date date, int days) {
        return add(date, Calendar.DAY_OF_MONTH, days);
    }

    public static Date addDay(Date date, int days) {
        return addDays(date, days);
    }

    public static Date offsetDay(Date date, int days) {
        return addDays(date, days);
    }

    public static Date addHours(Date date, int hours) {
        return add(date, Calendar.HOUR_OF_DAY, hours);
    }

    public static Date offsetMinute(Date date, int minutes) {
        return add(date, Calendar.MINUTE, minutes);
    }

    public static Date addMonths(Date date, int months) {
        return add(date, Calendar.MONTH, months);
    }

    public static Date offsetMonth(Date date, int months) {
        return addMonths(date, months);
    }

    public static Date getDayBegin(Date date) {
        if (date == null) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    public static Date getDayBegin() {
        return getDayBegin(new Date());
    }

    /** The day's last millisecond (23:59:59.999). */
    public static Date getDayEnd(Date date) {
        Date begin = getDayBegin(date);
        return begin == null ? null : new Date(addDays(begin, 1).getTime() - 1);
    }

    public static Date getDayEnd() {
        return getDayEnd(new Date());
    }

    public static Date getMonthBegin(Date date) {
        Date begin = getDayBegin(date);
        if (begin == null) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(begin);
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c.getTime();
    }

    public static Date getMonthBegin() {
        return getMonthBegin(new Date());
    }

    /** The month's last millisecond. */
    public static Date getMonthEnd(Date date) {
        Date begin = getMonthBegin(date);
        return begin == null ? null : new Date(addMonths(begin, 1).getTime() - 1);
    }

    public static Date getMonthEnd() {
        return getMonthEnd(new Date());
    }

    /** Milliseconds from start to end. */
    public static long dateDiff(Date start, Date end) {
        return end.getTime() - start.getTime();
    }

    /** Whole minutes from start to end. */
    public static int getDifferMinute(Date start, Date end) {
        return (int) (dateDiff(start, end) / 60000);
    }

    /** Whole days from start to end. */
    public static int getDayDiff(Date start, Date end) {
        return (int) ((getDayBegin(end).getTime() - getDayBegin(start).getTime()) / (24L * 3600 * 1000));
    }

    /** Whether date lies within [begin, end]. */
    public static boolean isIn(Date date, Date begin, Date end) {
        return date != null && begin != null && end != null && !date.before(begin) && !date.after(end);
    }
}
