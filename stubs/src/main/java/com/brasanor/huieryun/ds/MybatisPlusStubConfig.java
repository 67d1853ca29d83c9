/*
 * Stand-in for the maker's framework: the data layer's set-up over MyBatis-Plus. It registers
 * every mapper interface under com.brasanor (MyBatis-Plus mappers and @Mapper interfaces), the
 * javax.persistence annotation reading, the physical delete statement, MyBatis-Plus paging
 * (for IPage) and PageHelper's interceptor (for PageInfo paging of any query).
 */
package com.brasanor.huieryun.ds;

import java.util.List;
import java.util.Properties;

import org.apache.ibatis.annotations.Mapper;
import org.mybatis.spring.mapper.ClassPathMapperScanner;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.beans.factory.support.BeanDefinitionRegistryPostProcessor;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.type.filter.AnnotationTypeFilter;
import org.springframework.core.type.filter.AssignableTypeFilter;

import com.baomidou.mybatisplus.annotation.DbType;
import com.baomidou.mybatisplus.core.injector.AbstractMethod;
import com.baomidou.mybatisplus.core.injector.DefaultSqlInjector;
import com.baomidou.mybatisplus.core.injector.ISqlInjector;
import com.baomidou.mybatisplus.core.metadata.TableInfo;
import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;
import com.github.pagehelper.PageInterceptor;

import org.springframework.beans.factory.config.SingletonBeanRegistry;
import org.springframework.beans.factory.support.BeanNameGenerator;
import org.springframework.context.annotation.AnnotationConfigUtils;

@Configuration
public class MybatisPlusStubConfig {

    /** Registers the mapper interfaces found under com.brasanor as MyBatis mapper beans. */
    @Bean
    public static BeanDefinitionRegistryPostProcessor brasanorMapperRegistrar() {
        return new BeanDefinitionRegistryPostProcessor() {
            @Override
            public void postProcessBeanDefinitionRegistry(BeanDefinitionRegistry registry) {
                ClassPathMapperScanner scanner = new ClassPathMapperScanner(registry);
                if (registry instanceof SingletonBeanRegistry && ((SingletonBeanRegistry) registry)
                        .getSingleton(AnnotationConfigUtils.CONFIGURATION_BEAN_NAME_GENERATOR) instanceof BeanNameGenerator) {
                    scanner.setBeanNameGenerator((BeanNameGenerator) ((SingletonBeanRegistry) registry)
                            .getSingleton(AnnotationConfigUtils.CONFIGURATION_BEAN_NAME_GENERATOR));
                }
                scanner.addIncludeFilter(new AssignableTypeFilter(com.baomidou.mybatisplus.core.mapper.BaseMapper.class));
                scanner.addIncludeFilter(new AnnotationTypeFilter(Mapper.class));
                scanner.addExcludeFilter((reader, factory) ->
                        BaseMapper.class.getName().equals(reader.getClassMetadata().getClassName()));
                scanner.scan("com.brasanor");
            }

            @Override
            public void postProcessBeanFactory(ConfigurableListableBeanFactory beanFactory) {
            }
        };
    }

    @Bean
    public JpaAnnotationHandler jpaAnnotationHandler() {
        return new JpaAnnotationHandler();
    }

    @Bean
    public ISqlInjector physicalDeleteSqlInjector() {
        return new DefaultSqlInjector() {
            @Override
            public List<AbstractMethod> getMethodList(Class<?> mapperClass, TableInfo tableInfo) {
                List<AbstractMethod> methods = super.getMethodList(mapperClass, tableInfo);
                methods.add(new PhysicalDelete());
                return methods;
            }
        };
    }

    @Bean
    public MybatisPlusInterceptor mybatisPlusInterceptor() {
        MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();
        interceptor.addInnerInterceptor(new PaginationInnerInterceptor(DbType.MYSQL));
        return interceptor;
    }

    @Bean
    public PageInterceptor pageInterceptor() {
        PageInterceptor interceptor = new PageInterceptor();
        Properties properties = new Properties();
        properties.setProperty("helperDialect", "mysql");
        interceptor.setProperties(properties);
        return interceptor;
    }
}
