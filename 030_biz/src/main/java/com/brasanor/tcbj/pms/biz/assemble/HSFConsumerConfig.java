package com.brasanor.tcbj.pms.biz.assemble;

import com.brasanor.springboot.beans.PlaceHolderBeanDefinitionRegistryPostProcessor;

import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;

/**
 * HSF 服务消费者装配
 */
@ConditionalOnExpression(value = "'${brasanor.deploy}' == 'edas' or  '${brasanor.deploy}' == 'edas_hsf'")
@Configuration
@ImportResource(value = {"classpath*:config/rpc/hsf/hsf-*consumer.xml"})
public class HSFConsumerConfig {

    // Registered only when brasanor.deploy is edas or edas_hsf, because the whole class is
    // conditional. The imported hsf-*consumer.xml files rely on it.
    @Bean
    public PlaceHolderBeanDefinitionRegistryPostProcessor placeHolderBeanDefinitionRegistryPostProcessor() {
        //注册BeanDefinitionRegistryPostProcessor，处理消费端配置中的占位符
        return new PlaceHolderBeanDefinitionRegistryPostProcessor();
    }
}
