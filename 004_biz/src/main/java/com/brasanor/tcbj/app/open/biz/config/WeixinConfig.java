/*
 * One Spring bean binding an endpoint and an appId-to-appSecret map from the prefix.
 */
package com.brasanor.tcbj.app.open.biz.config;

import io.swagger.annotations.ApiModelProperty;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * 微信公众号接口配置，取自 external.weixin。
 */
@Component
@Data
@ConfigurationProperties(prefix = "external.weixin")
public class WeixinConfig {

    @ApiModelProperty(name = "url", value = "微信接口地址")
    private String url;

    /**
     * Starts as an empty HashMap, so with no apps configured a lookup returns null instead of
     * failing on a null map.
     */
    @ApiModelProperty(name = "apps", value = "公众号appId对应的appSecret")
    private Map<String, String> apps = new HashMap<>();
}
