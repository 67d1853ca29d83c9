/*
 * Binds a named queue or exchange to an exchange under a routing key.
 */
package com.brasanor.tcbj.app.open.biz.mq.dispatch.rabbit;

import org.springframework.amqp.core.Binding;

public interface IRabbitHelper {


    void bind(String queueName, String exchangeName, String routingKey, Binding.DestinationType destinationType);
}
