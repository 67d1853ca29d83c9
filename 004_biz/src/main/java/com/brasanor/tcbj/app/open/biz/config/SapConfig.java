/*
 * One Spring bean binding a service address and timeout, token-endpoint client credentials with a
 * cache time, and a report endpoint with its auth value, all from the prefix.
 */
package com.brasanor.tcbj.app.open.biz.config;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * SAP 接口配置，取自 external.sap。
 */
@Component
@Data
@ConfigurationProperties(prefix = "external.sap")
public class SapConfig {

    @ApiModelProperty(name = "url", value = "SAP服务地址")
    private String url;

    /**
     * Boxed Integer in milliseconds; null when not configured.
     */
    @ApiModelProperty(name = "timeout", value = "请求超时(毫秒)")
    private Integer timeout;

    @ApiModelProperty(name = "tokenUrl", value = "token获取地址")
    private String tokenUrl;

    @ApiModelProperty(name = "clientId", value = "clientId")
    private String clientId;

    @ApiModelProperty(name = "clientSecret", value = "clientSecret")
    private String clientSecret;

    /**
     * Also a boxed Integer, so an absent cache time reads as null, not zero.
     */
    @ApiModelProperty(name = "tokenTimeout", value = "token缓存时间")
    private Integer tokenTimeout;

    @ApiModelProperty(name = "starLimsReportApi", value = "StarLims报告接口地址")
    private String starLimsReportApi;

    @ApiModelProperty(name = "starLimsReportAuth", value = "StarLims报告接口认证")
    private String starLimsReportAuth;
}
