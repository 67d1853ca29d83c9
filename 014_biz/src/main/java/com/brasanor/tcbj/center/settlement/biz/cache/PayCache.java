/*
 * Guards payments with short-lived cache markers: setPayingStatus claims an order id through setnx
 * and then sets an expiry, and delPayingSatuts releases it. The list overload claims several ids
 * all-or-nothing, undoing its own claims on the first conflict. A separate pay: key family is
 * built by getCacheKey and removed by delCache. Every operation goes through the injected
 * ICacheService, so all callers sharing that cache see the same markers.
 */
package com.brasanor.tcbj.center.settlement.biz.cache;

import com.brasanor.huieryun.cache.api.ICacheService;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;

/**
 * 支付缓存类，记录支付缓存及支付中状态
 */
@Component
public class PayCache {

    private static Logger logger = LoggerFactory.getLogger(PayCache.class);
    /**
     * 前缀
     */
    public final static String CACHE_PREFIX = "";
    /**
     * 支付key前缀
     */
    public final static String PAY_CACHE_KEY = "pay:";

    /**
     * 支付中状态key前缀
     */
    public final static String PAYING_CACHE_KEY = "paying:";

    @Resource
    private ICacheService bizCacheService;

    /**
     * 支付缓存过期时间
     */
    @Value("${pay.cache.expire.seconds:2592000}")
    private Integer cacheExpireSeconds;

    /**
     * Defaults to 30 seconds; a paying marker that is never deleted lapses after this time, and
     * the order can then be claimed again.
     */
    @Value("${pay.status.expire.seconds:30}")
    private Integer payStatusExpireSeconds;

    /**
     * 清除支付缓存
     *
     * @param orderId
     * @return
     */
    public Boolean delCache(String orderId) {
        return bizCacheService.delCache(getCacheKey(orderId));
    }


    /**
     * 获取key
     *
     * @param orderId
     * @return
     */
    public String getCacheKey(String orderId) {
        // A null orderId fails here with IllegalArgumentException before concatenation; for
        // example "A1" becomes "pay:A1".
        Assert.notNull(orderId, "tradeNo must not null");
        return PAY_CACHE_KEY.concat(orderId);
    }

    /**
     * 标记此笔业务正在支付，已在支付中则返回false
     *
     * @param orderId
     * @return
     */
    public Boolean setPayingStatus(String orderId) {
        // setnx returns 1 only when the key was absent, so only one caller can win the marker for
        // a given order.
        Long flag = bizCacheService.setnx(PAYING_CACHE_KEY.concat(orderId), "doing");
        if (Long.valueOf(1).equals(flag)) {
            // The expiry is set in a separate call after setnx succeeds; without it, a marker that
            // is never deleted would stay until removed.
            bizCacheService.expire(PAYING_CACHE_KEY.concat(orderId), payStatusExpireSeconds);
            return true;
        }
        return false;
    }

    public void delPayingSatuts(String orderId) {
        bizCacheService.delCache(PAYING_CACHE_KEY.concat(orderId));
    }

    public Boolean setPayingStatus(List<String> orderIdList) {
        // A null or empty list fails with IllegalArgumentException.
        Assert.notEmpty(orderIdList, "orderIdList must not empty");
        // A single id goes straight to the single-id overload, with no rollback bookkeeping.
        if (orderIdList.size() == 1) {
            return setPayingStatus(orderIdList.get(0));
        }
        Boolean flag = true;
        int marked = 0;
        for (String orderId : orderIdList) {
            // This stops at the first id that is already marked and removes the markers this call
            // set on the ids before it.
            if (!setPayingStatus(orderId)) {
                flag = false;
                // Example: for [A, B, C] with B already marked, A is claimed and marked becomes 1,
                // B fails, subList(0, 1) releases A, C is never tried, and false is returned. A
                // duplicate such as [A, A] also fails on its second entry and releases the first
                // claim.
                for (String markedId : orderIdList.subList(0, marked)) {
                    delPayingSatuts(markedId);
                }
                break;
            }
            marked++;
        }
        return flag;
    }


    /**
     * <b>根据key自增长</b>
     *
     * @param key     缓存key
     * @param value   本次自增步长
     * @param timeout key的超时时间
     * @return
     */
    private Long idGenerator(String key, Long value, Long timeout) {
        return bizCacheService.incrBy(key, value, timeout);
    }


}
