/*
 * Runs an endless consumer loop that takes pre-order numbers from the "innerTradeOrderNotice" list
 * through the cache service with a 30-second blocking pop, then builds inner-trade storage charge
 * details for each one while holding a distributed lock. Every order goes through the same lock
 * key, so holders of that lock handle one order at a time. On any failure the number is pushed
 * back through the Redis template, to a key made of the cache service's default group, a colon and
 * "innerTradeOrderNotice". Each loop turn tags the log context with a fresh request id before
 * popping.
 */
package com.brasanor.tcbj.biz.task;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.tcbj.biz.service.IStorageChargeDetailService;

import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.data.redis.core.CustomStringRedisTemplate;

/**
 * 内部交易订单库存明细生成消息
 *
 */
public class InnerTradeOrderTask implements Runnable{

    private static final Logger LOGGER = LoggerFactory.getLogger(InnerTradeOrderTask.class);

    private ICacheService cacheService;

    private IStorageChargeDetailService storageChargeDetailService;

    private CustomStringRedisTemplate stringRedisTemplate;

    private ILockService lockService;

    public InnerTradeOrderTask(IStorageChargeDetailService storageChargeDetailService,ICacheService cacheService,CustomStringRedisTemplate stringRedisTemplate,ILockService lockService){
        this.storageChargeDetailService = storageChargeDetailService;
        this.cacheService = cacheService;
        this.stringRedisTemplate = stringRedisTemplate;
        this.lockService = lockService;
    }

    /**
     * A blank number returns at once, before any lock is taken or any sleep happens.
     */
    public void dealInnerTradeOrder(String preOrderNo){
        if (StringUtils.isBlank(preOrderNo)) {
            return;
        }
        Mutex mutex = null;
        try {
            final String LOCK_KEY = "DEAL_INNER_TRADE_ORDER";
            // The key is a constant, so every order contends for the same lock. A null mutex
            // becomes a BizException, which lands in the catch block and re-queues the order.
            mutex = lockService.lock(LOCK_KEY, LOCK_KEY, 15);
            if (null == mutex) {
                throw new BizException("内部交易仓储明细生成异常，获取分布式锁失败");
            }
            // The work waits 10 seconds first while still holding the lock, so each order keeps
            // the lock for at least that long.
            if(StringUtils.isNotBlank(preOrderNo)){
                // 先沉睡十秒
                TimeUnit.MILLISECONDS.sleep(10000);
                LOGGER.info("内部交易仓储明细生成：{}",preOrderNo);
                storageChargeDetailService.createInnerTradeOrderDetail(preOrderNo);
            }
        }catch (Exception e){
            e.printStackTrace();
            LOGGER.error("处理异常，重新放回redis：{}",preOrderNo);
            // Any exception is caught here: a lock failure, an interrupt during the sleep, or a
            // service error. The number is appended to the list's tail, so it is retried after
            // orders already waiting. The finally block still runs after this return.
            stringRedisTemplate.opsForList().rightPush(new StringBuilder().append(cacheService.getDefaultGroup()).append(":")
                    .append("innerTradeOrderNotice").toString(), preOrderNo);
            return;
        }finally {
            // Unlock only when a mutex was actually obtained; a failed lock attempt leaves nothing
            // to release.
            if (null != mutex) {
                lockService.unlock(mutex);
            }
        }
    }

    @Override
    public void run() {
        // An exception that escapes dealInnerTradeOrder, such as one from the re-push or from
        // blpop, leaves the while loop and ends run(). After that, this task consumes no more
        // orders.
        try {
            while (true){
                MDC.put("yes.req.requestId", RequestId.createReqId());

                LOGGER.info("开始获取内部交易缓存 > 缓存标识key为 => {}", "innerTradeOrderNotice");
                String preOrderNo = cacheService.blpop(30,"innerTradeOrderNotice");
                LOGGER.info("开始获取内部交易缓存 > 出队 => {}", preOrderNo);

                dealInnerTradeOrder(preOrderNo);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
