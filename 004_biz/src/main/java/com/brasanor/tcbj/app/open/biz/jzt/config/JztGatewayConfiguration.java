/*
 * Registers a JztSignHelper, a plain RestTemplate named jztRestTemplate and a JztRequestSigner.
 * The signer is built from the helper and from JztApiProperties, and Spring supplies both through
 * its method parameters. Because the helper arrives as a parameter, the signer gets the registered
 * helper bean and not a second instance.
 */
package com.brasanor.tcbj.app.open.biz.jzt.config;

import com.brasanor.tcbj.app.open.biz.jzt.JztApiProperties;
import com.brasanor.tcbj.app.open.biz.jzt.JztRequestSigner;
import com.brasanor.tcbj.app.open.biz.jzt.JztSignHelper;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.client.RestTemplate;

/**
 * JZT 网关配置。
 */
@Configuration
public class JztGatewayConfiguration {

    @Bean
    public JztSignHelper jztSignHelper() {
        return new JztSignHelper();
    }

    /**
     * Skipped when the context already holds a bean named jztRestTemplate; otherwise a default
     * RestTemplate is built with no timeouts set here.
     */
    @Bean(name = "jztRestTemplate")
    @ConditionalOnMissingBean(name = "jztRestTemplate")
    public RestTemplate jztRestTemplate() {
        return new RestTemplate();
    }

    @Bean
    public JztRequestSigner jztRequestSigner(JztSignHelper jztSignHelper, JztApiProperties jztApiProperties) {
        return new JztRequestSigner(jztSignHelper, jztApiProperties);
    }
}
