package com.brasanor.tcbj.biz.assemble;

import com.brasanor.springboot.beans.PlaceHolderBeanDefinitionRegistryPostProcessor;

import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;

/**
 * <pre>
 *     加载edas hsf comsumer 配置
 * </pre>
 *
 */
@Configuration
@ConditionalOnExpression("'${brasanor.deploy}' == 'edas' or  '${brasanor.deploy}' == 'edas_hsf'")
@ImportResource("config/rpc/hsf/hsf-*-consumer.xml")
public class HSFConsumerConfig {

    /**
     * Registered only under the same brasanor.deploy condition as the imported hsf-*-consumer.xml
     * files; for any value other than edas or edas_hsf, neither is loaded.
     */
    @Bean
    public PlaceHolderBeanDefinitionRegistryPostProcessor placeHolderBeanDefinitionRegistryPostProcessor() {
        return new PlaceHolderBeanDefinitionRegistryPostProcessor();
    }

}
