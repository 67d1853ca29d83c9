/*
 * Withdrawal states on the payment platform, using the same P, A, S and F letters as the pay
 * center order states; fromCode resolves a letter to a constant.
 */
package com.brasanor.tcbj.center.settlement.api.constant;

/**
 * 支付平台提现状态
 *
 */
public enum PaymentRefundStatusEnum {
    PROCESS("P", "已下单"), // 发送支付请求，成功

    ACCEPT("A", "已接受"),  // 收到异步支付回调的方式处理

    SUCCESS("S", "成功"), // 查询请求，状态成功

    FAIL("F", "失败"); // 主动查询、通知成功，状态失败。  平台没成功退款

    private final String code;
    private final String name;

    PaymentRefundStatusEnum(String code, String name) {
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
     * Comparisons are exact and case-sensitive, and null or an unlisted letter returns null.
     */
    public static PaymentRefundStatusEnum fromCode(String code) {
        for (PaymentRefundStatusEnum typeEnum : PaymentRefundStatusEnum.values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }
}
