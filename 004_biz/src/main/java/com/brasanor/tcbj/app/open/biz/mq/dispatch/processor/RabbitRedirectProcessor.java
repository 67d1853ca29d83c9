/*
 * Forwards a message received from the MQ framework to a RabbitMQ exchange and routing key taken
 * from a dispatch registry entry, then records the hop in the MQ log service. process unpacks the
 * body to a string with unpackMessageStr, wraps it through getMessage and getMessageProperties
 * into an AMQP message, and sends it. Each instance is bound to one registry entry and one
 * template through its constructor, so routing is fixed per processor.
 */
package com.brasanor.tcbj.app.open.biz.mq.dispatch.processor;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MQMessageVo;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.tcbj.app.open.biz.constant.CommonConstant;
import com.brasanor.tcbj.app.open.biz.mq.dispatch.vo.MqDispatchRegistryVo;
import com.brasanor.tcbj.app.open.biz.service.IMqLogService;
import com.brasanor.tcbj.center.openapi.api.dto.request.MqLogReqDto;
import com.brasanor.util.JacksonUtil;
import com.brasanor.util.SpringBeanUtil;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.amqp.core.AmqpTemplate;
import org.springframework.amqp.core.Message;
import org.springframework.amqp.core.MessageProperties;
import org.springframework.amqp.rabbit.core.RabbitTemplate;

public class RabbitRedirectProcessor implements IMessageProcessor<MQMessageVo> {

    private static final Logger logger = LoggerFactory.getLogger(RabbitRedirectProcessor.class);

    /**
     * Registry entry holding both the receiving topic, tag and consumer and the forwarding target;
     * it supplies the send route and every field of the log record.
     */
    private final MqDispatchRegistryVo mqDispatchRegistryVo;

    /**
     * Must be a RabbitTemplate at runtime, because getMessage casts it to reach its message
     * converter.
     */
    private final AmqpTemplate amqpTemplate;

    public RabbitRedirectProcessor(MqDispatchRegistryVo mqDispatchRegistryVo, AmqpTemplate amqpTemplate) {
        this.mqDispatchRegistryVo = mqDispatchRegistryVo;
        this.amqpTemplate = amqpTemplate;
    }

    @Override
    public MessageResponse process(MQMessageVo message) {

        logger.info("====================================开始========================================");
        logger.info("接收到目前转发消息:{}, {}, ", JSONObject.toJSONString(message),mqDispatchRegistryVo.getLogInfo());
        logger.info("消息体：{}",unpackMessageStr(message));
        try {
            Message sendMsg = getMessage(message);
            // AmqpTemplate.send takes exchange then routing key, so the target consumer is used as
            // the exchange and the target tag as the routing key.
            amqpTemplate.send(mqDispatchRegistryVo.getTargetConsumer(), mqDispatchRegistryVo.getTargetTag(), sendMsg);
        } catch (Throwable throwable) {
            logger.error(throwable.getMessage(), throwable);
            // The error is logged and rethrown unchanged, so a failed send reaches the caller
            // instead of returning SUCCESS; the finally block still writes the log record first.
            throw throwable;
        } finally {
            // Runs whether the send succeeded or failed; its own exceptions are only logged, so a
            // logging failure never hides the send result or a send exception.
            try {
                // 增加MQ操作记录
                logger.info("增加MQ操作记录:{}", JacksonUtil.toJson(mqDispatchRegistryVo));
                MqLogReqDto mqLogReqDto = new MqLogReqDto();
                mqLogReqDto.setReceiveTag(mqDispatchRegistryVo.getTag());
                mqLogReqDto.setReceiveTopic(mqDispatchRegistryVo.getTopic());
                mqLogReqDto.setReceiveConsumer(mqDispatchRegistryVo.getConsumer());
                mqLogReqDto.setSendTag(mqDispatchRegistryVo.getTargetTag());
                mqLogReqDto.setSendTopic(mqDispatchRegistryVo.getTargetTopic());
                mqLogReqDto.setSendConsumer(mqDispatchRegistryVo.getTargetConsumer());
                // The message field stores only the message key as JSON, while the full received
                // message goes into resultMessage on the next line.
                mqLogReqDto.setMessage(JacksonUtil.toJson(message.getMessageKey()));
                mqLogReqDto.setResultMessage(JacksonUtil.toJson(message));
                mqLogReqDto.setInstanceId(CommonConstant.INSTANCE_ID);
                mqLogReqDto.setTenantId(CommonConstant.TENANT_ID);
                logger.info("保存MQ操作Dto：{}", JacksonUtil.toJson(mqLogReqDto));
                // The log service is looked up by bean name on every call rather than injected,
                // since this class is built by hand instead of by Spring.
                IMqLogService mqLogService = (IMqLogService) SpringBeanUtil.getBean("mqLogService");
                mqLogService.add(mqLogReqDto);
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
            }
        }
        logger.info("====================================结束========================================");

        return MessageResponse.SUCCESS;
    }

    private Message getMessage(MQMessageVo message) {
        MessageProperties messageProperties = getMessageProperties(message);
        // Converts the unpacked string with the template's configured converter, so the body's
        // byte form depends on that converter, with the JSON content type and the original message
        // ID carried in the properties.
        return ((RabbitTemplate) amqpTemplate).getMessageConverter().toMessage(unpackMessageStr(message), messageProperties);
    }

    private MessageProperties getMessageProperties(MQMessageVo message) {
        MessageProperties messageProperties = new MessageProperties();
        messageProperties.setContentType("application/json");
        // Reusing the incoming message ID keeps the forwarded message traceable to the received
        // one.
        messageProperties.setMessageId(message.getMessageId());
        return messageProperties;
    }

    /**
     * 解析返回字符串
     */
    public String unpackMessageStr(MQMessageVo message) {
        Object messageBody;
        // Picks the target type for the framework's deserializer: JDK serialization passes null, a
        // present mqMessageBodyClassInfo property forces String, and otherwise getMsgType()
        // decides.
        if (message.getSerializeCode().isJdkSerializer()) {
            messageBody = message.getSerializeCode().deSerialize(message.getMessageBody(), null);
        } else {
            String clazzJson = message.getUserProperty("mqMessageBodyClassInfo");
            if (StringUtils.isEmpty(clazzJson)) {
                messageBody = message.getSerializeCode().deSerialize(message.getMessageBody(), getMsgType());
            } else {
                messageBody = message.getSerializeCode().deSerialize(message.getMessageBody(), String.class);
            }
        }
        // The cast requires every branch to yield a String; any other deserialized type throws
        // ClassCastException, which in process fails before the send.
        return (String) messageBody;
    }

}
