/*
 * Carries six identifiers that link a parent tenant and its organisation to a partner and that
 * partner's child organisation. Every field is a String with a plain getter and setter, and
 * nothing checks format or presence.
 */
package com.brasanor.tcbj.app.open.biz.dto.request;

public class CustomerZBMessageDto {
    private String parTenantId;// purchaser_id
    private String parOrgId;//貂蝉对应组织id
    private String tenantPartnerId;
    /**
     * The level is kept as free text rather than a number or enum, so comparisons against it are
     * string comparisons.
     */
    private String orgLevel;
    private String partnerId;//货主id
    private String orgId;//货主对应子组织ID

    public String getParTenantId() {
        return parTenantId;
    }

    public void setParTenantId(String parTenantId) {
        this.parTenantId = parTenantId;
    }

    public String getParOrgId() {
        return parOrgId;
    }

    public void setParOrgId(String parOrgId) {
        this.parOrgId = parOrgId;
    }

    public String getTenantPartnerId() {
        return tenantPartnerId;
    }

    public void setTenantPartnerId(String tenantPartnerId) {
        this.tenantPartnerId = tenantPartnerId;
    }

    public String getOrgLevel() {
        return orgLevel;
    }

    public void setOrgLevel(String orgLevel) {
        this.orgLevel = orgLevel;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }
}
