/* Stand-in for the maker's framework: the business exception carrying a code and a message (a kind of the older one). */
package com.brasanor.cube.commons.exceptions;

public class BizException extends com.brasanor.exceptions.BizException {

    public BizException(String message) {
        super(message);
    }

    public BizException(String code, String message) {
        super(code, message);
    }

    public BizException(String code, String message, Throwable cause) {
        super(code, message, cause);
    }
}
