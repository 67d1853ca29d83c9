/*
 * Swiftpass trade statuses, paid or moved to refund; each key equals its constant name, so
 * valueOf(key) finds the constant.
 */
package com.brasanor.tcbj.api.enums.citic;

/**
 * @Description:Swiftpass交易状态枚举
 **/
public enum SwiftpassTradeStatusEnum {
    PAY("PAY", "支付成功"),
    REFUND("REFUND", "转入退款");
    public String key;
    public String label;

    SwiftpassTradeStatusEnum(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
