/* Stand-in for the maker's framework: ILockService held in this process (locks expire after their lease). */
package com.brasanor.huieryun.lock.impl;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.springframework.stereotype.Service;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;

@Service
public class InProcessLockService implements ILockService {

    private static final class Hold {
        final String token;
        final long until;

        Hold(String token, long until) {
            this.token = token;
            this.until = until;
        }
    }

    private final Map<String, Hold> holds = new HashMap<>();

    @Override
    public Mutex lock(String group, String key, int expireSeconds) {
        return lock(group, key, expireSeconds, expireSeconds, TimeUnit.SECONDS);
    }

    @Override
    public synchronized Mutex lock(String group, String key, long waitTime, long leaseTime, TimeUnit unit) {
        String name = group + ":" + key;
        long deadline = System.currentTimeMillis() + unit.toMillis(waitTime);
        while (true) {
            long now = System.currentTimeMillis();
            Hold hold = holds.get(name);
            if (hold == null || hold.until <= now) {
                String token = UUID.randomUUID().toString();
                holds.put(name, new Hold(token, now + unit.toMillis(leaseTime)));
                return new Mutex(name, token);
            }
            long wait = Math.min(deadline, hold.until) - now;
            if (now >= deadline) {
                throw new BizException("-1", "lock busy: " + name);
            }
            try {
                wait(Math.max(1, wait));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new BizException("-1", "interrupted waiting for lock " + name);
            }
        }
    }

    @Override
    public synchronized void unlock(Mutex mutex) {
        if (mutex == null) {
            return;
        }
        Hold hold = holds.get(mutex.getName());
        if (hold != null && hold.token.equals(mutex.getToken())) {
            holds.remove(mutex.getName());
            notifyAll();
        }
    }
}
