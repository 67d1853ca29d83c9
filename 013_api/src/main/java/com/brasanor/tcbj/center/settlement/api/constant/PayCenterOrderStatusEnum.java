/*
 * Payment order states on the pay center platform, coded by the single letters P, A, S and F;
 * fromCode turns a stored letter into its constant.
 */
package com.brasanor.tcbj.center.settlement.api.constant;

/**
 * paycenter平台支付状态
 *
 */
public enum PayCenterOrderStatusEnum {
    PROCESS("P", "已下单"), // 发送支付请求，成功

    ACCEPT("A", "接受"),  // 收到异步支付回调的方式处理

    SUCCESS("S", "成功"), // 查询请求，状态成功

    FAIL("F", "失败"); // 主动查询、通知成功，状态失败。  平台没成功退款


    private final String code;
    private final String name;

    PayCenterOrderStatusEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Matching is case-sensitive, so "s" returns null, just like an unknown or null code.
     */
    public static PayCenterOrderStatusEnum fromCode(String code) {
        for (PayCenterOrderStatusEnum typeEnum : PayCenterOrderStatusEnum.values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }
}
