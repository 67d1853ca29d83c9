package com.brasanor.tcbj.biz.config;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * The pool that the report services hand their statistics queries to (statisticsExecutor).
 */
@Configuration
public class StatisticsExecutorConfig {

    @Bean(destroyMethod = "shutdown")
    public ExecutorService statisticsExecutor() {
        return Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2);
    }
}
