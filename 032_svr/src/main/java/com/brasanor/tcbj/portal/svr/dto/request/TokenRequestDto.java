/*
 * Holds only the token string to be verified.
 */
package com.brasanor.tcbj.portal.svr.dto.request;

/**
 * 营销云token解析请求
 */
public class TokenRequestDto {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
