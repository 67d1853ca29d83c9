/*
 * Imports the HSF consumer XML definitions found on the classpath under config/rpc/hsf whose names
 * match hsf-*consumer.xml. It also registers a PlaceHolderBeanDefinitionRegistryPostProcessor
 * bean. The whole configuration is active only when brasanor.deploy is 'edas' or 'edas_hsf'.
 */
package com.brasanor.tcbj.app.open.biz.assemble;

import com.brasanor.springboot.beans.PlaceHolderBeanDefinitionRegistryPostProcessor;

import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;

/**
 * @desc: 配置所有HSF客户端引用核心配置
 */
@Configuration
@ConditionalOnExpression("'${brasanor.deploy}' == 'edas' or  '${brasanor.deploy}' == 'edas_hsf'")
@ImportResource({"classpath*:config/rpc/hsf/hsf-*consumer.xml"})
public class HSFConsumerConfig {
    @Bean
    public PlaceHolderBeanDefinitionRegistryPostProcessor placeHolderBeanDefinitionRegistryPostProcessor() {
        return new PlaceHolderBeanDefinitionRegistryPostProcessor();
    }

    public HSFConsumerConfig() {
    }
}
