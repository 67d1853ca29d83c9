/*
 * Maps the trade type codes returned by a payment query or notification to a short channel type,
 * and fromCode resolves the full code.
 */
package com.brasanor.tcbj.center.settlement.api.constant;

/**
 * 查询返回 通知交易类型编码
 *
 */
public enum NotifyTradeTypeEnum {
    WX("pay.weixin.jspay", "WX"),

    ZFB("pay.alipay.jspay", "ZFB"),

    /**
     * Both Alipay codes resolve to the same type ZFB, so the type alone cannot tell the jspay code
     * from the native one.
     */
    ZFB2("pay.alipay.native", "ZFB"),

    YL("pay.unionpay.native", "YL");

    private final String code;
    private final String type;

    NotifyTradeTypeEnum(String code, String type) {
        this.code = code;
        this.type = type;
    }

    /**
     * Exact string match; null or unlisted codes return null.
     */
    public static NotifyTradeTypeEnum fromCode(String code) {
        for (NotifyTradeTypeEnum typeEnum : NotifyTradeTypeEnum.values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }
}
