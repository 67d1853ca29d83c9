/*
 * Builds the RestTemplate named marketingCloudRestTemplate with connect and read timeouts read
 * from configuration, falling back to the defaults below. No bean is built when the context
 * already has one under that name.
 */
package com.brasanor.tcbj.app.open.biz.jzt.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.web.client.RestTemplate;

/**
 * 营销云网关配置。
 */
@Configuration
public class MarketingCloudGatewayConfiguration {

    /**
     * Milliseconds, as SimpleClientHttpRequestFactory expects; the default 10000 allows 10 seconds
     * to open the connection.
     */
    @Value("${marketing-cloud.http.connect-timeout:10000}")
    private int connectTimeout;

    /**
     * Milliseconds; the default 120000 allows two minutes of waiting for response data once
     * connected.
     */
    @Value("${marketing-cloud.http.read-timeout:120000}")
    private int readTimeout;

    /**
     * marketingCloudRestTemplate：配置对接营销云调用的超时时间
     */
    @Bean(name = "marketingCloudRestTemplate")
    @ConditionalOnMissingBean(name = "marketingCloudRestTemplate")
    public RestTemplate marketingCloudRestTemplate() {
        SimpleClientHttpRequestFactory requestFactory = new SimpleClientHttpRequestFactory();
        requestFactory.setConnectTimeout(connectTimeout);
        requestFactory.setReadTimeout(readTimeout);
        return new RestTemplate(requestFactory);
    }
}
