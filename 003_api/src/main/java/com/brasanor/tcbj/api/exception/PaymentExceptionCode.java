/*
 * Payment error codes in the reserved 4000–4499 range, each pairing a numeric string code with a
 * message about incomplete CITIC registration data, which callers read through getCode and getMsg.
 */
package com.brasanor.tcbj.api.exception;

public enum PaymentExceptionCode {
    /*====================支付异常CODE 【4000~4499】=======================*/
    CITIC_CORP_REG_INVALID("4000", "企业用户注册信息不完整"),
    CITIC_PERSONAL_REG_INVALID("4001", "个人用户注册信息不完整"),
    CITIC_INDIVIDUAL_BUSINESS_REG_INVALID("4002", "个体工商户注册信息不完整"),
    CITIC_CARD_TYPE_REQUIRE_CARD_NO("4003", "证件类型不为空时，证件号码必填");

    private final String code;

    private final String msg;

    private PaymentExceptionCode(String val, String info) {
        this.code = val;
        this.msg = info;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
