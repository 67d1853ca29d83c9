package com.brasanor.tcbj.module.control.biz;

/**
 * Error codes of the control module, paired with their messages. A message holding %s is
 * formatted by the caller.
 */
public enum BizExceptionCode {
    VERIFY_FAIL("11003", "规则校验不通过"),
    INVENTORY_NOT_ENOUGH("11004", "商品(%s)库存不足！"),
    ;

    private final String code;
    private final String msg;

    BizExceptionCode(String code, String msg) {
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
