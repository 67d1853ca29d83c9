/*
 * Starts an Aliyun ONS consumer for item price messages after the application has started, and
 * routes each delivered message by its tag to ItemUpdatePriceProcessor. run hands setup to a
 * background task that copies the injected registry settings, builds the consumer properties, adds
 * the profile suffix to the group and topic names, subscribes to one tag and starts the consumer.
 * The listener turns the processor's response or any thrown error into commit or retry. The
 * injected MessageRegistryVo supplies connection settings, thread count, serialization code and
 * the context-cleanup flag to both stages.
 */
package com.brasanor.tcbj.app.open.biz.config;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.openservices.ons.api.Action;
import com.aliyun.openservices.ons.api.Consumer;
import com.aliyun.openservices.ons.api.MessageListener;
import com.aliyun.openservices.ons.api.ONSFactory;
import com.aliyun.openservices.ons.api.PropertyKeyConst;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.plugin.mq.impl.CommonsMqHelper;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.provider.aliyun.assembler.MessageAssembler;
import com.brasanor.huieryun.mq.provider.aliyun.util.AliyunConsumerHelper;
import com.brasanor.huieryun.mq.vo.MQMessageVo;
import com.brasanor.huieryun.mq.vo.MessageRegistryVo;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.tcbj.app.open.biz.mq.dispatch.processor.ItemUpdatePriceProcessor;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Resource;

import org.apache.rocketmq.common.protocol.heartbeat.MessageModel;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

@Component
public class ConsumerExtConfiguration implements CommandLineRunner {
    private static final Logger logger = LoggerFactory.getLogger(ConsumerExtConfiguration.class);
    @Resource
    private MessageRegistryVo messageRegistryVo;
    @Resource
    private ItemUpdatePriceProcessor itemUpdatePriceProcessor;

    @Resource
    private Environment environment;

    /**
     * Defaults to "dev" when the property is absent; it is appended to the group and topic names.
     */
    @Value("${cube.global.profile:dev}")
    private String globalProfile;

    @Override
    public void run(String... args) {
        // 初始化价格消费者
        initPriceConsumer();
    }

    private void initPriceConsumer() {
        // 异步启动消费者
        CompletableFuture.runAsync(()->{
        // The JSON round trip builds a separate object, so setting the consumer id does not change
        // the shared injected bean.
        MessageRegistryVo registryVo = JSONObject.parseObject(
                JSONObject.toJSONString(messageRegistryVo), MessageRegistryVo.class);
        registryVo.setConsumerId("PRICE_CONSUMER");
        // Base properties come from the injected registry, not the copy; only the consumer name
        // lookup below uses the copy's id.
        Properties properties = AliyunConsumerHelper.getProperties(messageRegistryVo);

        // If the helper returned a name such as "price-consumer" under profile "dev", the group
        // name would be "PRICE_CONSUMER_DEV".
        String consumerName = this.parseStringWithProfile(CommonsMqHelper.parseConsumer(messageRegistryVo,registryVo.getConsumerId(),""));
        properties.setProperty(com.aliyun.openservices.ons.api.PropertyKeyConst.GROUP_ID, consumerName);
        properties.setProperty("ConsumerId", consumerName);
        // In clustering mode each message goes to one consumer instance of the group rather than
        // to all of them.
        properties.put(PropertyKeyConst.MessageModel, MessageModel.CLUSTERING);
        properties.setProperty(PropertyKeyConst.ConsumeThreadNums, String.valueOf(messageRegistryVo.getConsumeThreadNums()));

        Consumer consumer = ONSFactory.createConsumer(properties);
        String topic = "ITEM_PRICE_TOPIC";
        // The literal holds no ${} placeholders, so resolving leaves it unchanged; with profile
        // "dev" the topic becomes "ITEM_PRICE_TOPIC_DEV".
        topic = parseStringWithProfile(environment.resolvePlaceholders(environment.resolvePlaceholders(topic)));
        Map<String, IMessageProcessor> map = new HashMap<String, IMessageProcessor>(1);
        // The key must equal the subscribed tag, because the listener looks processors up by each
        // message's tag.
        map.put("to-yxy-update-price-inform", itemUpdatePriceProcessor);
        consumer.subscribe(topic, "to-yxy-update-price-inform", this.consumerMessageListener(map));
        if (!consumer.isStarted()) {
            consumer.start();
        }
        logger.info("项目扩展消费者启动成功:{}",registryVo.getConsumerId());
        }).exceptionally(e -> {
            logger.error("项目扩展消费者启动失败", e);
            return null;
        });
    }


    /**
     * Appends the profile, turns hyphens into underscores and upper-cases the result, e.g. "a-b"
     * with profile "test" gives "A_B_TEST".
     */
    protected String parseStringWithProfile(String str) {
        return String.format("%s_%s", str, globalProfile).replace("-", "_").toUpperCase();
    }

    /**
     * The returned Action decides each message's fate: CommitMessage acknowledges it, and
     * ReconsumeLater asks for redelivery.
     */
    private MessageListener consumerMessageListener(final Map<String,IMessageProcessor> messageProcessorMap) {
        return (message, context) -> {
            if (logger.isInfoEnabled())
                logger.info("扩展消费者Receive message success! message:{}", message.toString());
            try {
                // 按tag查找消息处理器
                IMessageProcessor messageProcess = messageProcessorMap.get(message.getTag());
                if (messageProcess != null) {
                    MQMessageVo messageVo = MessageAssembler.messageToVo(message, messageRegistryVo.getSerializeCode());
                    // 处理主题业务逻辑
                    MessageResponse response = messageProcess.process(messageVo);
                    // 未返回处理结果或返回错误时，消息重新回到队列
                    if(response==null){
                        if (logger.isDebugEnabled()) {
                            logger.debug("没有正确返回处理结果(response is null)，消息重新回到队列！");
                        }
                        return Action.ReconsumeLater;
                    }
                    // Only the exact result message "error" counts as failure; any other value,
                    // including null, commits.
                    if("error".equals(response.getResultMsg())){
                        if (logger.isDebugEnabled()) {
                            logger.debug("返回错误状态(response message:{})，消息重新回到队列！", response.getResultMsg());
                        }
                        return Action.ReconsumeLater;
                    }
                    if (logger.isDebugEnabled() && logger.isDebugEnabled()) {
                        logger.debug("处理成功，正常消费！");
                    }
                    return Action.CommitMessage;
                }else{
                    // A message whose tag has no processor is acknowledged, so it is dropped
                    // rather than retried.
                    logger.warn("无消息订阅者，tag={}",message.getTag());
                    return Action.CommitMessage;
                }
            } catch (BusinessRuntimeException businessException) {
                // Business exceptions and Errors are acknowledged and dropped, and only the other
                // Throwables below are retried; debug level logs the full stack trace, otherwise
                // only the message.
                if (logger.isDebugEnabled()) {
                    logger.error("业务无法正常处理，消息丢弃,异常消息：", businessException);
                } else {
                    logger.error("业务无法正常处理，消息丢弃,异常消息：{}", businessException.getMessage());
                }
                return Action.CommitMessage;
            } catch (Error err) {
                if (logger.isDebugEnabled()) {
                    logger.error("业务无法正常处理，消息丢弃,错误消息：", err);
                } else {
                    logger.error("业务无法正常处理，消息丢弃,错误消息：{}", err.getMessage());
                }
                return Action.CommitMessage;
            } catch (Throwable t) {
                if (logger.isDebugEnabled()) {
                    logger.error("其他未知异常，消息重新回到队列,异常消息：", t);
                } else {
                    logger.error("其他未知异常，消息重新回到队列,异常消息：{}", t.getMessage());
                }
                // 未知异常，消息重新回到队列
                return Action.ReconsumeLater;
            } finally {
                // 清理服务上下文
                if (messageRegistryVo.isPassSvcContext()) {
                    // Runs after every outcome, including returns from the catch blocks, and
                    // removes the service context only when the registry flag says it is passed.
                    ServiceContext.removeContext();
                }
            }

        };
    }
}
