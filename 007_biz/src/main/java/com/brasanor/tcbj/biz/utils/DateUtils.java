/*
 * Static date helpers and pattern constants: day arithmetic, whole-day differences, month lengths,
 * and today and yesterday bounds, all through Calendar in the default time zone. getDays chains
 * several of them. It parses a month string, moves to that month's last day, then returns either
 * the full month length or today's day of month. The string constants are format patterns only and
 * are not used by the methods here.
 */
package com.brasanor.tcbj.biz.utils;

import com.brasanor.cube.utils.enums.DatePattern;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * 日期处理通用类，扩展cube的DateUtil
 *
 */
public class DateUtils {

    /**
     * yyyyMMdd
     */
    public static final String YYYYMMDD = "yyyyMMdd";

    /**
     * yyMMddHHmm
     */
    public static final String YYMMDDHHMM = "yyMMddHHmm";

    /**
     * 日期格式 yyyy-MM-dd
     */
    public static final String YYYY_MM_DD = "yyyy-MM-dd";

    /**
     * 日期格式 yyyy-MM-dd HH:mm
     */
    public static final String YYYY_MM_DD_HH_mm = "yyyy-MM-dd HH:mm";

    /**
     * 日期格式 yyyy-MM-dd HH:mm:ss
     */
    public static final String YYYY_MM_DD_HH_mm_ss = "yyyy-MM-dd HH:mm:ss";

    /**
     * 时间格式 yyyyMMddHHmmssSSS
     */
    public static final String YYYYMMDDHHmmssSSS = "yyyyMMddHHmmssSSS";

    /**
     * 日期格式 yyyy年MM月dd日hh:mm
     */
    public static final String YYYYMMDDHHMM_CH = "yyyy年MM月dd日hh:mm";

    /**
     * 日期格式 yyyy年MM月dd日HH:mm
     */
    public static final String YYYYMMDDHHMM_CH_24 = "yyyy年MM月dd日HH:mm";

    /**
     * yyMMdd
     */
    public static final String YYMMDD = "yyMMdd";

    /**
     * yyyyMMddHHmmss
     */
    public static final String YYYYMMDDHHMMSS = "yyyyMMddHHmmss";

    /**
     * 日期格式 yyyy-MM-dd HH:mm:ss SSS
     */
    public static final String YYYY_MM_DD_HH_mm_ss_SSS = "yyyy-MM-dd HH:mm:ss SSS";

    /**
     * 时间格式 HH:mm
     */
    public static final String HH_mm = "HH:mm";

    /**
     * 美国时间日期格式 dd MMM
     */
    public static final String US_MM_DD = "dd MMM";

    private DateUtils() {

    }

    /**
     * Negative days move backwards, and Calendar carries across month and year boundaries.
     */
    public static Date addDate(Date date, int days){
        Calendar c = getCalendar(date);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTime();
    }

    /**
     * Measures from time to now, so a past time gives a positive count.
     */
    public static int diffByDay(Date time) {
        Date now = new Date();
        return diffByDay(time, now);
    }

    public static int diffByDay(Date start, Date end) {
        // Integer division truncates toward zero, so 47 hours gives 1 and minus 47 hours gives -1.
        // Days of 23 or 25 hours around a daylight-saving change can shift the count by one.
        return (int) ((end.getTime() - start.getTime()) / (1000 * 60 * 60 * 24));
    }

    public static Calendar getCalendar(Date time){
        Calendar c = Calendar.getInstance();
        // A null time leaves the calendar at the current moment.
        if(null != time){
            c.setTime(time);
        }
        return c;
    }
    public static Integer getDay(String deliverGoodsDate){
        // Takes the third dash-separated part, e.g. "07" from a "yyyy-MM-dd" string. The
        // leading-zero branch removes zero characters, turning "07" into 7; values such as "10" or
        // "30" skip that branch and parse directly.
        String s = deliverGoodsDate.split("-")[2];
        if(s.substring(0, 1).equals("0")){
            return Integer.valueOf(s.replace("0", ""));
        }else{
            return Integer.valueOf(s);
        }
    }

    public static Integer getDays(String date){
        Date time = new Date();
        Date parse = com.brasanor.util.DateUtil.parse(date,DatePattern.MONTH_PATTERN.getPattern());
        // After parsing with the project's month pattern, this moves to the month's last day. If
        // now is already past that day, the result is the month's length, e.g. 30; otherwise it is
        // today's day of month, e.g. 12 on the 12th.
        parse = getMaxMonthDate(parse);
        if (time.after(parse)){
            return getDaysOfMonth(parse);
        } else{
            return getMonthDay(time);
        }
    }


    /**
     * 获得指定日期的月份的最后一天的日期
     * @param date
     * @return
     */
    public static Date getMaxMonthDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Only the day field changes; the time of day from the input is kept.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)); //将日期设置为该月的最后一天
        return calendar.getTime();
    }

    /**
     * 获取指定日期所在月份的总天数
     * @param date
     * @return
     */
    public static int getDaysOfMonth(Date date){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static int getMonthDay( Date date){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.DATE is the same field as DAY_OF_MONTH, so this returns 1 to 31.
        return calendar.get(Calendar.DATE);
    }

    /**
     * 获取昨天开始时间
     *
     * @return
     */
    public static Date getBeginDayOfYesterday() {
        Calendar cal = new GregorianCalendar();
        cal.setTime(com.brasanor.cube.utils.DateUtil.getDayBegin());
        // Stepping back a calendar day rather than 24 hours keeps the same clock time across
        // daylight-saving changes; the same applies to getEndDayOfYesterday.
        cal.add(Calendar.DAY_OF_MONTH, -1);
        return cal.getTime();
    }

    /**
     * 获取昨天结束时间
     *
     * @return
     */
    public static Date getEndDayOfYesterday() {
        Calendar cal = new GregorianCalendar();
        cal.setTime(com.brasanor.cube.utils.DateUtil.getDayEnd());
        cal.add(Calendar.DAY_OF_MONTH, -1);
        return cal.getTime();
    }
    /**
     * Manual check: builds today at 23:59:59 by formatting and re-parsing the date, then prints
     * whether that is after today's midnight.
     */
    public static void main(String[] args) {
        Date preArriveimeStart = new Date();
        preArriveimeStart = com.brasanor.util.DateUtil.parse(String.format("%s %s", com.brasanor.util.DateUtil.format(preArriveimeStart, YYYY_MM_DD), "23:59:59"), YYYY_MM_DD_HH_mm_ss);
        System.out.println(preArriveimeStart.after(DateUtils.getStartTime()));
    }

    public static Date getStartTime() {
        Calendar todayStart = Calendar.getInstance();
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        // Milliseconds are zeroed too, so the result is the exact start of today in the default
        // zone.
        todayStart.set(Calendar.MILLISECOND, 0);
        return todayStart.getTime();
    }
}
