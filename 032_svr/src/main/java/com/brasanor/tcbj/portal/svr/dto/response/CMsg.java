/*
 * Holds the data payload of a marketing token reply: one decoded TokenVerificationResponseDto.
 */
package com.brasanor.tcbj.portal.svr.dto.response;

public class CMsg {
    private TokenVerificationResponseDto msg;

    public TokenVerificationResponseDto getMsg() {
        return msg;
    }

    public void setMsg(TokenVerificationResponseDto msg) {
        this.msg = msg;
    }
}
