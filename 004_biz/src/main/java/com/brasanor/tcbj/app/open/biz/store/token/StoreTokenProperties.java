/*
 * Spring Boot binds the store.token keys (for example client-id or clientId) into these fields,
 * and keys that are not set stay null. Because the class is also a component, it can be injected
 * directly.
 */
package com.brasanor.tcbj.app.open.biz.store.token;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * 门店接口 token 获取参数，取自 store.token。
 */
@Data
@Component
@ConfigurationProperties(prefix = "store.token")
public class StoreTokenProperties {

    private String clientId;

    private String clientSecret;

    private String grantType;
}
