package com.brasanor.tcbj.app.open.biz.config;

import com.brasanor.tcbj.app.open.biz.mq.dispatch.rabbit.DispatchMessageListener;

import org.springframework.amqp.rabbit.connection.ConnectionFactory;
import org.springframework.amqp.rabbit.core.RabbitAdmin;
import org.springframework.amqp.rabbit.listener.SimpleMessageListenerContainer;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * RabbitMQ pieces of the MQ dispatch: the admin that declares the bindings and the shared
 * container whose queues MqDispatchRegistryRunner adds at start, with DispatchMessageListener as
 * its listener.
 */
@Configuration
public class RabbitDispatchConfig {

    @Bean
    public RabbitAdmin rabbitAdmin(ConnectionFactory connectionFactory) {
        return new RabbitAdmin(connectionFactory);
    }

    @Bean
    public SimpleMessageListenerContainer dispatchMessageContainer(ConnectionFactory connectionFactory) {
        SimpleMessageListenerContainer container = new SimpleMessageListenerContainer(connectionFactory);
        container.setMessageListener(new DispatchMessageListener());
        return container;
    }
}
