/*
 * Stand-in for the platform's other centers: for every interface found at start in the
 * centers' packages (com.brasanor.yundt, com.yunxi, com.yx, com.brasanor.finance,
 * com.brasanor.cube.center) that no bean implements, a bean answering its calls from files
 * (CenterStubHandler). Setting: stubs.centers.dir, the folder of the answer files.
 */
package com.brasanor.stubs.centers;

import java.lang.reflect.Proxy;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.beans.factory.annotation.AnnotatedBeanDefinition;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.beans.factory.support.BeanDefinitionRegistryPostProcessor;
import org.springframework.beans.factory.support.RootBeanDefinition;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.context.EnvironmentAware;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.core.env.Environment;
import org.springframework.core.type.MethodMetadata;
import org.springframework.stereotype.Component;
import org.springframework.util.ClassUtils;
import org.springframework.util.StringUtils;

/**
 * Collects the interfaces that the already registered beans serve, scans the listed packages for
 * independent interfaces that are not annotations, and registers a lazily created JDK proxy bean
 * named centersStub.<interface name> for each one left, with all of them sharing one
 * CenterStubHandler.
 */
@Component
public class CentersStubRegistrar implements BeanDefinitionRegistryPostProcessor, EnvironmentAware {

    static final String[] PACKAGES = {"com.brasanor.yundt", "com.yunxi", "com.yx", "com.brasanor.finance",
            "com.brasanor.cube.center"};

    private static final Logger LOG = LoggerFactory.getLogger(CentersStubRegistrar.class);

    private Environment environment;

    @Override
    public void setEnvironment(Environment environment) {
        this.environment = environment;
    }

    @Override
    public void postProcessBeanDefinitionRegistry(BeanDefinitionRegistry registry) {
        ClassLoader loader = ClassUtils.getDefaultClassLoader();
        Set<String> served = servedTypes(registry, loader);
        ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false, environment) {
            @Override
            protected boolean isCandidateComponent(AnnotatedBeanDefinition definition) {
                return definition.getMetadata().isInterface() && !definition.getMetadata().isAnnotation()
                        && definition.getMetadata().isIndependent();
            }
        };
        scanner.addIncludeFilter((reader, factory) -> true);
        CenterStubHandler handler = new CenterStubHandler(environment);
        Set<String> names = new TreeSet<>();
        for (String pkg : PACKAGES) {
            scanner.findCandidateComponents(pkg).forEach(candidate -> names.add(candidate.getBeanClassName()));
        }
        int count = 0;
        for (String name : names) {
            if (served.contains(name)) {
                continue;
            }
            Class<?> type = ClassUtils.resolveClassName(name, loader);
            RootBeanDefinition bd = new RootBeanDefinition(type);
            bd.setInstanceSupplier(() -> Proxy.newProxyInstance(loader, new Class<?>[]{type}, handler));
            registry.registerBeanDefinition("centersStub." + name, bd);
            count++;
        }
        LOG.info("centers' stand-in serves {} interfaces from {}", count, handler.dir());
    }

    /** The interfaces that the beans already defined implement. */
    private Set<String> servedTypes(BeanDefinitionRegistry registry, ClassLoader loader) {
        Set<String> served = new HashSet<>();
        for (String beanName : registry.getBeanDefinitionNames()) {
            BeanDefinition bd = registry.getBeanDefinition(beanName);
            if (bd.hasAttribute("feignClientsRegistrarFactoryBean") && !hasUrl(bd)) {
                continue; // a Feign client, which the start removes (API interfaces are served in-process)
            }
            String typeName = bd.getBeanClassName();
            if (bd instanceof AnnotatedBeanDefinition) {
                MethodMetadata factoryMethod = ((AnnotatedBeanDefinition) bd).getFactoryMethodMetadata();
                if (factoryMethod != null) {
                    typeName = factoryMethod.getReturnTypeName();
                }
            }
            // A factory bean's object-type attribute overrides both the bean class and the factory
            // method's return type, so the interfaces of the factory's product count as served.
            Object objectType = bd.getAttribute(FactoryBean.OBJECT_TYPE_ATTRIBUTE);
            if (objectType != null) {
                typeName = objectType instanceof Class ? ((Class<?>) objectType).getName() : objectType.toString();
            }
            if (typeName == null) {
                continue;
            }
            try {
                Class<?> type = ClassUtils.forName(typeName, loader);
                served.add(type.getName());
                for (Class<?> itf : ClassUtils.getAllInterfacesForClassAsSet(type, loader)) {
                    served.add(itf.getName());
                }
            } catch (ClassNotFoundException | LinkageError e) {
                // a definition whose type cannot be loaded serves nothing here
            }
        }
        return served;
    }

    /** A Feign client of an outside system, which the start keeps: its url setting is set. */
    private boolean hasUrl(BeanDefinition bd) {
        FeignClient client = AnnotationUtils.findAnnotation(ClassUtils.resolveClassName(
                String.valueOf(bd.getAttribute(FactoryBean.OBJECT_TYPE_ATTRIBUTE)), null), FeignClient.class);
        return StringUtils.hasText(environment.resolvePlaceholders(client.url()));
    }

    @Override
    public void postProcessBeanFactory(ConfigurableListableBeanFactory beanFactory) {
    }
}
