/*
 * Declares a binding on the broker through the injected RabbitAdmin. It links a queue or exchange
 * to an exchange under a routing key.
 */
package com.brasanor.tcbj.app.open.biz.mq.dispatch.rabbit.impl;

import com.brasanor.tcbj.app.open.biz.mq.dispatch.rabbit.IRabbitHelper;

import javax.annotation.Resource;

import org.springframework.amqp.core.Binding;
import org.springframework.amqp.rabbit.core.RabbitAdmin;
import org.springframework.stereotype.Service;

@Service
public class RabbitHelperImpl implements IRabbitHelper {

    @Resource
    private RabbitAdmin rabbitAdmin;

    @Override
    public void bind(String queueName, String exchangeName, String routingKey, Binding.DestinationType destinationType) {
        // Binding's argument order differs from bind's: destination, its type, source exchange,
        // then routing key. Null means no extra binding arguments.
        rabbitAdmin.declareBinding(new Binding(queueName, destinationType, exchangeName, routingKey, null));
    }
}
