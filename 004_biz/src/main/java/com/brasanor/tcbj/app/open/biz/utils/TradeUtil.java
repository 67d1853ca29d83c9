/*
 * Generates trade and order numbers from the current time, a shared cache counter and random
 * digits. The static methods reach ICacheService through the static tradeUtil instance that init
 * sets, so they need this bean to be initialised first. Trade numbers join the timestamp, a
 * three-digit counter slot and four more digits. Order numbers join a customer prefix, the date
 * and a random four-digit number, which is reserved in the cache and redrawn while that number is
 * already taken.
 */
package com.brasanor.tcbj.app.open.biz.utils;

import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.util.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.RandomUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class TradeUtil {
    private static final Logger logger = LoggerFactory.getLogger(TradeUtil.class);

    private final static String TRADE_NO = "TRADENO";
    private final static Integer STR_FORMAT_10 = 10;
    private final static Integer STR_FORMAT_100 = 100;
    private final static Integer STR_FORMAT_1000 = 1000;
    private final static String INDEX_OF_STR = "_";
    private final static String ORDER_NO_RANDOM_CACHE = "ORDER_NO_RANDOM_CACHE:";
    /**
     * Modulus for the shared counter, so a slot is always in 0..998 and fits in three digits.
     */
    private static int maxPerMSECSize = 999;

    private static TradeUtil tradeUtil ;

    @Autowired
    ICacheService cacheService;

    /**
     * 生成交易单号
     *
     * @return
     */
    public static String generateTradeNo(String rootTradeNo) {
        // The pattern yields 17 digits; the round trip through long keeps all 17, because the year
        // does not start with zero.
        long nowLong = Long.parseLong(new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()));
        String timeStr = String.valueOf(nowLong);
        String timeSecondStr = timeStr.substring(0, 14);
        String timeMsecStr = timeStr.substring(14, 17);
        // The increment goes through the cache service under one TRADE_NO key, so every caller of
        // both generateTradeNo methods shares the same counter.
        Long result = tradeUtil.cacheService.incr(TRADE_NO);

        // Example: a counter value of 1000 gives 1000 % 999 = 1, which becomes "001"; a value of
        // 1998 gives 0, which becomes "000".
        Long mod = result % maxPerMSECSize;
        String resultNo = "" + mod;
        if (mod < STR_FORMAT_10) {
            resultNo = "00" + mod;
        } else if (mod >= STR_FORMAT_10 && mod < STR_FORMAT_100) {
            resultNo = "0" + mod;
        }
        // Keeps the last four characters; rootTradeNo must be non-null and at least four
        // characters long, or substring throws.
        rootTradeNo = rootTradeNo.substring(rootTradeNo.length()-4);
        // The layout is 14 digits of date and time to the second, then "0", then 3 millisecond
        // digits, 3 counter digits and 4 trailing characters, 25 characters in all.
        String tradeNo = timeSecondStr + "0" + timeMsecStr + resultNo+rootTradeNo;
        System.out.println(tradeNo);
        return tradeNo;
    }

    /**
     * 生成交易单号
     *
     * @return
     */
    public static String generateTradeNo() {
        long nowLong = Long.parseLong(new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()));
        String timeStr = String.valueOf(nowLong);
        String timeSecondStr = timeStr.substring(0, 14);
        String timeMsecStr = timeStr.substring(14, 17);
        Long result = tradeUtil.cacheService.incr(TRADE_NO);
        Long mod = result % maxPerMSECSize;
        String resultNo = "" + mod;
        String romNo = "";
        if (mod < STR_FORMAT_10) {
            resultNo = "00" + mod;
        } else if (mod >= STR_FORMAT_10 && mod < STR_FORMAT_100) {
            resultNo = "0" + mod;
        }
        // nextInt's upper bound is exclusive, so the value is 1..9998, left-padded with zeros to
        // four digits.
        int romNum = RandomUtils.nextInt(1, 9999);
        romNo = romNum + "";
        if (romNum < STR_FORMAT_10) {
            romNo = "000" + romNum;
        } else if (romNum >= STR_FORMAT_10 && romNum < STR_FORMAT_100) {
            romNo = "00" + romNum;
        } else if (romNum >= STR_FORMAT_100 && romNum < STR_FORMAT_1000) {
            romNo = "0" + romNum;
        }
        return timeSecondStr + "0" + timeMsecStr + resultNo + romNo;
    }


    /**
     * 生成订单编号
     *
     * @return
     */
    public static String generateOrderNo(String customerCode) {
        long nowLong = Long.parseLong(new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()));
        String timeStr = String.valueOf(nowLong);
        // Only the first 8 characters, the yyyyMMdd date, go into the order number.
        String timeSecondStr = timeStr.substring(0, 8);
        String romNo = "";
        Integer romNum = RandomUtils.nextInt(1, 9999);
        logger.info("生成订单编号,随机数：{}", romNum);
        if (romNum < 10) {
            romNo = "000" + romNum;
        } else if (romNum >= 10 && romNum < 100) {
            romNo = "00" + romNum;
        } else if (romNum >= 100 && romNum < 1000) {
            romNo = "0" + romNum;
        } else if (romNum >= 1000 && romNum < 10000) {
            romNo = "" + romNum;
        }
        // indexOf returns -1 when the code has no "_", which gives an empty prefix. For example,
        // "AB_123" gives "AB_" followed by the 8 date digits and a padded random number such as
        // "0042".
        String tradeNo = customerCode.substring(0,customerCode.indexOf(INDEX_OF_STR)+1) + timeSecondStr + romNo;
        logger.info("生成订单编号：{}", tradeNo);
        String cacheOrderNo = tradeUtil.cacheService.getCache(ORDER_NO_RANDOM_CACHE + tradeNo, String.class);
        logger.info("缓存中获取订单号：{}", cacheOrderNo);
        // A number already reserved in the cache is redrawn by recursion, and each call draws a
        // new random value.
        if(StringUtils.isNotBlank(cacheOrderNo)){
            return generateOrderNo(customerCode);
        }

        // The expiry is DateUtil.dateDiff between now and DateUtil.getDayEnd, divided by 1000; the
        // int cast applies before the division.
        int expired = (int)DateUtil.dateDiff(new Date(),DateUtil.getDayEnd())/1000;
        // The existence check and this write are separate cache calls, so the reservation is
        // recorded only after the number has been chosen.
        tradeUtil.cacheService.setCache(ORDER_NO_RANDOM_CACHE + tradeNo,tradeNo,expired);
        return tradeNo;
    }


    /**
     * Reserves a random number per customerCode with the same redraw-and-cache pattern and expiry
     * as generateOrderNo, keyed on the customer code and the number.
     */
    private static Integer getRomNum(String customerCode) {
        int romNum = RandomUtils.nextInt(1, 9999);
        Integer cache = tradeUtil.cacheService.getCache(ORDER_NO_RANDOM_CACHE + customerCode +":"+ romNum,Integer.class);
        logger.info("缓存中获取随机数：{}", cache);
        if(cache != null){
            return getRomNum(customerCode);
        }
        int expired = (int)DateUtil.dateDiff(new Date(),DateUtil.getDayEnd())/1000;
        tradeUtil.cacheService.setCache(ORDER_NO_RANDOM_CACHE + customerCode +":" + romNum,romNum,expired);
        return romNum;
    }

    @PostConstruct
    public void init(){
        // Publishes this injected instance so the static methods can reach its cacheService.
        tradeUtil = this;
        tradeUtil.cacheService =  cacheService;
    }

    public static void main(String[] args) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            sdf.parse("2022-05-14 23:49:59");

            DateUtil.getDayEnd();
            int ex = (int)DateUtil.dateDiff(new Date(),DateUtil.getDayEnd())/1000;
            System.out.println(ex);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
