package com.yunxi.dg.base.commons.utils;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.brasanor.cube.commons.exceptions.BizException;

/**
 * Stand-in for the platform commons' repeat filter (outside code): runs a task under a key, and
 * a second run under the same key while the first is still going is refused (with the message
 * as a BizException when throwOnRepeat, else skipped). Made a bean by CenterUtilsStandIn.
 */
public class RepeatFilter {

    private final Set<String> running = ConcurrentHashMap.newKeySet();

    public void checkRepeat(String key, Runnable task, boolean throwOnRepeat, String message) {
        if (!running.add(key)) {
            if (throwOnRepeat) {
                throw new BizException("-1", message);
            }
            return;
        }
        try {
            task.run();
        } finally {
            running.remove(key);
        }
    }
}
