package com.brasanor.tcbj.svr;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.AnnotationBeanNameGenerator;
import org.springframework.context.annotation.Bean;
import org.springframework.scheduling.annotation.EnableScheduling;

/**
 * The one start of the platform's services: every part's beans live in this context.
 */
@EnableScheduling
@SpringBootApplication(scanBasePackages = "com.brasanor", nameGenerator = PlatformApplication.UniqueBeanNameGenerator.class)
public class PlatformApplication {

    public static void main(String[] args) {
        SpringApplication.run(PlatformApplication.class, args);
    }

    /**
     * The center's API implementations (apiimpl packages) are the beans that callers of an API
     * interface get, not the REST classes that implement the same interface.
     */
    @Bean
    public static BeanFactoryPostProcessor apiImplPrimary() {
        return beanFactory -> {
            for (String name : beanFactory.getBeanDefinitionNames()) {
                BeanDefinition definition = beanFactory.getBeanDefinition(name);
                String className = definition.getBeanClassName();
                if (className != null && className.contains(".apiimpl.")) {
                    definition.setPrimary(true);
                }
            }
        };
    }

    /**
     * Default bean names, except that a second class of a name already taken gets its full class name.
     */
    public static class UniqueBeanNameGenerator extends AnnotationBeanNameGenerator {
        private final Map<String, String> classByName = new HashMap<>();

        @Override
        public synchronized String generateBeanName(BeanDefinition definition, BeanDefinitionRegistry registry) {
            String name = super.generateBeanName(definition, registry);
            String owner = classByName.putIfAbsent(name, definition.getBeanClassName());
            return owner == null || owner.equals(definition.getBeanClassName()) ? name : definition.getBeanClassName();
        }
    }
}
