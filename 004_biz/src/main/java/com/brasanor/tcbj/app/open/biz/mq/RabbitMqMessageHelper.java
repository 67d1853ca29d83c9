/*
 * Publishes objects to RabbitMQ as JSON. Each overload logs the payload, serializes it with
 * fastjson into the body of a hand-built Message marked application/json, and sends it through the
 * injected RabbitTemplate. Because a ready Message is passed, the template sends that body rather
 * than converting the object itself.
 */
package com.brasanor.tcbj.app.open.biz.mq;

import com.alibaba.fastjson.JSON;
import com.brasanor.huieryun.mq.vo.MessageResponse;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.amqp.core.Message;
import org.springframework.amqp.core.MessageProperties;
import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.stereotype.Component;

@Component
public class RabbitMqMessageHelper {

    private static final Logger LOGGER = LoggerFactory.getLogger(RabbitMqMessageHelper.class);

    @Resource
    private RabbitTemplate rabbitTemplate;

    public void convertAndSend(String exchange, String routeingKey, MessageResponse messageResponse) {
        LOGGER.info("rabbitMQ ==> 消息推送内容 content -> {}", JSON.toJSONString(messageResponse));

        MessageProperties messageProperties = new MessageProperties();
        //设置消息体内容为json，否则默认为java对象序列化
        messageProperties.setContentType("application/json");

        // getBytes() uses the platform default charset, so the body bytes depend on the JVM's
        // encoding setting.
        Message message = new Message(JSON.toJSONString(messageResponse).getBytes(), messageProperties);
        rabbitTemplate.convertAndSend(exchange, routeingKey, message);
    }

    /**
     * Same steps as the MessageResponse overload; Java picks this one when the argument's static
     * type is not MessageResponse.
     */
    public void convertAndSend(String exchange, String routeingKey, Object object) {
        LOGGER.info("rabbitMQ ==> 消息推送内容 content -> {}", JSON.toJSONString(object));

        MessageProperties messageProperties = new MessageProperties();
        //设置消息体内容为json，否则默认为java对象序列化
        messageProperties.setContentType("application/json");

        Message message = new Message(JSON.toJSONString(object).getBytes(), messageProperties);
        rabbitTemplate.convertAndSend(exchange, routeingKey, message);
    }

}
