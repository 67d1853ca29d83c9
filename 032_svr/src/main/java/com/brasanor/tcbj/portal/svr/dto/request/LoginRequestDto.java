/*
 * Login request with an identifier and a credential, held as plain strings behind getters and
 * setters. The class does no validation.
 */
package com.brasanor.tcbj.portal.svr.dto.request;

/**
 * 营销云登录请求
 */
public class LoginRequestDto {
    private String identifier;
    private String credential;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getCredential() {
        return credential;
    }

    public void setCredential(String credential) {
        this.credential = credential;
    }
}
