/*
 * Stand-in for the maker's framework: ICacheService held in this process's memory. Values are
 * kept as JSON text (strings as they are), so a read returns a copy, as a remote cache would.
 * Lists (lpush, lpushx, rpop, blpop, getList) are Redis lists on the program's Redis, named
 * "<default group>:<key>", since the code also pushes to them there directly.
 * Settings: stubs.cache.default-group (default "default").
 */
package com.brasanor.huieryun.cache.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

import com.alibaba.fastjson.JSON;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Redis answers an INCRBY on a non-number or past the long range with an error; the in-memory
 * counters here instead fail with a Java exception or wrap around.
 */
@Service
public class InMemoryCacheService implements ICacheService {

    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private static final class Entry {
        final Object data;
        volatile long expireAt;

        Entry(Object data, long expireAt) {
            this.data = data;
            this.expireAt = expireAt;
        }

        boolean expired() {
            return expireAt > 0 && System.currentTimeMillis() >= expireAt;
        }
    }

    private final Map<String, Entry> store = new ConcurrentHashMap<>();

    @Autowired
    private ObjectProvider<StringRedisTemplate> redisTemplate;

    @Value("${stubs.cache.default-group:default}")
    private String defaultGroup = "default";

    private static String key(String group, String key) {
        return group == null || group.isEmpty() ? key : group + ":" + key;
    }

    /**
     * Zero or fewer seconds gives no expiry here, so expire(key, 0) keeps the key for good, while
     * a Redis EXPIRE with a non-positive time deletes the key.
     */
    private static long deadline(long seconds) {
        return seconds > 0 ? System.currentTimeMillis() + seconds * 1000L : 0;
    }

    private static String text(Object value) {
        return value instanceof String ? (String) value : JSON.toJSONString(value);
    }

    private Entry live(String key) {
        Entry e = store.get(key);
        if (e != null && e.expired()) {
            store.remove(key, e);
            return null;
        }
        return e;
    }

    @SuppressWarnings("unchecked")
    private static <T> T convert(String text, Class<T> type) {
        if (text == null) {
            return null;
        }
        if (type == String.class || type == Object.class) {
            return (T) text;
        }
        return JSON.parseObject(text, type);
    }

    @Override
    public String getDefaultGroup() {
        return defaultGroup;
    }

    @Override
    public boolean setCache(String key, Object value) {
        return setCache(key, value, 0);
    }

    @Override
    public boolean setCache(String group, String key, Object value) {
        return setCache(key(group, key), value, 0);
    }

    @Override
    public boolean setCache(String key, Object value, long seconds) {
        store.put(key, new Entry(text(value), deadline(seconds)));
        return true;
    }

    @Override
    public boolean setCache(String group, String key, Object value, long seconds) {
        return setCache(key(group, key), value, seconds);
    }

    @Override
    public <T> T getCache(String key, Class<T> type) {
        Entry e = live(key);
        // A key holding a hash gives null here, whereas a Redis GET on a hash fails with a
        // wrong-type error.
        return e == null || !(e.data instanceof String) ? null : convert((String) e.data, type);
    }

    @Override
    public <T> T getCache(String group, String key, Class<T> type) {
        return getCache(key(group, key), type);
    }

    @Override
    public <T> T getCache(String group, String key, TypeReference<T> type) {
        String text = getCache(key(group, key), String.class);
        try {
            return text == null ? null : MAPPER.readValue(text, type);
        } catch (Exception ex) {
            throw new IllegalStateException("cannot read cached " + key, ex);
        }
    }

    @Override
    public boolean delCache(String key) {
        return store.remove(key) != null;
    }

    @Override
    public boolean delCache(String group, String key) {
        return delCache(key(group, key));
    }

    @Override
    public synchronized boolean setIfAbsent(String key, Object value, int seconds) {
        if (live(key) != null) {
            return false;
        }
        return setCache(key, value, seconds);
    }

    @Override
    public Long setnx(String key, String value) {
        return setIfAbsent(key, value, 0) ? 1L : 0L;
    }

    @Override
    public boolean exists(String key) {
        return live(key) != null;
    }

    @Override
    public boolean expire(String key, int seconds) {
        Entry e = live(key);
        if (e == null) {
            return false;
        }
        e.expireAt = deadline(seconds);
        return true;
    }

    @Override
    public boolean expire(String group, String key, int seconds) {
        return expire(key(group, key), seconds);
    }

    @Override
    public boolean expireAt(String key, long timeMillis) {
        Entry e = live(key);
        if (e == null) {
            return false;
        }
        // A time of zero or less means no expiry here, since expired() checks only positive
        // deadlines, while a Redis EXPIREAT with a past time deletes the key.
        e.expireAt = timeMillis;
        return true;
    }

    @Override
    public Long getToLiveTime(String key) {
        Entry e = live(key);
        if (e == null) {
            return -2L;
        }
        return e.expireAt == 0 ? -1L : Math.max(0, (e.expireAt - System.currentTimeMillis()) / 1000);
    }

    @Override
    public Long incr(String key) {
        return incrBy(key, 1L, 0);
    }

    @Override
    public Long incr(String key, int seconds) {
        return incrBy(key, 1L, seconds);
    }

    @Override
    public Long incrBy(String key, long delta) {
        return incrBy(key, delta, 0);
    }

    @Override
    public synchronized Long incrBy(String key, long delta, long seconds) {
        Entry e = live(key);
        // An increment past Long.MAX_VALUE wraps to a negative number here, while Redis refuses it
        // with an overflow error and keeps the old value.
        long value = (e == null ? 0L : Long.parseLong(((String) e.data).trim())) + delta;
        store.put(key, new Entry(String.valueOf(value), e == null ? deadline(seconds) : e.expireAt));
        return value;
    }

    /** Lists live on the program's Redis under "<default group>:<key>", where the code also pushes to them. */
    private String listKey(String key) {
        return key(defaultGroup, key);
    }

    private StringRedisTemplate redis() {
        return redisTemplate.getObject();
    }

    @Override
    public Long lpush(String key, List<String> values) {
        return redis().opsForList().leftPushAll(listKey(key), values);
    }

    @Override
    public Long lpushx(String key, List<String> values) {
        Long size = 0L;
        for (String value : values) {
            // Each value goes as its own push, so other clients can act between them, unlike a
            // single Redis LPUSHX given all the values.
            size = redis().opsForList().leftPushIfPresent(listKey(key), value);
        }
        return size;
    }

    @Override
    public String rpop(String key) {
        return redis().opsForList().rightPop(listKey(key));
    }

    @Override
    public String blpop(int timeoutSeconds, String key) {
        return redis().opsForList().leftPop(listKey(key), timeoutSeconds, TimeUnit.SECONDS);
    }

    @Override
    public <T> List<T> getList(String key, Class<T> type) {
        List<String> list = redis().opsForList().range(listKey(key), 0, -1);
        List<T> out = new ArrayList<>();
        if (list != null) {
            list.forEach(s -> out.add(convert(s, type)));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private synchronized Map<String, String> hash(String key, boolean create, int seconds) {
        Entry e = live(key);
        if (e == null || !(e.data instanceof Map)) {
            if (!create) {
                return null;
            }
            e = new Entry(new ConcurrentHashMap<String, String>(), deadline(seconds));
            store.put(key, e);
        }
        return (Map<String, String>) e.data;
    }

    @Override
    public <T> T hget(String key, String field, Class<T> type) {
        Map<String, String> hash = hash(key, false, 0);
        return hash == null ? null : convert(hash.get(field), type);
    }

    @Override
    public boolean hset(String key, String field, Object value, int seconds) {
        hash(key, true, seconds).put(field, text(value));
        return true;
    }

    @Override
    public boolean hset(String group, String key, String field, Object value, int seconds) {
        return hset(key(group, key), field, value, seconds);
    }

    @Override
    public Long hdel(String key, String[] fields) {
        Map<String, String> hash = hash(key, false, 0);
        long n = 0;
        if (hash != null) {
            for (String f : fields) {
                n += hash.remove(f) != null ? 1 : 0;
            }
        }
        return n;
    }

    @Override
    public Long hdel(String group, String key, String... fields) {
        return hdel(key(group, key), fields);
    }
}
