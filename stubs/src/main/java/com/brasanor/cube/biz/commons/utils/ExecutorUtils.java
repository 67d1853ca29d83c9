/* Stand-in for the maker's framework: runs work on a shared background thread pool. */
package com.brasanor.cube.biz.commons.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorUtils {

    private static final ExecutorService POOL = Executors.newFixedThreadPool(8, r -> {
        Thread t = new Thread(r, "executor-utils");
        t.setDaemon(true);
        return t;
    });

    private ExecutorUtils() {
    }

    public static void execute(Runnable task) {
        POOL.execute(task);
    }
}
