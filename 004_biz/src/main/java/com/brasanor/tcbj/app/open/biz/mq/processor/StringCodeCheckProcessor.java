/*
 * Appends each order number arriving on OP_EXTERNAL_TOPIC/STRING_CODE_CHECK_PUSH to one cached
 * JSON list of order numbers for string-code checks. process locks the cache key, reads the list,
 * adds the new number and writes the whole list back. Failures are logged and answered with an
 * error response, and the lock is released only if it was obtained.
 */
package com.brasanor.tcbj.app.open.biz.mq.processor;

import com.alibaba.fastjson.JSONArray;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.tcbj.center.openapi.common.OpenApiConstant;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
@MQDesc(topic = "OP_EXTERNAL_TOPIC", tag = "STRING_CODE_CHECK_PUSH")
public class StringCodeCheckProcessor implements IMessageProcessor<MessageVo> {

    private static final Logger log = LoggerFactory.getLogger(StringCodeCheckProcessor.class);

    @Resource
    private ICacheService cacheService;

    @Resource
    private ILockService lockService;

    @Override
    public MessageResponse process(MessageVo message) {
        Mutex mutex = null;
        try {
            // The payload must be a String; any other type throws ClassCastException here, before
            // any lock is taken, and the catch turns it into an error response.
            String orderNo = (String) message.getData();
            List<String> orderList = Lists.newArrayList();
            // The whole cached list under one key is read, appended to and written back under a
            // lock, so two messages consumed together both stay. A blank cache starts an empty
            // list, and repeated order numbers are kept.
            mutex = lockService.lock("StringCodeCheckProcessor", OpenApiConstant.STRING_CODE_CHECK_CACHE_KEY, 10);
            // The same constant is passed as both cache arguments, so every message reads and
            // writes the one entry.
            String data = cacheService.getCache(OpenApiConstant.STRING_CODE_CHECK_CACHE_KEY, OpenApiConstant.STRING_CODE_CHECK_CACHE_KEY, String.class);
            if (StringUtils.isNotBlank(data)) {
                orderList.addAll(JSONArray.parseArray(data, String.class));
            }
            orderList.add(orderNo);
            // The stored value is replaced wholesale, so it stays complete only because no other
            // message can write between the read and this write.
            cacheService.setCache(OpenApiConstant.STRING_CODE_CHECK_CACHE_KEY, OpenApiConstant.STRING_CODE_CHECK_CACHE_KEY, orderList);
            return MessageResponse.SUCCESS;
        } catch (Exception e) {
            log.info("串码校验单号保存缓存消费失败:{}", e.getMessage());
            e.printStackTrace();
            return MessageResponse.ERROR;
        } finally {
            // mutex stays null when the lock call throws, and then there is nothing to release.
            if (null != mutex) {
                lockService.unlock(mutex);
            }
        }
    }
}
