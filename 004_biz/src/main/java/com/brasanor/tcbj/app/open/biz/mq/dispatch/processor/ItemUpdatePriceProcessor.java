/*
 * Receives price-change messages and queues them per tenant in the cache list
 * "PRICE_TENANT:UPDATE" rather than applying them directly. process gates on the syncOpen switch
 * or the message's touchSync flag, needs a tenant id, and pushes "tenantId + SPLIT + json" only
 * when no entry for that tenant is present yet. execute does the work on its own small pool: it
 * loads the supplier's applier ids, walks them in batches of limitCount, and sends each batch's
 * price rows to updatePriceList. handle converts rows to ProductPriceRespDto before that remote
 * call.
 */
package com.brasanor.tcbj.app.open.biz.mq.dispatch.processor;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.tcbj.app.open.biz.mq.dispatch.vo.ItemUpdatePriceVo;
import com.brasanor.tcbj.app.open.biz.service.ISellerSkuPriceService;
import com.brasanor.tcbj.app.open.dao.eo.SellerSkuPriceEo;
import com.brasanor.yundt.cube.center.item.api.ISellerSkuPriceApi;
import com.brasanor.yundt.cube.center.item.api.dto.response.ProductPriceRespDto;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * @description: 接收商品商品价格mq消息
 */
@Component
public class ItemUpdatePriceProcessor implements IMessageProcessor<Object> {
    
    private static final Logger log = LoggerFactory.getLogger(ItemUpdatePriceProcessor.class);
    
    @Resource
    private ISellerSkuPriceApi sellerSkuPriceApi;
    
    @Value("${customer.price.relation.pageSize:5000}")
    private Integer pageSize;

    @Value("${customer.price.relation.limitCount:15}")
    private Integer limitCount;
    
    @Resource
    private ISellerSkuPriceService sellerSkuPriceService;
    
    @Value("${customer.price.relation.sync:false}")
    private boolean syncOpen;
    
    @Resource
    private ICommonsMqService commonsMqService;
    
    @Resource
    private ICacheService cacheService;
    
    /**
     * Separator between the tenant id and the JSON body in cache entries; the per-tenant duplicate
     * check matches on the prefix tenantId + SPLIT.
     */
    public static final String SPLIT = "itemUpdatePriceVo";

    /**
     * Two threads and a queue of two: with both busy and two tasks waiting, CallerRunsPolicy runs
     * the next task on the thread calling execute, so that caller blocks until it finishes.
     */
    private final ExecutorService executorService = new ThreadPoolExecutor(2, 2,
            1L, TimeUnit.MINUTES,
            new ArrayBlockingQueue<>(2, true), Executors.defaultThreadFactory(),
            new ThreadPoolExecutor.CallerRunsPolicy());


    @Override
    public MessageResponse process(Object message) {
        // A fresh 32-character id (the UUID with its four dashes removed) tags every log line for
        // this message; MDC is thread-local, so tasks run by the pool do not carry it.
        MDC.put("yes.req.requestId", UUID.randomUUID().toString().replace("-", ""));
        log.info("接收到价格修改MQ数据:{}", message);
        ItemUpdatePriceVo itemUpdatePriceVo = JSONObject.parseObject(message.toString(), ItemUpdatePriceVo.class);
        // Either the global switch or touchSync on the message is enough to continue.
        if (!syncOpen && !itemUpdatePriceVo.isTouchSync()) {
            log.info("暂时先不处理");
            return MessageResponse.SUCCESS;
        }
        if (Objects.isNull(itemUpdatePriceVo.getTenantId())) {
            log.info("参数无租户id");
            return MessageResponse.SUCCESS;
        }
        int sec = 60;
        List<String> itemList = cacheService.getList("PRICE_TENANT:UPDATE", String.class);
        // At most one pending entry per tenant: a later message for a tenant already in the list
        // is dropped, not merged. lpushx is used when the list already exists, lpush creates it
        // otherwise.
        if (CollectionUtils.isNotEmpty(itemList)) {
            if (itemList.stream().noneMatch(x -> x.startsWith(itemUpdatePriceVo.getTenantId() + SPLIT))) {
                cacheService.lpushx("PRICE_TENANT:UPDATE", Lists.newArrayList(itemUpdatePriceVo.getTenantId() + SPLIT + JSONObject.toJSONString(itemUpdatePriceVo)));
            }
        } else {
            cacheService.lpush("PRICE_TENANT:UPDATE", Lists.newArrayList(itemUpdatePriceVo.getTenantId() + SPLIT + JSONObject.toJSONString(itemUpdatePriceVo)));

        }
        return MessageResponse.SUCCESS;

    }

    public void execute(ItemUpdatePriceVo itemUpdatePriceVo) {
        executorService.execute(() -> {
            try {
                log.info("价格修改数据JSON转换后:{}", itemUpdatePriceVo);
                List<String> applierIds = sellerSkuPriceService.selectApplierIdsBySupplierId(itemUpdatePriceVo.getTenantId());
                if (CollectionUtils.isEmpty(applierIds)) {
                    return;
                }
                // A JSON round trip gives an independent copy, so setApplierIds below changes only
                // the copy; the same copy is reused and its applier ids are overwritten for each
                // batch.
                ItemUpdatePriceVo itemUpdatePriceCopyVo = JSONObject.parseObject(JSONObject.toJSONString(itemUpdatePriceVo), ItemUpdatePriceVo.class);
                // With 31 applier ids and limitCount 15, getCount gives 3 batches: ids 0 to 14, 15
                // to 29, then the single id 30.
                Stream.iterate(0, n -> n + 1).limit(getCount(applierIds.size())).forEach(i -> {
                    List<String> limitApplierIds = applierIds.stream().skip((long) i * (long) limitCount).limit(limitCount).collect(Collectors.toList());
                    itemUpdatePriceCopyVo.setApplierIds(limitApplierIds);
                    handle(sellerSkuPriceService.selectListNoLimit(itemUpdatePriceCopyVo));
                });
            } catch (Exception e) {
                log.error("监听器接收到消息失败", e);
                e.printStackTrace();
            }
        });
    }

    /**
     * Ceiling division: (15 + 31 - 1) / 15 = 45 / 15 = 3. A size of 0 gives 0, although execute
     * returns before that case.
     */
    private Integer getCount(Integer size) {
        return (limitCount + size - 1) / limitCount;
    }

    private void handle(List<SellerSkuPriceEo> sellerSkuPriceEo) {
        // An empty batch skips the remote call entirely.
        if (CollectionUtils.isEmpty(sellerSkuPriceEo)) {
            return;
        }
        sellerSkuPriceApi.updatePriceList(sellerSkuPriceEo.stream().map(eo -> {
            ProductPriceRespDto productPriceRespDto = new ProductPriceRespDto();
            // Copies properties whose names match from the row into the DTO; all rows of one batch
            // go in a single updatePriceList call.
            BeanUtil.copyProperties(eo, productPriceRespDto);
            return productPriceRespDto;
        }).collect(Collectors.toList()));
    }

    /**
     * Wraps one price DTO in a MessageVo and sends it asynchronously to ITEM_UPDATE_PRICE_TOPIC
     * with tag ITEM_UPDATE_PRICE_TAG.
     */
    private void sendMessage(ProductPriceRespDto productPriceRespDto) {
        MessageVo messageVo = new MessageVo();
        messageVo.setData(productPriceRespDto);
        log.info("发送价格同步mq消息：{}", JSON.toJSONString(messageVo));
        commonsMqService.sendSingleMessageAsync("ITEM_UPDATE_PRICE_TOPIC", "ITEM_UPDATE_PRICE_TAG", messageVo);
    }
}
