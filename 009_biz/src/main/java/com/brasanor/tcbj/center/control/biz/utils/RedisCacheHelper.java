/*
 * Read-through cache helper that returns the cached value for a key, or computes the value with a
 * supplier and stores it.
 */
package com.brasanor.tcbj.center.control.biz.utils;

import com.brasanor.huieryun.cache.api.ICacheService;

import java.util.Objects;
import java.util.function.Supplier;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component
public class RedisCacheHelper {
    @Resource
    private ICacheService cacheService;

    public <T> T putCacheIfAbsent(String key, Class<T> clz, Supplier<T> supplier) {
        // Passes 0 as the expiry seconds, whose meaning is left to the cache service.
        return putCacheIfAbsent(key, clz, 0, supplier);
    }

    public <T> T putCacheIfAbsent(String key, Class<T> clz, int seconds, Supplier<T> supplier) {
        Objects.requireNonNull(key);
        Objects.requireNonNull(clz);
        T cache = cacheService.getCache(key, clz);
        // A stored null looks the same as a miss, so the supplier runs again for it. The read and
        // the write are separate calls, so concurrent callers may each run the supplier.
        if (cache != null) {
            return cache;
        }
        T object = supplier.get();
        cacheService.setCache(key, object, seconds);
        return object;
    }
}
