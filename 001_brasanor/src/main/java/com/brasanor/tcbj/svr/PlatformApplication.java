package com.brasanor.tcbj.svr;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.beans.factory.BeanNotOfRequiredTypeException;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.beans.factory.config.AutowireCapableBeanFactory;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.beans.factory.support.RootBeanDefinition;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.jackson.Jackson2ObjectMapperBuilderCustomizer;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.context.ApplicationContextInitializer;
import org.springframework.context.annotation.AnnotationBeanNameGenerator;
import org.springframework.context.annotation.AnnotationConfigUtils;
import org.springframework.context.annotation.CommonAnnotationBeanPostProcessor;
import org.springframework.context.annotation.Bean;
import org.springframework.context.support.GenericApplicationContext;
import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.core.env.Environment;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.util.ClassUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.client.RestTemplate;

/**
 * The one start of the platform's services: every part's beans live in this context.
 */
@EnableScheduling
@SpringBootApplication(scanBasePackages = "com.brasanor")
public class PlatformApplication {

    public static void main(String[] args) {
        SpringApplication.run(PlatformApplication.class, args);
    }

    /**
     * The HTTP client that the parts' services get by the name restTemplate.
     */
    @Bean
    public RestTemplate restTemplate() {
        return new RestTemplate();
    }

    /**
     * JSON dates are read and written in the zone that the program and its database keep their times in.
     */
    @Bean
    public Jackson2ObjectMapperBuilderCustomizer jsonTimeZone() {
        return builder -> builder.timeZone(TimeZone.getDefault());
    }

    /**
     * The center's API implementations (apiimpl packages) are the beans that callers of an API
     * interface get, not the REST classes that implement the same interface (nor an apiimpl that
     * extends another: callers get the one it extends). API interfaces are
     * served in-process, so no Feign client is made for them; only a client whose url setting is set
     * (an outside system) stays.
     */
    @Bean
    public static BeanFactoryPostProcessor apiImplPrimary() {
        return beanFactory -> {
            ((BeanDefinitionRegistry) beanFactory).registerBeanDefinition(AnnotationConfigUtils.COMMON_ANNOTATION_PROCESSOR_BEAN_NAME,
                    new RootBeanDefinition(TypeFallbackResourceProcessor.class));
            for (String name : beanFactory.getBeanDefinitionNames()) {
                BeanDefinition definition = beanFactory.getBeanDefinition(name);
                String className = definition.getBeanClassName();
                if (definition.hasAttribute("feignClientsRegistrarFactoryBean")) {
                    FeignClient client = AnnotationUtils.findAnnotation(ClassUtils.resolveClassName(
                            String.valueOf(definition.getAttribute(FactoryBean.OBJECT_TYPE_ATTRIBUTE)), null), FeignClient.class);
                    if (!StringUtils.hasText(beanFactory.getBean(Environment.class).resolvePlaceholders(client.url()))) {
                        ((BeanDefinitionRegistry) beanFactory).removeBeanDefinition(name);
                    }
                } else if (className != null && className.contains(".apiimpl.")
                        && !ClassUtils.resolveClassName(className, null).getSuperclass().getName().contains(".apiimpl.")) {
                    definition.setPrimary(true);
                }
            }
        };
    }

    /**
     * {@code @Resource} by name, and by type where the bean of that name, from another part, is of another type
     * or is not in the program (a REST class of a module not built here, also when named by {@code @Qualifier}).
     */
    public static class TypeFallbackResourceProcessor extends CommonAnnotationBeanPostProcessor {
        @Override
        protected Object autowireResource(BeanFactory factory, LookupElement element, String requestingBeanName) {
            try {
                return super.autowireResource(factory, element, requestingBeanName);
            } catch (BeanNotOfRequiredTypeException | NoSuchBeanDefinitionException e) {
                try {
                    return ((AutowireCapableBeanFactory) factory).resolveDependency(element.getDependencyDescriptor(), requestingBeanName);
                } catch (NoSuchBeanDefinitionException qualifiedByMissingBean) {
                    return factory.getBean(element.getLookupType());
                }
            }
        }
    }

    /**
     * Gives every context of the program (the start's and the tests') the unique bean names below;
     * named in META-INF/spring.factories.
     */
    public static class UniqueBeanNames implements ApplicationContextInitializer<GenericApplicationContext> {
        @Override
        public void initialize(GenericApplicationContext context) {
            if (!context.getBeanFactory().containsSingleton(AnnotationConfigUtils.CONFIGURATION_BEAN_NAME_GENERATOR)) {
                context.getBeanFactory().registerSingleton(AnnotationConfigUtils.CONFIGURATION_BEAN_NAME_GENERATOR, new UniqueBeanNameGenerator());
            }
        }
    }

    /**
     * Default bean names, except where two classes share one: then each is named by its full class
     * name, and callers get them by type.
     */
    public static class UniqueBeanNameGenerator extends AnnotationBeanNameGenerator {
        private final Map<String, String> classByName = new HashMap<>();

        @Override
        public synchronized String generateBeanName(BeanDefinition definition, BeanDefinitionRegistry registry) {
            String name = super.generateBeanName(definition, registry);
            String className = definition.getBeanClassName();
            String owner = classByName.putIfAbsent(name, className);
            if (owner == null || owner.equals(className)) {
                return name;
            }
            if (registry.containsBeanDefinition(name)) {
                BeanDefinition first = registry.getBeanDefinition(name);
                registry.removeBeanDefinition(name);
                registry.registerBeanDefinition(owner, first);
            }
            return className;
        }
    }
}
