/*
 * Lists order payment methods, each with a numeric id, a string code and a display name. fromCode
 * finds a constant by its code, and toCode and toName wrap that lookup to return the constant's
 * code or name, or null when no code matches.
 */
package com.brasanor.tcbj.center.openapi.api.enums;

/**
 * @Description: 订单支付方式
 */
public enum PayMethodEnum {
    WECHAT_PAY(5,"WECHAT_PAY","微信支付"),
    /**
     * Shares its display name with WECHAT_PAY but has its own num and code, so only a lookup by
     * code tells the two apart.
     */
    WECHAT_PAY_101(7,"101","微信支付"),
    ALI_PAY(6,"ALI_PAY","支付宝"),
    CREDIT_PAY(3,"CREDIT_PAY","信用支付"),
    STORED_AMOUNT_PAY(4,"STORED_AMOUNT_PAY","余额支付"),
    OFFLINE_AMOUNT_PAY(1,"OFFLINE_AMOUNT_PAY","现金"),
    OFFLINE_PUBLIC_REMIT_PAY(2,"OFFLINE_PUBLIC_REMIT_PAY","银行转账"),
    ACCOUNT_PERIOD(8,"ACCOUNT_PERIOD","账期支付"),
    REBATE_ACCOUNT(9,"REBATE_ACCOUNT","折扣账户"),
    NORMAL_PAY_HELP(10,"NORMAL_PAY_HELP","默认支付"),
    SETTLEMENT_WECHAT_PAY(11,"WX","微信公众号"),
    SETTLEMENT_ZFB(13,"ZFB","支付宝扫码"),
    SETTLEMENT_WALLET(12,"DJB","钱包支付"),
    SETTLEMENT_YL(17,"YL","银联"),
    SETTLEMENT_WECHAT_SCAN_PAY(16,"WXS","微信扫码"),
    OFFLINE_ACCOUNT_PAY(15,"OFFLINE_ACCOUNT_PAY","余额账户"),
    ;


    private final Integer num;

    private final String code;

    private final String name;

    PayMethodEnum(Integer num,String code, String name) {
        this.num = num;
        this.code = code;
        this.name = name;
    }

    /**
     * Linear scan in declaration order; the codes declared here are all distinct, so at most one
     * constant matches, and a null or unknown code returns null.
     */
    public static PayMethodEnum fromCode(String code) {
        for (PayMethodEnum typeEnum : values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }
    /**
     * Hands the input back when it is a known code, e.g. toCode("ZFB") gives "ZFB", and null
     * otherwise, so it works as a check that a code is known.
     */
    public static String toCode(String code) {
        PayMethodEnum newEnum = fromCode(code);
        return newEnum == null ? null : newEnum.getCode();
    }

    public static String toName(String code) {
        PayMethodEnum newEnum = fromCode(code);
        return newEnum == null ? null : newEnum.getName();
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public Integer getNum() {
        return num;
    }
}
