/*
 * Relative paths of the company information service, one per operation, each with a description.
 */
package com.brasanor.tcbj.center.openapi.api.enums;

/**
 * 企业信息服务接口地址
 */
public enum CompanyUrlEnum {

    /**
     * Paths begin with a slash and include no host.
     */
    COMPANY_VERIFY("/company/verify", "企业三要素验证"),
    COMPANY_INFO("/company/info", "企业信息查询");

    private String url;
    private String details;

    CompanyUrlEnum(String url, String details) {
        this.url = url;
        this.details = details;
    }

    public String getUrl() {
        return url;
    }

    public String getDetails() {
        return details;
    }
}
