/*
 * Holds the login name and current tenant id read from a token. MarketingRestTest expects token
 * verification to answer with exactly these two fields.
 */
package com.brasanor.tcbj.portal.svr.dto.response;

/**
 * 营销云token解析结果
 */
public class TokenVerificationResponseDto {
    private String loginName;
    private String currentTenantId;

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getCurrentTenantId() {
        return currentTenantId;
    }

    public void setCurrentTenantId(String currentTenantId) {
        this.currentTenantId = currentTenantId;
    }
}
