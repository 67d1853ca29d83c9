/*
 * Stand-in for the maker's framework: the in-process MQ. Processors are registered for a topic
 * and tag (by @MQDesc beans, see MqStubConfig, or by addProcessor); a message goes to every
 * processor of its tag whose topic is its topic, or where either topic is blank (the default
 * topic). The body reaches a processor converted to the processor's type as a broker would
 * deliver it: JSON text for String and Object, an MQMessageVo with the serialized body (its
 * user property mqMessageBodyClassInfo naming the class sent), or the type read from JSON.
 */
package com.brasanor.cube.plugin.mq.impl;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.constant.SerializeCode;
import com.brasanor.huieryun.mq.vo.MQMessageVo;
import com.brasanor.huieryun.mq.vo.MessageRegistryVo;
import com.brasanor.huieryun.mq.vo.MessageResponse;

public final class CommonsMqHelper {

    private static final Logger LOG = LoggerFactory.getLogger(CommonsMqHelper.class);

    private static final List<Registration> REGISTRY = new CopyOnWriteArrayList<>();

    private static final ScheduledExecutorService EXECUTOR = Executors.newScheduledThreadPool(4, r -> {
        Thread t = new Thread(r, "stub-mq");
        t.setDaemon(true);
        return t;
    });

    private CommonsMqHelper() {
    }

    /** One processor registered for a topic and tag. */
    public static final class Registration {
        final String topic;
        final String consumer;
        final String tag;
        final String msgType;
        final IMessageProcessor<?> processor;

        Registration(String topic, String consumer, String tag, String msgType, IMessageProcessor<?> processor) {
            this.topic = topic == null ? "" : topic;
            this.consumer = consumer;
            this.tag = tag;
            this.msgType = msgType;
            this.processor = processor;
        }
    }

    public static void addProcessor(String topic, String consumer, String tag, String msgType, IMessageProcessor<?> processor) {
        REGISTRY.add(new Registration(topic, consumer, tag, msgType, processor));
        LOG.info("MQ processor {} registered for topic [{}] tag [{}]", processor.getClass().getName(), topic, tag);
    }

    /** The consumer (group) name of a registry: the consumer name followed by the suffix. */
    public static String parseConsumer(MessageRegistryVo registry, String consumer, String suffix) {
        return (consumer == null ? "" : consumer) + (suffix == null ? "" : suffix);
    }

    static List<IMessageProcessor<?>> processors(String topic, String tag) {
        String t = topic == null ? "" : topic;
        List<IMessageProcessor<?>> out = new ArrayList<>();
        for (Registration r : REGISTRY) {
            if (r.tag != null && r.tag.equals(tag) && (r.topic.isEmpty() || t.isEmpty() || r.topic.equals(t))) {
                out.add(r.processor);
            }
        }
        return out;
    }

    /** Times a message that a processor failed (ERROR or an exception) is delivered again, as a broker does. */
    private static final int REDELIVERIES = 3;

    /** Queues the message for its processors after the delay (seconds); returns its id. */
    static String send(String topic, String tag, Object body, long delaySeconds) {
        String id = UUID.randomUUID().toString().replace("-", "");
        schedule(topic, tag, body, id, delaySeconds, REDELIVERIES, new HashMap<>(ServiceContext.getContext().getKeys()),
                new HashMap<>(ServiceContext.getContext().getAttachments()));
        return id;
    }

    private static void schedule(String topic, String tag, Object body, String id, long delaySeconds, int redeliveries,
                                 Map<String, Object> keys, Map<String, String> attachments) {
        Runnable task = () -> {
            ServiceContext.removeContext();
            keys.forEach(ServiceContext.getContext()::set);
            attachments.forEach(ServiceContext.getContext()::setAttachment);
            boolean failed;
            try {
                failed = deliver(topic, tag, body, id) == MessageResponse.ERROR;
            } catch (RuntimeException e) {
                LOG.error("MQ message {} topic [{}] tag [{}] failed: {}", id, topic, tag, e.toString(), e);
                failed = true;
            } finally {
                ServiceContext.removeContext();
            }
            if (failed && redeliveries > 0) {
                LOG.info("MQ message {} topic [{}] tag [{}] delivered again in 1 s", id, topic, tag);
                schedule(topic, tag, body, id, 1, redeliveries - 1, keys, attachments);
            }
        };
        EXECUTOR.schedule(task, Math.max(0, delaySeconds), TimeUnit.SECONDS);
    }

    /** Hands the message to its processors now; the last answer (ERROR if one failed). */
    public static MessageResponse deliver(String topic, String tag, Object body, String messageId) {
        List<IMessageProcessor<?>> targets = processors(topic, tag);
        if (targets.isEmpty()) {
            LOG.warn("MQ message {} topic [{}] tag [{}] has no processor", messageId, topic, tag);
            return null;
        }
        MessageResponse answer = null;
        for (IMessageProcessor<?> p : targets) {
            MessageResponse r = process(p, topic, tag, body, messageId);
            answer = answer == MessageResponse.ERROR ? answer : r;
        }
        return answer;
    }

    /** Hands the message body to one processor, converted to its type, unless the processor calls it a copy. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static MessageResponse process(IMessageProcessor processor, String topic, String tag, Object body, String messageId) {
        LOG.info("MQ message {} topic [{}] tag [{}] to {}", messageId, topic, tag, processor.getClass().getName());
        Object message = convert(body, processor.getMsgType(), topic, tag, messageId);
        if (processor.isDuplicationMessage(messageId, message)) {
            LOG.info("MQ message {} is a copy, skipped by {}", messageId, processor.getClass().getName());
            return MessageResponse.SUCCESS;
        }
        return processor.process(message);
    }

    private static Object convert(Object body, Type type, String topic, String tag, String messageId) {
        String text = body == null ? null : body instanceof String ? (String) body : JSON.toJSONString(body);
        if (type == MQMessageVo.class) {
            MQMessageVo vo = new MQMessageVo();
            vo.setMessageId(messageId);
            vo.setMessageKey(messageId);
            vo.setTopic(topic);
            vo.setTag(tag);
            vo.setSerializeCode(SerializeCode.JSON_SERIALIZER);
            vo.setMessageBody(SerializeCode.JSON_SERIALIZER.serialize(text));
            vo.getUserProperties().put("mqMessageBodyClassInfo", body == null ? String.class.getName() : body.getClass().getName());
            return vo;
        }
        if (text == null || type == String.class || type == Object.class) {
            return text;
        }
        return JSON.parseObject(text, type);
    }
}
