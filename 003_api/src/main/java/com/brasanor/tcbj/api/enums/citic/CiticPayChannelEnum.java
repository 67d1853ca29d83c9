/*
 * Payment channel as a string key paired with a display label.
 */
package com.brasanor.tcbj.api.enums.citic;

/**
 * 支付渠道
 */
public enum CiticPayChannelEnum {

    ;

    public String key;

    public String label;

    CiticPayChannelEnum(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
