/*
 * Unchecked exception that carries a business error code and message, built from raw strings or
 * from an IExceptionEnum constant.
 */
package com.brasanor.tcbj.openapi.qimen.weizhi.exceptions;

public class BizException extends RuntimeException {

    private String code;

    private String msg;

    public BizException(String errorCode, String errorMsg) {
        super(errorMsg);
        this.code = errorCode;
        this.msg = errorMsg;
    }

    public BizException(IExceptionEnum exceptionEnum) {
        this(exceptionEnum.getCode(), exceptionEnum.getMsg());
    }

    public BizException(IExceptionEnum exceptionEnum, String additionMsg) {
        // The extra text is appended with no separator, so TASK_NOT_FOUND plus "5" gives the
        // message "任务不存在。5".
        this(exceptionEnum.getCode(), exceptionEnum.getMsg() + additionMsg);
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
