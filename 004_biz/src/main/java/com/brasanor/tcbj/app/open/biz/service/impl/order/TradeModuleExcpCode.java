/*
 * Enum of trade module error codes, each pairing a code string with a Chinese message; its only
 * constant marks a failed payment amount check.
 */
package com.brasanor.tcbj.app.open.biz.service.impl.order;


public enum TradeModuleExcpCode {
    PAY_AMOUNT_ERROR("PAY_AMOUNT_ERROR", "支付金额校验不通过");

    private final String code;

    private final String msg;

    TradeModuleExcpCode(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
