/*
 * Maps trade payment-type codes, both numeric strings and dotted channel names, to Chinese display
 * names. fromCode needs an exact match, while getName also accepts a code that contains a known
 * code.
 */
package com.brasanor.tcbj.center.settlement.api.constant;

import org.apache.commons.lang3.StringUtils;

public enum VerifyTradePayTypeEnum {
    PAY_WX("101", "微信支付"),
    PAY_ZIFUBAO("502", "支付宝支付"),
    PAY_DJB("700", "登记簿钱包支付"),
    PAY_WEIXIN("pay.weixin", "微信支付"),
    PAY_ALIPAY("pay.alipay", "支付宝支付"),
    ;

    private final String code;

    private final String name;

    VerifyTradePayTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public static VerifyTradePayTypeEnum fromCode(String code) {
        for (VerifyTradePayTypeEnum typeEnum : VerifyTradePayTypeEnum.values()) {
            // The match is exact and case-sensitive, so unmatched or null input returns null.
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }

    public static String getName(String code) {
        // This returns "" for null or empty input, and returns the input itself when nothing
        // matches.
        if (StringUtils.isEmpty(code)) {
            return "";
        }
        for (VerifyTradePayTypeEnum typeEnum : VerifyTradePayTypeEnum.values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum.getName();
            }
            // The substring fallback is tried for each constant in declaration order, so
            // "pay.weixin.jspay" contains "pay.weixin" and yields 微信支付.
            if(code.contains(typeEnum.getCode())){
                return typeEnum.getName();
            }
        }
        return code;
    }
}
