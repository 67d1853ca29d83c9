/*
 * One Spring bean binding the gateway address, app credentials, token and stock-query paths and a
 * refresh margin from the prefix.
 */
package com.brasanor.tcbj.app.open.biz.jzt;

import lombok.Data;
import org.apache.commons.lang3.StringUtils;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * 营销云网关地址、认证参数与接口路径，取自 marketing.cloud.api。
 */
@Data
@Component
@ConfigurationProperties(prefix = "marketing.cloud.api")
public class MarketingCloudApiProperties {

    /** 网关地址 */
    private String url;

    /**
     * Null until configured; refreshBufferSeconds alone has a default, 60.
     */
    private String appId;

    private String appSecret;

    /** token 获取路径 */
    private String authUrl;

    /** 库存查询路径 */
    private String stockQueryUrl;

    /** token 到期前提前刷新的秒数 */
    private Long refreshBufferSeconds = 60L;

    /**
     * 网关地址拼接路径；以 http 开头的路径原样返回。
     */
    public String resolveUrl(String path) {
        // As in JztApiProperties, an http-prefixed path wins; otherwise null parts become empty
        // and join with no separator.
        if (StringUtils.startsWith(path, "http")) {
            return path;
        }
        return StringUtils.defaultString(url) + StringUtils.defaultString(path);
    }
}
