package com.brasanor.tcbj.center.control.biz.assemble;

import com.brasanor.springboot.beans.PlaceHolderBeanDefinitionRegistryPostProcessor;

import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;

/**
 * Loaded only when brasanor.deploy is edas or edas_hsf. Every consumer XML matching
 * hsf-*-consumer.xml is imported, so a new consumer file only has to follow that name pattern.
 */
@Configuration
@ConditionalOnExpression("'${brasanor.deploy}' == 'edas' or  '${brasanor.deploy}' == 'edas_hsf'")
// 导入所有 hsf consumer 配置
@ImportResource("config/rpc/hsf/hsf-*-consumer.xml")
public class HSFConsumerConfig {

	@Bean
    public PlaceHolderBeanDefinitionRegistryPostProcessor placeHolderBeanDefinitionRegistryPostProcessor(){
        return new PlaceHolderBeanDefinitionRegistryPostProcessor();
    }

}
