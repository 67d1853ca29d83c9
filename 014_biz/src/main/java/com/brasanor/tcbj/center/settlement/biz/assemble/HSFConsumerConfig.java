/*
 * Wires HSF consumers by importing every XML file matched by the hsf-*-consumer.xml wildcard and
 * declaring a PlaceHolderBeanDefinitionRegistryPostProcessor bean.
 */
package com.brasanor.tcbj.center.settlement.biz.assemble;

import com.brasanor.springboot.beans.PlaceHolderBeanDefinitionRegistryPostProcessor;

import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;

/**
 * Active only when brasanor.deploy is edas or edas_hsf. Only then are the matching
 * hsf-*-consumer.xml files imported.
 */
@Configuration
@ConditionalOnExpression("'${brasanor.deploy}' == 'edas' or  '${brasanor.deploy}' == 'edas_hsf'")
@ImportResource("config/rpc/hsf/hsf-*-consumer.xml")
public class HSFConsumerConfig {

    /**
     * Declared inside this conditional class, so the bean exists only when the class itself is
     * active.
     */
    @Bean
    public PlaceHolderBeanDefinitionRegistryPostProcessor placeHolderBeanDefinitionRegistryPostProcessor(){
        return new PlaceHolderBeanDefinitionRegistryPostProcessor();
    }

}
