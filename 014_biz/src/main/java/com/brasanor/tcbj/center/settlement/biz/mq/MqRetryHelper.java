/*
 * Turns a fixed comma-separated list of retry intervals into seconds and returns the interval for
 * a given failed-attempt count. The list is filled by the constructor, and getSingle hands out one
 * shared instance built the first time it is called. Intervals are looked up by attempt index, and
 * there is no entry past the last one.
 */
package com.brasanor.tcbj.center.settlement.biz.mq;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 消费消息重试时间计算
 */
public class MqRetryHelper {
    /**
     * Each entry is a number followed by a one-letter unit, for example "30m" or "12h".
     */
    private static final String RETRY_TEIMS = "5m,10m,10m,15m,30m,1h,2h,3h,5h,8h,12h"; // 消息消费失败重试时间间隔字符串，m为分钟，h为小时


    public static MqRetryHelper getSingle() {
        return SingletonHolder.mSington;
    }

    public MqRetryHelper() {
        parseTime();
    }

    /**
     * The holder class is only initialised on the first getSingle call. By then MqRetryHelper's
     * own static list already exists, so the constructor can append to it.
     */
    private static class SingletonHolder {
        private static final MqRetryHelper mSington = new MqRetryHelper();
    }

    private static final List<Long> RETRY_TEIMS_LIST = new ArrayList<Long>(10);

    private static final String MINUTES_UNIT = "m";
    private static final String HOURS_UNIT = "h";

    /**
     * 解析时间间隔字符串，将其转化为秒
     */
    private void parseTime() {
        String[] timeArr = RETRY_TEIMS.split(",");
        for (int i = 0; i < timeArr.length; i++) {
            // Drops the last character, the unit, so "15m" leaves "15". Any entry without "m" is
            // taken as hours, so "12h" becomes 43200 seconds.
            String timeStr = timeArr[i].substring(0, timeArr[i].length() - 1);
            if (timeArr[i].contains(MINUTES_UNIT)) { // 分钟单位
                long secondsOfMinutes = TimeUnit.MINUTES.toSeconds(Long.parseLong(timeStr));
                RETRY_TEIMS_LIST.add(secondsOfMinutes);
            } else { // 小时单位
                long secondsOfHours = TimeUnit.HOURS.toSeconds(Long.parseLong(timeStr));
                RETRY_TEIMS_LIST.add(secondsOfHours);
            }
        }
    }

    /**
     * getRetryTime 根据失败重试次数，获取本次失败重试时间间隔
     *
     */
    public Long getRetryTime(int tryTimes) {
        // Attempt index 0 gives 300 seconds and index 5 gives 3600. An index at or beyond the list
        // size returns null, and a negative index throws from ArrayList.get.
        if (tryTimes >= RETRY_TEIMS_LIST.size()) {
            return null;
        }
        return RETRY_TEIMS_LIST.get(tryTimes);
    }

}
