package com.brasanor.tcbj.app.open.biz.mq.dispatch.rabbit;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.app.open.biz.mq.dispatch.processor.ThirdRedirectProcessor;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.amqp.core.Message;
import org.springframework.amqp.core.MessageListener;
import org.springframework.util.AntPathMatcher;

/**
 * Hands RabbitMQ messages to the processor registered under "queue#routingKey".
 */
public class DispatchMessageListener implements MessageListener {
    private static final Logger logger = LoggerFactory.getLogger(DispatchMessageListener.class);
    /**
     * Static map, shared by every listener instance and by addProcessor.
     */
    private static final Map<String, ThirdRedirectProcessor> PROCESSOR_MAP = new HashMap<>(10);
    /**
     * Matches routing keys word by word, '.' separating the words.
     */
    private static final AntPathMatcher TOPIC_MATCHER = new AntPathMatcher(".");

    @Override
    public void onMessage(Message message) {
        logger.info("接收到第三方rabbitmq:{}:{}", message.getMessageProperties().getMessageId(), JSONObject.toJSONString(message.getMessageProperties()));
        String processKey = handleKey(message.getMessageProperties().getConsumerQueue(), message.getMessageProperties().getReceivedRoutingKey());
        ThirdRedirectProcessor thirdRedirectProcessor = PROCESSOR_MAP.get(processKey);
        if (null == thirdRedirectProcessor) {
            // Fallback: take the first key of the same queue whose routing pattern matches the
            // routing key as a topic exchange does: '*' stands for one word, '#' for any number of
            // words. For example, "q#order.*" matches "q#order.created" and "q#order.#" matches
            // "q#order". HashMap order decides between several matches. With no match, a
            // BizException is thrown.
            String queuePrefix = handleKey(message.getMessageProperties().getConsumerQueue(), "");
            thirdRedirectProcessor = PROCESSOR_MAP.get(PROCESSOR_MAP.keySet().stream().filter(key -> key.startsWith(queuePrefix)
                    && TOPIC_MATCHER.match(key.substring(queuePrefix.length()).replace("#", "**"), message.getMessageProperties().getReceivedRoutingKey()))
                    .findFirst().orElseThrow(()->new BizException("当前无法匹配")));
        }
        // The body is decoded as UTF-8.
        thirdRedirectProcessor.process(new String(message.getBody(), StandardCharsets.UTF_8));
    }

    public static void addProcessor(String key, ThirdRedirectProcessor processor) {
        logger.info("增加mq转发器:{}", key);
        PROCESSOR_MAP.put(key, processor);
    }

    /**
     * Example: handleKey("q", "r") returns "q#r". The same format must be used when registering
     * and when looking up.
     */
    public static String handleKey(String topic, String tag) {
        return  topic + "#" + tag;
    }
}
