/*
 * A scheduled job that applies queued price updates held in a cache list, and registers or
 * disables its own scheduler task at startup. execute does nothing unless
 * customer.price.relation.sync is true. Otherwise doExecute reads the whole list under REDIS_KEY,
 * turns each entry into an ItemUpdatePriceVo, hands it to ItemUpdatePriceProcessor, pops as many
 * entries as were read, and deletes the key once the list is empty. run depends on a separate
 * flag: when it is false, SchedulerHelper disables the task with biz code priceSyncEvent; when it
 * is true, SchedulerHelper creates and enables that task with the configured cron.
 */
package com.brasanor.tcbj.app.open.biz.scheduler;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.tcbj.app.open.biz.mq.dispatch.processor.ItemUpdatePriceProcessor;
import com.brasanor.tcbj.app.open.biz.mq.dispatch.vo.ItemUpdatePriceVo;
import com.brasanor.yundt.cube.center.scheduler.api.ITaskApi;
import com.brasanor.yundt.cube.center.scheduler.api.query.ITaskQueryApi;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import java.util.List;
import java.util.stream.Stream;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * The bean name is the same string that run passes as the biz code to SchedulerHelper.
 */
@Component("priceSyncEvent")
@Scope("prototype")
public class PriceSyncEvent extends SingleTupleScheduleEvent implements CommandLineRunner {

    private static final Logger logger = LoggerFactory.getLogger(PriceSyncEvent.class);

    @Resource
    private ItemUpdatePriceProcessor itemUpdatePriceProcessor;
    @Resource
    private SchedulerHelper schedulerHelper;

    @Resource
    private ICacheService cacheService;
    @Resource
    private ITaskQueryApi taskQueryApi;
    @Resource
    private ITaskApi iTaskApi;
    @Value("${scheduler.client.app_code:tcbj-openapi-platform}")
    private String appCode;
    @Value("${scheduler.client.syncPriceEventCron:0 */10 * * * ?}")
    private String syncPriceEventCron;

    /**
     * Bound to scheduler.client.ifOpenSyncPrice; it only decides in run whether the task is
     * registered or disabled, not whether execute does any work.
     */
    @Value("${scheduler.client.ifOpenSyncPrice:false}")
    private boolean ifOpenSyncStore;

    /**
     * Key of the cache list that holds pending price updates; execute reads from it and then pops
     * from it.
     */
    public final static String REDIS_KEY = "PRICE_TENANT:UPDATE";
    public final static String REDIS_KEY_LOCK = "PRICE_TENANT:LOCK";

    /**
     * When false, execute reports success without reading the cache, so an enabled task still runs
     * but changes nothing.
     */
    @Value("${customer.price.relation.sync:false}")
    private boolean syncOpen;

    /**
     * No preparation is needed before a run.
     */
    @Override
    public void before(TaskMsg taskMsg) {

    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        // Returning true marks the run as finished even though nothing was processed.
        if (!this.syncOpen) {
            return true;
        }
        long startTime = System.currentTimeMillis();
        // 从redis中获取价格
        List<String> objs = cacheService.getList(REDIS_KEY, String.class);
        // 更新价格
        doExecute(objs);

        long endTime = System.currentTimeMillis();

        logger.info("定时价格同步结束，用时：{}",endTime-startTime+"ms");
        return true;
    }

    /**
     * An empty or null list returns at once without touching the cache.
     */
    private void doExecute(List<String> objs) {
        if (CollectionUtils.isEmpty(objs)) {
            return;
        }

        logger.info("同步价格更新数量:{}", objs.size());

        // Each entry is split on ItemUpdatePriceProcessor.SPLIT and its second segment is parsed
        // as JSON. An entry without the separator, or a processor failure, throws before the pops
        // below run, so the whole batch stays in the list and is read again on the next run.
        objs.stream().map(obj -> JSONObject.parseObject(obj.split(ItemUpdatePriceProcessor.SPLIT)[1],ItemUpdatePriceVo.class)).forEach(itemUpdatePriceProcessor::execute);
        // 清除redis Push 数据
        Stream.iterate(0, n -> n + 1).limit(objs.size()).forEach(n -> cacheService.rpop(REDIS_KEY));
        // 删除缓存
        if (CollectionUtils.isEmpty(cacheService.getList(REDIS_KEY, String.class))) {
            // The key is deleted only when a second read finds the list empty, so entries still in
            // the list are kept.
            cacheService.delCache(REDIS_KEY);
        }
    }

    /**
     * No cleanup is needed after a run.
     */
    @Override
    public void after(TaskMsg taskMsg) {

    }

    /**
     * 初始化调度任务
     *
     * @param args
     */
    @Override
    public void run(String... args) {
        // Runs once at startup.
        logger.info(">>>>调度任务开始创建");
        try{
            if (!this.ifOpenSyncStore) {
                logger.info(">>>>不初始化任务");
                // 关闭此定时时间
                schedulerHelper.stopEvent("priceSyncEvent");
                // Returns before registration, so a disabled configuration never creates the task.
                return;
            }
            // SchedulerHelper rethrows creation errors, so a failure skips the success log and
            // lands in the catch below.
            schedulerHelper.startSyncEvent(appCode,"priceSyncEvent","定时同步价格任务",syncPriceEventCron);
            logger.info(">>>>调度任务创建成功");
        }catch (Throwable e){
            logger.error(e.getMessage(),e);
        }

    }
}
