/*
 * One Spring bean whose two strings are bound from the prefix through Lombok setters; each stays
 * null when its setting is absent.
 */
package com.brasanor.tcbj.app.open.biz.config;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * 外部接口签名参数，取自 external.sign。
 */
@Component
@Data
@ConfigurationProperties(prefix = "external.sign")
public class ExternalSignConfig {

    @ApiModelProperty(name = "appKey", value = "appKey")
    private String appKey;

    @ApiModelProperty(name = "secret", value = "密钥")
    private String secret;
}
