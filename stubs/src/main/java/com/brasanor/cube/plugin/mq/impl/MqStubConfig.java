/*
 * Stand-in for the maker's framework: MQ set-up. Binds the MessageRegistryVo bean from
 * huieryun.mqregistryvo.* and registers every IMessageProcessor bean that carries @MQDesc.
 */
package com.brasanor.cube.plugin.mq.impl;

import java.util.Map;

import org.springframework.aop.support.AopUtils;
import org.springframework.beans.factory.SmartInitializingSingleton;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.annotation.AnnotationUtils;

import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageRegistryVo;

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
        };
    }
}
