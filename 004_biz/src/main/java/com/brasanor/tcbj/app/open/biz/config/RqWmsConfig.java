/*
 * One Spring bean holding a service address, a login name and password and a timeout, each bound
 * from the prefix by field name.
 */
package com.brasanor.tcbj.app.open.biz.config;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * 润乾 WMS 接口配置，取自 external.rqwms。
 */
@Component
@Data
@ConfigurationProperties(prefix = "external.rqwms")
public class RqWmsConfig {

    @ApiModelProperty(name = "url", value = "WMS服务地址")
    private String url;

    @ApiModelProperty(name = "userName", value = "用户名")
    private String userName;

    @ApiModelProperty(name = "password", value = "密码")
    private String password;

    /**
     * Boxed Integer in milliseconds; null when unset, so callers need a fallback.
     */
    @ApiModelProperty(name = "timeout", value = "请求超时(毫秒)")
    private Integer timeout;
}
