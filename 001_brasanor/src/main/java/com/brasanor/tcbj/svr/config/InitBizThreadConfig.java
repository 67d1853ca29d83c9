/*
 * Starts one InnerTradeOrderTask once the Spring Boot application has started, handing it the
 * injected storage-charge, cache, Redis template and lock services. The task is queued on the
 * shared StorageChargeHelper.storageExecutor, so run itself only submits it and does not perform
 * the task's work directly.
 */
package com.brasanor.tcbj.svr.config;

import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.tcbj.biz.service.IStorageChargeDetailService;
import com.brasanor.tcbj.biz.service.impl.StorageChargeHelper;
import com.brasanor.tcbj.biz.task.InnerTradeOrderTask;

import javax.annotation.Resource;

import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.data.redis.core.CustomStringRedisTemplate;
import org.springframework.stereotype.Component;

@Component
public class InitBizThreadConfig implements ApplicationRunner {

    @Resource
    private ICacheService cacheService;

    @Resource
    private IStorageChargeDetailService storageChargeDetailService;

    @Resource
    private CustomStringRedisTemplate stringRedisTemplate;

    @Resource
    private ILockService lockService;


    @Override
    public void run(ApplicationArguments args) throws Exception {
        StorageChargeHelper.storageExecutor.execute(new InnerTradeOrderTask(storageChargeDetailService,cacheService,stringRedisTemplate,lockService));

    }
}
