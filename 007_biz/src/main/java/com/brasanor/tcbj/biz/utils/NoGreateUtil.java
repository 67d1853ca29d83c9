/*
 * Builds merge order numbers "MER" + yyyyMMdd + a six-digit sequence. The counter is kept in the
 * cache under the day's prefix and set to expire about a day after that day's first number.
 */
package com.brasanor.tcbj.biz.utils;

import com.brasanor.huieryun.cache.api.ICacheService;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component
public class NoGreateUtil {


    @Resource
    private ICacheService cacheService;

    /**
     * An existing key is incremented without touching its expiry. On first use, the minute
     * difference times 60 becomes the key's lifetime in seconds.
     */
    private long generate(String key, Date expireTime) {
        boolean exists = cacheService.exists(key);
        if (exists) {
            return cacheService.incr(key);
        } else {
            int expireSecond = com.brasanor.util.DateUtil.getDifferMinute(new Date(), expireTime) * 60;
            return cacheService.incr(key, expireSecond);
        }
    }


    public String generateSaleOrderMergeNo(){
        LocalDateTime now = LocalDateTime.now();
        String orderIdPrefix = "MER" + getOrderIdPrefix(now, "yyyyMMdd");
        long generate = generate(orderIdPrefix, getExpireAtTime(now));
        // %06d pads the counter, e.g. 42 becomes "000042"; past 999999 the number grows to seven
        // digits.
        return orderIdPrefix + String.format("%1$06d", generate);
    }

    /**
     * now plus one day, so the first key of the day lives about 1440 minutes, i.e. 86400 seconds.
     */
    private Date getExpireAtTime(LocalDateTime now) {
        ZoneId zoneId = ZoneId.systemDefault();
        LocalDateTime localDateTime = now.plusDays(1);
        ZonedDateTime zdt = localDateTime.atZone(zoneId);
        return Date.from(zdt.toInstant());
    }


    private static String getOrderIdPrefix(LocalDateTime now,String format){
        return now.format(DateTimeFormatter.ofPattern(format));
    }
}
