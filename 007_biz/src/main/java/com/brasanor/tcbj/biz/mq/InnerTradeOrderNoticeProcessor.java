/*
 * Takes messages tagged TRANSFER_COMPLETE on the inventory business topic and appends the order
 * number they carry to a Redis list. process puts a new request id into the thread's MDC. It then
 * turns the message data into a String and right-pushes it under the key "<default
 * group>:innerTradeOrderNotice", so the list order follows message arrival. Any exception yields
 * ERROR; otherwise the result is SUCCESS.
 */
package com.brasanor.tcbj.biz.mq;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.data.redis.core.CustomStringRedisTemplate;
import org.springframework.stereotype.Component;

/**
 * @description 调拨完成消息接收，将单号加入处理队列
 */
@Component
@MQDesc(topic = "INVENTORY_BUSINESS_TOPIC", tag = "TRANSFER_COMPLETE")
public class InnerTradeOrderNoticeProcessor implements IMessageProcessor<MessageVo> {

    private static final Logger LOGGER = LoggerFactory.getLogger(InnerTradeOrderNoticeProcessor.class);

    @Resource
    private ICacheService cacheService;

    @Resource
    private CustomStringRedisTemplate stringRedisTemplate;

    @Override
    public MessageResponse process(MessageVo messageVo) {
        LOGGER.info("CreateStorageTraderDetailProcess：messageVo{}", JSON.toJSONString(messageVo));
        try{
            String body = RequestId.createReqId();
            // Tags every later log line of this message with the same request id.
            MDC.put("yes.req.requestId",body);

            // A null data field throws here and ends in the ERROR branch.
            String json = messageVo.getData().toString();
            // fastjson reads the data as a JSON string value, so a quoted payload yields the bare
            // order number.
            String preOrderNo = JSON.parseObject(json, String.class);
            //加入处理队列
            stringRedisTemplate.opsForList().rightPush(cacheService.getDefaultGroup() + ":" + "innerTradeOrderNotice", preOrderNo);

            LOGGER.info("CreateStorageTraderDetailProcess,end");
        }catch (Exception e){
            LOGGER.info("消息队列监听调拨单创建分摊交易明细失败,信息：{}，e：{}", e.getMessage(), e);
            // ERROR is returned, not thrown, so the failure reaches the framework only through the
            // response value.
            return MessageResponse.ERROR;
        }

        return MessageResponse.SUCCESS;
    }
}
