package com.brasanor.tcbj.center.settlement.biz.config;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * 支付公共配置
 *
 */
@Data
@Component
@ConfigurationProperties(prefix = "pay.common.config")
public class PayCommonConfig {
    /**
     * 在线支付通知地址
     */
    private String onlinePayNotifyUrl;
    /**
     * 批量在线支付通知地址
     */
    private String batchOnlinePayNotifyUrl;
    /**
     * 在线退款通知地址
     */
    private String onlinePayRefundNotifyUrl;

    /**
     * 超时时间
     */
    private Integer timeout;

    /**
     * 是否校验微信openId
     */
    private Boolean ifCheckWxOpenId;


}
