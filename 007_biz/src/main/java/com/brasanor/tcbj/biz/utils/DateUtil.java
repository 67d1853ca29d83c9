/*
 * Small helpers for "yyyy-MM-dd" and "yyyy-MM" values. They shift a date string by one day in
 * either direction and turn a "yyyy-MM" month into its first and last instants in the system time
 * zone. Each call creates its own SimpleDateFormat, so the class holds no shared formatter.
 */
package com.brasanor.tcbj.biz.utils;

import com.brasanor.exceptions.BizException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

public class DateUtil {
    private static final String formatStr = "yyyy-MM-dd";

    public static String formatYM(Date date){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
        return dateFormat.format(date);
    }

    /**
     * Calendar carries across month and year ends, so the last day of December becomes the first
     * of January. Any failure, including null or malformed input, is rethrown as BizException with
     * code "-1".
     */
    public static String addOneDay(String dateStr){
        Date parse = null;
        try {
            parse = new SimpleDateFormat(formatStr).parse(dateStr);
            Calendar calendar = new GregorianCalendar();
            calendar.setTime(parse);
            calendar.add(calendar.DATE,1);
            java.util.Date date = calendar.getTime();
            return new SimpleDateFormat(formatStr).format(date);
        } catch (Exception e) {
            e.printStackTrace();
            throw new BizException("-1",e.getMessage());
        }
    }

    /**
     * Unlike addOneDay, a bad string surfaces here as a checked ParseException instead of a
     * BizException.
     */
    public static String reduceOneDay(String dateStr) throws ParseException {
        Date parse = new SimpleDateFormat(formatStr).parse(dateStr);
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(parse);
        calendar.add(calendar.DATE,-1);
        java.util.Date date = calendar.getTime();
        return new SimpleDateFormat(formatStr).format(date);
    }

    /**
     * 传入 月份获取月份范围
     */
    public static Map<String,Date> getDealTimeScope(String bookkeepingMonth){
        // Expects "yyyy-MM". A February in a leap year ends on day 29. Bad input throws
        // DateTimeParseException.
        YearMonth yearMonthObject = YearMonth.parse(bookkeepingMonth);

        // 月份的第一天，默认时间为00:00
        LocalDateTime startOfMonth = yearMonthObject.atDay(1).atStartOfDay();

        // 月份的最后一天，时间设置为23:59:59
        LocalDateTime endOfMonth = yearMonthObject.atEndOfMonth().atTime(23, 59, 59);


        // 转换为java.util.Date
        Date startDate = Date.from(startOfMonth.atZone(ZoneId.systemDefault()).toInstant());
        // The end is 23:59:59.000, so a range check against it excludes times later within that
        // last second.
        Date endDate = Date.from(endOfMonth.atZone(ZoneId.systemDefault()).toInstant());

        // Callers read the two bounds by the keys "startDate" and "endDate".
        Map<String,Date> result = new HashMap<>();

        result.put("startDate",startDate);
        result.put("endDate",endDate);

        return result;
    }
}
