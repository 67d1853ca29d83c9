/* Stand-in for the maker's framework: the older business exception carrying a code and a message. */
package com.brasanor.exceptions;

public class BizException extends RuntimeException {

    private String code = "-1";

    public BizException(String message) {
        super(message);
    }

    public BizException(String code, String message) {
        super(message);
        this.code = code;
    }

    public BizException(String code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getErrorCode() {
        return code;
    }
}
