/* Stand-in for the maker's framework: named locks (group + key). A lock not got in time throws. */
package com.brasanor.huieryun.lock.api;

import java.util.concurrent.TimeUnit;

public interface ILockService {

    /** Waits up to expireSeconds for the lock and holds it at most expireSeconds. */
    Mutex lock(String group, String key, int expireSeconds);

    /** Waits up to waitTime for the lock and holds it at most leaseTime. */
    Mutex lock(String group, String key, long waitTime, long leaseTime, TimeUnit unit);

    void unlock(Mutex mutex);
}
