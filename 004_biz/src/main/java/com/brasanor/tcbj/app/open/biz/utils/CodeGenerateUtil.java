/*
 * Generates daily sequential numbers. A cache counter keyed by prefix plus the current yyyyMMdd
 * date is incremented, and its value is zero-padded and appended after the prefix and date.
 * Because the date is part of the key, each new date uses a new counter. Each counter key is given
 * an expiry one day after the call that sets it.
 */
package com.brasanor.tcbj.app.open.biz.utils;

import com.brasanor.huieryun.cache.api.ICacheService;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component
public class CodeGenerateUtil {

    @Resource
    private ICacheService cacheService;

    public static String getIdPrefix(LocalDateTime now) {
        // yyyyMMdd
        return now.format(DateTimeFormatter.ofPattern("yyyyMMdd"));
    }


    private long generate(String key, Date expireTime) {
        long index = cacheService.incrBy(key, 1L);
        Long expire = cacheService.getToLiveTime(key);
        // The deadline is set only when the cache reports -1 as the key's time-to-live, so later
        // increments keep the first deadline instead of pushing it back.
        if (expire ==-1L){
            cacheService.expireAt(key, expireTime.getTime());
        }
        return index;
    }

    /**
     * @param prefix 单号前缀 例如:TCA
     * @return
     */
    public String generateNo(String prefix, int weiShu) {
        LocalDateTime now = LocalDateTime.now();
        String idPrefix = getIdPrefix(now);
        // Padding widens but never truncates. For example, prefix "TCA", weiShu 4 and counter 7
        // give "TCA", the eight-digit date, then "0007"; counter 12345 keeps all five digits.
        return prefix + idPrefix
                + String.format("%1$0" + weiShu + "d", generate(prefix + idPrefix, getExpireAtTime(now)));
    }

    public String generateNoWithSplit(String prefix, int weiShu, String split) {
        LocalDateTime now = LocalDateTime.now();
        String idPrefix = getIdPrefix(now);
        return prefix + split + idPrefix + split
                + String.format("%1$0" + weiShu + "d", generate(prefix + idPrefix, getExpireAtTime(now)));
    }

    private Date getExpireAtTime(LocalDateTime now) {
        ZoneId zoneId = ZoneId.systemDefault();
        LocalDateTime localDateTime = now.plusDays(1);
        ZonedDateTime zdt = localDateTime.atZone(zoneId);
        return Date.from(zdt.toInstant());
    }
}
