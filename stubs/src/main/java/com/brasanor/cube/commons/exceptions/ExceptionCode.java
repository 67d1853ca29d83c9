/* Stand-in for the maker's framework: common exception codes. */
package com.brasanor.cube.commons.exceptions;

public enum ExceptionCode {
    FAIL("-1", "操作失败"),
    INVALID_PARAM("10001", "参数不合法");

    private final String code;
    private final String msg;

    ExceptionCode(String code, String msg) {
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
