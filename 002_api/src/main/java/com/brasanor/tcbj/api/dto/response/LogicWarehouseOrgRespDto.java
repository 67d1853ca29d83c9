/*
 * Carries one organization together with a physical warehouse code and name as a serializable
 * response value, exposed through plain getters and setters. Two instances are equal when all five
 * fields match, with null matching only null. hashCode mixes the same five fields, so equal
 * objects hash alike. canEqual lets a subclass refuse equality with this type while keeping the
 * comparison symmetric.
 */
package com.brasanor.tcbj.api.dto.response;

import java.io.Serializable;

/**
 * <p>逻辑仓与组织关系对象 Response 对象</p>
 */
public class LogicWarehouseOrgRespDto implements Serializable {

    /**组织ID**/
    private Long orgId;
    /**组织编码**/
    private String orgCode;
    /**组织名称**/
    private String orgName;
    /**
     * Physical warehouse code and name sit beside the organization fields and take part in equals,
     * hashCode and toString just like them, though neither carries a description comment.
     */
    private String physicsWarehouseCode;
    private String physicsWarehouseName;

    public Long getOrgId() {
        return orgId;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getPhysicsWarehouseCode() {
        return physicsWarehouseCode;
    }

    public String getPhysicsWarehouseName() {
        return physicsWarehouseName;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setPhysicsWarehouseCode(String physicsWarehouseCode) {
        this.physicsWarehouseCode = physicsWarehouseCode;
    }

    public void setPhysicsWarehouseName(String physicsWarehouseName) {
        this.physicsWarehouseName = physicsWarehouseName;
    }

    /**
     * Compares field by field in declaration order and returns at the first mismatch; a null
     * argument fails the instanceof check and yields false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LogicWarehouseOrgRespDto)) return false;
        final LogicWarehouseOrgRespDto other = (LogicWarehouseOrgRespDto) o;
        // The other object, not this one, is asked whether it accepts a match, so a subclass that
        // overrides canEqual to reject this type makes both a.equals(b) and b.equals(a) false
        // rather than only one of them.
        if (!other.canEqual(this)) return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        // Null-safe comparison: two nulls match, and one null against a value does not; otherwise
        // Long.equals decides, so 5L matches 5L but a null orgId never matches 5L.
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        final Object this$orgCode = this.getOrgCode();
        final Object other$orgCode = other.getOrgCode();
        if (this$orgCode == null ? other$orgCode != null : !this$orgCode.equals(other$orgCode)) return false;
        final Object this$orgName = this.getOrgName();
        final Object other$orgName = other.getOrgName();
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) return false;
        final Object this$physicsWarehouseCode = this.getPhysicsWarehouseCode();
        final Object other$physicsWarehouseCode = other.getPhysicsWarehouseCode();
        if (this$physicsWarehouseCode == null ? other$physicsWarehouseCode != null : !this$physicsWarehouseCode.equals(other$physicsWarehouseCode))
            return false;
        final Object this$physicsWarehouseName = this.getPhysicsWarehouseName();
        final Object other$physicsWarehouseName = other.getPhysicsWarehouseName();
        if (this$physicsWarehouseName == null ? other$physicsWarehouseName != null : !this$physicsWarehouseName.equals(other$physicsWarehouseName))
            return false;
        return true;
    }

    /**
     * Returns true for this type and any subclass; a subclass that overrides it to require its own
     * type stops its instances from equalling plain instances.
     */
    protected boolean canEqual(Object other) {
        return other instanceof LogicWarehouseOrgRespDto;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and for each field multiplies by 59, then adds the field's hash, or 43 for
        // null. With every field null this gives 102, 6061, 357642, 21100921 and finally
        // 1244954382; larger values wrap around in int arithmetic without error.
        final int PRIME = 59;
        int result = 1;
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $orgCode = this.getOrgCode();
        result = result * PRIME + ($orgCode == null ? 43 : $orgCode.hashCode());
        final Object $orgName = this.getOrgName();
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        final Object $physicsWarehouseCode = this.getPhysicsWarehouseCode();
        result = result * PRIME + ($physicsWarehouseCode == null ? 43 : $physicsWarehouseCode.hashCode());
        final Object $physicsWarehouseName = this.getPhysicsWarehouseName();
        result = result * PRIME + ($physicsWarehouseName == null ? 43 : $physicsWarehouseName.hashCode());
        return result;
    }

    /**
     * Lists all five fields in declaration order; string concatenation renders null fields as the
     * text null, so a blank instance prints orgId=null, orgCode=null and so on.
     */
    @Override
    public String toString() {
        return "LogicWarehouseOrgRespDto(orgId=" + this.getOrgId() + ", orgCode=" + this.getOrgCode() + ", orgName=" + this.getOrgName() + ", physicsWarehouseCode=" + this.getPhysicsWarehouseCode() + ", physicsWarehouseName=" + this.getPhysicsWarehouseName() + ")";
    }
}
