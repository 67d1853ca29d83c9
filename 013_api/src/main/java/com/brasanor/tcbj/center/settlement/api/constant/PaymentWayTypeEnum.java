/*
 * Payment way kinds, each with a numeric code string, a short channel type and a display name. A
 * constant can be found by code through fromCode or by type through fromType.
 */
package com.brasanor.tcbj.center.settlement.api.constant;

/**
 * 支付方式枚举
 *
 */
public enum PaymentWayTypeEnum {
    // 支付宝，微信
    WFT_WX_APP("101", "WX", "微信公众号"),

    WFT_ZFB("102", "ZFB", "支付宝扫码"),  // 支付宝付款

    WFT_WX("103", "WXS", "微信扫码"),    // 微信付款

    WFT_YE("104", "DJB", "钱包支付"),    // 余额支付

    WFT_YL("105", "YL", "银联"),      // 银联

    YL_CB("106", "CB", "银联C扫B")    // 银联付款
    ;
    private final String code;
    private final String type;
    private final String name;


    PaymentWayTypeEnum(String code, String type, String name) {
        this.code = code;
        this.type = type;
        this.name = name;
    }

    /**
     * Codes 101 to 106 are unique, so at most one constant matches; null or unknown codes return
     * null.
     */
    public static PaymentWayTypeEnum fromCode(String code) {
        for (PaymentWayTypeEnum typeEnum : PaymentWayTypeEnum.values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * Types are unique as well: fromType("WXS") gives WFT_WX, while "WX" gives WFT_WX_APP.
     * Matching is case-sensitive.
     */
    public static PaymentWayTypeEnum fromType(String type) {
        for (PaymentWayTypeEnum typeEnum : PaymentWayTypeEnum.values()) {
            if (typeEnum.getType().equals(type)) {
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

    public String getName() {
        return name;
    }

}
