/*
 * Response codes; only 00000, meaning success, is defined here.
 */
package com.brasanor.tcbj.api.enums.citic;

/**
 * 响应码
 */
public enum CiticRspCodeEnum {

    SUCCESS("00000", "成功");

    public String key;

    public String label;

    CiticRspCodeEnum(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
