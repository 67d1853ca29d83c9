/*
 * Runs caller-supplied functions on one shared, bounded pool, either fire-and-forget or blocking
 * for the result. The pool is static, so every instance, whatever its type arguments, shares the
 * same threads and queue.
 */
package com.brasanor.tcbj.app.open.biz.utils;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import org.springframework.stereotype.Component;

@Component
     public class ThreadPoolUtils <T,R>{

    /**
     * The core size equals the CPU count and the maximum is four times that; idle extra threads
     * end after 120 s, and the fair queue holds 10 tasks. Once the queue and all threads are full,
     * CallerRunsPolicy runs the task on the submitting thread instead of rejecting it.
     */
    private static ThreadPoolExecutor OPENAPI_GLOBAL_THREAD_POOL = new ThreadPoolExecutor(
            Runtime.getRuntime().availableProcessors(),
            Runtime.getRuntime().availableProcessors() *4,
            120000L,
            TimeUnit.MILLISECONDS,
            new ArrayBlockingQueue<>(10,true),Executors.defaultThreadFactory(),
            new ThreadPoolExecutor.CallerRunsPolicy());

    /**
     * 开启异步任务
     */
    public void submitAsyncTask(Function<T,R> func,T param){
         // The function's return value is discarded. A thrown exception only has its stack trace
         // printed, and the caller is never told.
         CompletableFuture.runAsync(()->func.apply(param),OPENAPI_GLOBAL_THREAD_POOL)
                 .exceptionally(e->{
                     e.printStackTrace();
                     return null;
                 });
    }

    /**
     * 提交任务并等待结果，失败时返回null
     */
    public R submitSyncTask(Function<T,R> func,T param){
        try {
             // get() blocks until the task is done. On interruption or a thrown exception the
             // trace is printed and null is returned, which looks the same as a function that
             // itself returned null.
             return CompletableFuture.supplyAsync(()->func.apply(param),OPENAPI_GLOBAL_THREAD_POOL).get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return null;
    }
}
