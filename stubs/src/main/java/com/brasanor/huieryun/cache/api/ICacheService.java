/*
 * Stand-in for the maker's framework: the cache service (key/value with expiry in seconds,
 * counters, lists and hashes). A group, where given, prefixes the key ("group:key").
 */
package com.brasanor.huieryun.cache.api;

import java.util.List;

import com.fasterxml.jackson.core.type.TypeReference;

public interface ICacheService {

    String getDefaultGroup();

    /** Sets the value without expiry. */
    boolean setCache(String key, Object value);

    boolean setCache(String key, Object value, long seconds);

    /** Sets the value in the group without expiry. */
    boolean setCache(String group, String key, Object value);

    boolean setCache(String group, String key, Object value, long seconds);

    <T> T getCache(String key, Class<T> type);

    <T> T getCache(String group, String key, Class<T> type);

    <T> T getCache(String group, String key, TypeReference<T> type);

    boolean delCache(String key);

    boolean delCache(String group, String key);

    /** Sets the value only when the key holds none; true when it was set. */
    boolean setIfAbsent(String key, Object value, int seconds);

    /** Sets the value only when the key holds none: 1 when it was set, 0 otherwise. */
    Long setnx(String key, String value);

    boolean exists(String key);

    boolean expire(String key, int seconds);

    boolean expire(String group, String key, int seconds);

    /** Expires the key at the given time (milliseconds since the epoch). */
    boolean expireAt(String key, long timeMillis);

    /** Seconds the key still lives: -1 without expiry, -2 when absent. */
    Long getToLiveTime(String key);

    Long incr(String key);

    /** Increments; a new key expires after the given seconds. */
    Long incr(String key, int seconds);

    Long incrBy(String key, long delta);

    /** Increments by delta; a new key expires after the given seconds. */
    Long incrBy(String key, long delta, long seconds);

    Long lpush(String key, List<String> values);

    /** Pushes only onto an existing list. */
    Long lpushx(String key, List<String> values);

    String rpop(String key);

    /** Pops the head of the list, waiting at most the given seconds; null when none came. */
    String blpop(int timeoutSeconds, String key);

    <T> List<T> getList(String key, Class<T> type);

    <T> T hget(String key, String field, Class<T> type);

    boolean hset(String key, String field, Object value, int seconds);

    boolean hset(String group, String key, String field, Object value, int seconds);

    Long hdel(String key, String[] fields);

    Long hdel(String group, String key, String... fields);
}
