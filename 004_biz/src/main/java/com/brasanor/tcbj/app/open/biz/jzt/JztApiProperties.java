/*
 * One Spring bean binding the gateway address, signing key pair and operation paths from the
 * prefix; resolveUrl builds full URLs from them.
 */
package com.brasanor.tcbj.app.open.biz.jzt;

import lombok.Data;
import org.apache.commons.lang3.StringUtils;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * 九州通网关地址、接口路径与签名参数，取自 jzt.api。
 */
@Data
@Component
@ConfigurationProperties(prefix = "jzt.api")
public class JztApiProperties {

    /** 网关地址 */
    private String url;

    /** 签名 appKey，为空时请求不签名 */
    private String appKey;

    /** 签名密钥 */
    private String appSecret;

    /** 推送订单路径 */
    private String pathPushOrder;

    /** 取消订单路径 */
    private String pathCancelOrder;

    /** 物流列表路径 */
    private String pathLogisticsList;

    /** 物流详情路径 */
    private String pathLogisticsDetail;

    /**
     * 网关地址拼接路径；以 http 开头的路径原样返回。
     */
    public String resolveUrl(String path) {
        // Matches https too; a null path fails this test and falls through to concatenation.
        if (StringUtils.startsWith(path, "http")) {
            return path;
        }
        // Null parts become empty and no slash is inserted, so the separator must come from
        // configuration.
        return StringUtils.defaultString(url) + StringUtils.defaultString(path);
    }
}
