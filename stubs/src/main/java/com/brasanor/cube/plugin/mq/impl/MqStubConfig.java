/*
 * Stand-in for the maker's framework: MQ set-up. Binds the MessageRegistryVo bean from
 * huieryun.mqregistryvo.* and registers every IMessageProcessor bean that carries @MQDesc, and
 * those that the program subscribes through a broker client of its own, listed under
 * stubs.mq.subscriptions (bean, tag and topic; a blank topic takes the tag on any topic).
 */
package com.brasanor.cube.plugin.mq.impl;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.springframework.aop.support.AopUtils;
import org.springframework.beans.factory.SmartInitializingSingleton;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.context.properties.bind.Bindable;
import org.springframework.boot.context.properties.bind.Binder;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.annotation.AnnotationUtils;

import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageRegistryVo;

import lombok.Data;

@Configuration
public class MqStubConfig {

    @Bean
    @ConfigurationProperties(prefix = "huieryun.mqregistryvo")
    public MessageRegistryVo messageRegistryVo() {
        return new MessageRegistryVo();
    }

    @Bean
    public SmartInitializingSingleton mqDescProcessorRegistrar(ApplicationContext context) {
        return () -> {
            @SuppressWarnings("rawtypes")
            Map<String, IMessageProcessor> beans = context.getBeansOfType(IMessageProcessor.class);
            beans.forEach((name, bean) -> {
                MQDesc desc = AnnotationUtils.findAnnotation(AopUtils.getTargetClass(bean), MQDesc.class);
                if (desc != null) {
                    CommonsMqHelper.addProcessor(context.getEnvironment().resolvePlaceholders(desc.topic()),
                            desc.consumer().isEmpty() ? name : desc.consumer(),
                            context.getEnvironment().resolvePlaceholders(desc.tag()), desc.msgType(), bean);
                }
            });
            List<Subscription> subscriptions = Binder.get(context.getEnvironment())
                    .bind("stubs.mq.subscriptions", Bindable.listOf(Subscription.class)).orElse(Collections.emptyList());
            for (Subscription s : subscriptions) {
                CommonsMqHelper.addProcessor(s.getTopic(), s.getBean(), s.getTag(), "single",
                        context.getBean(s.getBean(), IMessageProcessor.class));
            }
        };
    }

    /** A processor bean subscribed to a tag (of a topic, or of any where the topic is blank). */
    @Data
    public static class Subscription {
        private String bean;
        private String topic = "";
        private String tag;
    }
}
