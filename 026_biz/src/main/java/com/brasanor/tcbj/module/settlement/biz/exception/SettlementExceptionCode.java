/*
 * Settlement error codes, each pairing a code string with a message that may contain a %s
 * placeholder. The buildBizException methods turn a constant into a BizException carrying that
 * code.
 */
package com.brasanor.tcbj.module.settlement.biz.exception;

import com.brasanor.cube.commons.exceptions.BizException;

/**
 * 结算异常码枚举
 */
public enum SettlementExceptionCode {

    UNIFY_PAY_ORDER_NOT_FOUND("6001", "%s订单信息异常"),
    UNIFY_PAY_ORDER_AMOUNT_ERROR("6002", "%s订单金额异常"),
    UNIFY_PAY_ORDER_STATUS_ERROR("6003", "%s订单不处于待支付状态"),
    UNIFY_PAY_ORDER_ACCOUNT_REGISTER_NOT_FOUND_ERROR("6004", "%s订单的经销商结算账户尚未进件开通"),
    UNIFY_PAY_ORDER_ACCOUNT_REGISTER_STATUS_ERROR("6005", "%s订单的经销商结算账户状态异常"),
    UNIFY_PAY_ORDER_LIST_NULL("6006", "查找订单信息异常"),
    UNIFY_PAY_ACCOUNT_REGISTER_NOT_FOUND_ERROR("6007", "尚未开通结算账户，无法进行余额支付"),
    UNIFY_PAY_ACCOUNT_REGISTER_STATUS_ERROR("6008", "结算账户状态异常"),
    UNIFY_PAY_PAY_TYPE_NOT_FOUND("6009", "未知支付类型"),
    UNIFY_PAY_ORDER_NOT_FOUND_1("6010", "%s订单组织信息异常");

    private final String code;

    private final String msg;

    SettlementExceptionCode(String val, String info) {
        this.code = val;
        this.msg = info;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The message is passed unformatted, so a template containing %s keeps the literal
     * placeholder.
     */
    public BizException buildBizException() {
        return new BizException(this.code, this.msg);
    }

    /**
     * For example, UNIFY_PAY_ORDER_NOT_FOUND.buildBizException("A1") gives code "6001" and message
     * "A1订单信息异常". String.format ignores extra arguments but throws if a %s has no argument.
     */
    public BizException buildBizException(Object... formats) {
        String message = String.format(this.msg, formats);
        return new BizException(this.code, message);
    }
}
