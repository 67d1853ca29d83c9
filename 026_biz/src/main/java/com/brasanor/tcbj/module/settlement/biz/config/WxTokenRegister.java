package com.brasanor.tcbj.module.settlement.biz.config;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * 微信公众号授权配置
 */
@Data
@Component
@ConfigurationProperties(prefix = "wx.token")
public class WxTokenRegister {
    /**
     * 公众号appId
     */
    private String appId;
    /**
     * 公众号appSecret
     */
    private String appSecret;
}
