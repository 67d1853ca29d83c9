/*
 * Serializable reply with code, message and error strings, a Boolean success flag and two untyped
 * payloads, data and returnObject.
 */
package com.brasanor.tcbj.app.open.biz.dto.marketingcloud;

import java.io.Serializable;
import lombok.Data;

@Data
public class HttpResponseDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String code;

    private Object data;

    private String errorCode;

    private String errorMessage;

    private String msg;

    private Object returnObject;

    /**
     * Boxed, so a missing flag is null; unboxing it directly would throw.
     */
    private Boolean success;

    @Data
    public static class msg implements Serializable {
        private static final long serialVersionUID = 1L;
    }
}
