/*
 * Spring creates one bean of this class and binds each property under the prefix to the field of
 * the same name through the Lombok setters.
 */
package com.brasanor.tcbj.app.open.biz.config;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * EAS 接口配置，取自 external.eas。
 */
@Component
@Data
@ConfigurationProperties(prefix = "external.eas")
public class EasConfig {

    @ApiModelProperty(name = "url", value = "EAS服务地址")
    private String url;

    /**
     * Boxed Integer in milliseconds, so a missing setting leaves null rather than zero.
     */
    @ApiModelProperty(name = "timeout", value = "请求超时(毫秒)")
    private Integer timeout;

    @ApiModelProperty(name = "user", value = "登录用户")
    private String user;

    @ApiModelProperty(name = "password", value = "登录密码")
    private String password;

    @ApiModelProperty(name = "authPattern", value = "认证方式")
    private String authPattern;

    @ApiModelProperty(name = "dcName", value = "数据中心")
    private String dcName;

    /**
     * Held as text rather than a boolean, so callers compare strings.
     */
    @ApiModelProperty(name = "isEncodePwd", value = "是否加密密码")
    private String isEncodePwd;

    @ApiModelProperty(name = "language", value = "语言")
    private String language;

    /**
     * Also a boxed Integer; null when not configured.
     */
    @ApiModelProperty(name = "tokenTimeout", value = "token缓存时间")
    private Integer tokenTimeout;
}
