/*
 * Holds one store-authorization relationship record for the consumer side, with fastjson mapping
 * each field to an upper-case key such as ROW_ID or PAR_TENANT_ID when serializing and parsing.
 * Eight plain properties are reached through getters and setters. Value semantics are
 * hand-written: equals, hashCode and toString all read the eight fields through the getters, and
 * canEqual keeps equality symmetric when subclasses exist. Two instances are equal exactly when
 * every field matches, and a null matches only a null.
 */
package com.brasanor.tcbj.app.open.biz.dto.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;

/**
 * 消费端授权门店dto
 */
public class OrganizationPartnerDto {

    /**
     * 关系表主键ID
     */
    @JSONField(name="ROW_ID")
    private String rowId;

    /**
     * 逻辑主机构ID
     */
    @JSONField(name="ORG_ID")
    private String orgId;

    /**
     * 关联门店或者商户表ID
     */
    @JSONField(name="PARTNER_ID")
    private String partnerId;

    /**
     * 创建时间
     */
    @JSONField(name="CREATE_DATE")
    private Date createDate;

    @JSONField(name="PAR_ORG_ID")
    private String parOrgId;

    /**
     * This is a boxed Integer, so an absent ORG_LEVEL stays null rather than 0, and equals and
     * hashCode both handle that null.
     */
    @JSONField(name="ORG_LEVEL")
    private Integer orgLevel;

    @JSONField(name="TENANT_PARTNER_ID")
    private String tenantPartnerId;

    /**
     * 绑定的租户编号
     */
    @JSONField(name="PAR_TENANT_ID")
    private String parTenantId;

    public String getRowId() {
        return rowId;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public String getParOrgId() {
        return parOrgId;
    }

    public Integer getOrgLevel() {
        return orgLevel;
    }

    public String getTenantPartnerId() {
        return tenantPartnerId;
    }

    public String getParTenantId() {
        return parTenantId;
    }

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setParOrgId(String parOrgId) {
        this.parOrgId = parOrgId;
    }

    public void setOrgLevel(Integer orgLevel) {
        this.orgLevel = orgLevel;
    }

    public void setTenantPartnerId(String tenantPartnerId) {
        this.tenantPartnerId = tenantPartnerId;
    }

    public void setParTenantId(String parTenantId) {
        this.parTenantId = parTenantId;
    }

    /**
     * Returns early on identity, then rejects non-instances and any object whose canEqual refuses
     * this one. Only then does it compare fields one at a time, stopping at the first mismatch,
     * with orgLevel checked ahead of declaration order.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OrganizationPartnerDto)) return false;
        OrganizationPartnerDto other = (OrganizationPartnerDto) o;
        if (!other.canEqual(this)) return false;
        Object this$orgLevel = this.getOrgLevel();
        Object other$orgLevel = other.getOrgLevel();
        // A null-safe test: a null field matches only a null field, and otherwise the field's own
        // equals decides.
        if (this$orgLevel == null ? other$orgLevel != null : !this$orgLevel.equals(other$orgLevel)) return false;
        Object this$rowId = this.getRowId();
        Object other$rowId = other.getRowId();
        if (this$rowId == null ? other$rowId != null : !this$rowId.equals(other$rowId)) return false;
        Object this$orgId = this.getOrgId();
        Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        Object this$partnerId = this.getPartnerId();
        Object other$partnerId = other.getPartnerId();
        if (this$partnerId == null ? other$partnerId != null : !this$partnerId.equals(other$partnerId)) return false;
        Object this$createDate = this.getCreateDate();
        Object other$createDate = other.getCreateDate();
        // Date.equals compares the millisecond time value, so two distinct Date objects for the
        // same instant match.
        if (this$createDate == null ? other$createDate != null : !this$createDate.equals(other$createDate)) return false;
        Object this$parOrgId = this.getParOrgId();
        Object other$parOrgId = other.getParOrgId();
        if (this$parOrgId == null ? other$parOrgId != null : !this$parOrgId.equals(other$parOrgId)) return false;
        Object this$tenantPartnerId = this.getTenantPartnerId();
        Object other$tenantPartnerId = other.getTenantPartnerId();
        if (this$tenantPartnerId == null ? other$tenantPartnerId != null : !this$tenantPartnerId.equals(other$tenantPartnerId))
            return false;
        Object this$parTenantId = this.getParTenantId();
        Object other$parTenantId = other.getParTenantId();
        if (this$parTenantId == null ? other$parTenantId != null : !this$parTenantId.equals(other$parTenantId))
            return false;
        return true;
    }

    /**
     * A subclass that overrides this to accept only its own type makes both a.equals(b) and
     * b.equals(a) false against a plain instance, which keeps equals symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof OrganizationPartnerDto;
    }

    @Override
    public int hashCode() {
        // Folds in the same eight fields as equals, in the same order, so equal objects get equal
        // hashes. Each step is result * 59 plus the field hash, with 43 for null. With orgLevel
        // and rowId both null, that gives 1*59+43 = 102, then 102*59+43 = 6061, and int overflow
        // just wraps.
        final int PRIME = 59;
        int result = 1;
        Object $orgLevel = this.getOrgLevel();
        result = result * PRIME + ($orgLevel == null ? 43 : $orgLevel.hashCode());
        Object $rowId = this.getRowId();
        result = result * PRIME + ($rowId == null ? 43 : $rowId.hashCode());
        Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        Object $partnerId = this.getPartnerId();
        result = result * PRIME + ($partnerId == null ? 43 : $partnerId.hashCode());
        Object $createDate = this.getCreateDate();
        result = result * PRIME + ($createDate == null ? 43 : $createDate.hashCode());
        Object $parOrgId = this.getParOrgId();
        result = result * PRIME + ($parOrgId == null ? 43 : $parOrgId.hashCode());
        Object $tenantPartnerId = this.getTenantPartnerId();
        result = result * PRIME + ($tenantPartnerId == null ? 43 : $tenantPartnerId.hashCode());
        Object $parTenantId = this.getParTenantId();
        result = result * PRIME + ($parTenantId == null ? 43 : $parTenantId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists fields in declaration order, unlike equals and hashCode, and null fields print as
        // the text null.
        return "OrganizationPartnerDto(rowId=" + this.getRowId() + ", orgId=" + this.getOrgId() + ", partnerId=" + this.getPartnerId() + ", createDate=" + this.getCreateDate() + ", parOrgId=" + this.getParOrgId() + ", orgLevel=" + this.getOrgLevel() + ", tenantPartnerId=" + this.getTenantPartnerId() + ", parTenantId=" + this.getParTenantId() + ")";
    }
}
