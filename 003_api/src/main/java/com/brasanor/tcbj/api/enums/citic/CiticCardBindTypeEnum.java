/*
 * Card binding flag as a string code: 1 binds a payment card, 2 unbinds it.
 */
package com.brasanor.tcbj.api.enums.citic;

/**
 * 支付卡绑定标志
 */
public enum CiticCardBindTypeEnum {

    BIND("1", "绑定"),
    UNBIND("2", "解绑");

    public String key;

    public String label;

    CiticCardBindTypeEnum(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
