/*
 * Maps one row of the mp_cx_organization table to a String-only object through javax.persistence
 * @Table and @Column annotations, with a setter and a getter per column. An organisation carries
 * three separate identifiers (D_ORG_ID, D_ORG_CODE and D_EHR_ORG_ID) that are set independently
 * and never derived from each other. State and the middle-ground sync column are plain text with
 * no value check. The parent organisation is held by name only. Fields start as null and can be
 * set in any order.
 */
package com.brasanor.tcbj.app.open.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 组织
 */
@Table(name = "mp_cx_organization")
public class CxOrganizationEo extends BaseEo {
    /**
     * This mapping declares no unique constraint, so the uniqueness of this column rests on the
     * table itself or on the code that writes rows.
     */
    @Column(name = "D_ORG_ID")// 唯一
    private String dOrgId;
    @Column(name = "D_ORG_PREFIX")// 前缀
    private String dOrgPrefix;
    @Column(name = "D_ORG_NAME")// 组织名称
    private String dOrgName;
    /**
     * The parent is recorded as name text, not an identifier. Finding the parent row means
     * matching on this text, and renaming a parent does not update it here.
     */
    @Column(name = "D_ORG_TITLE")// 上级组织名称
    private String dOrgTitle;
    @Column(name = "D_STATE")
    private String dState;
    @Column(name = "D_BELONG_TO_TCBJ")// 组织归属
    private String dBelongToTcbj;
    @Column(name = "D_SOURCESYSTEM")// 来源系统
    private String dSourcesystem;
    /**
     * Unlike the other entities in this package, which use MODIFYTIME, this table keeps its
     * modification time in D_LASTUPDATE_DT. Code that reads modification times across these
     * entities must call getDLastupdateDt for organisations.
     */
    @Column(name = "D_LASTUPDATE_DT")// 数据最后修改时间
    private String dLastupdateDt;
    /**
     * Any text, including null, is accepted for this column. Code that decides whether to sync
     * must agree on its own encoding of the value.
     */
    @Column(name = "D_TO_MIDDLE_GROUND")// 是否同步至中台
    private String dToMiddleGround;

    /**
     * The organisation code is independent of dOrgId and dEhrOrgId. Setting one does not fill or
     * check the others, so a lookup must use the identifier the row was actually written with.
     */
    @Column(name = "D_ORG_CODE")// 组织编码
    private String dOrgCode;

    @Column(name = "D_EHR_ORG_ID")// 组织ehr id
    private String dEhrOrgId;

    public void setDOrgId(String dOrgId) {
        this.dOrgId = dOrgId;
    }

    public String getDOrgId() {
        return this.dOrgId;
    }

    public void setDOrgPrefix(String dOrgPrefix) {
        this.dOrgPrefix = dOrgPrefix;
    }

    public String getDOrgPrefix() {
        return this.dOrgPrefix;
    }

    public void setDOrgName(String dOrgName) {
        this.dOrgName = dOrgName;
    }

    public String getDOrgName() {
        return this.dOrgName;
    }

    public void setDOrgTitle(String dOrgTitle) {
        this.dOrgTitle = dOrgTitle;
    }

    public String getDOrgTitle() {
        return this.dOrgTitle;
    }

    public void setDState(String dState) {
        this.dState = dState;
    }

    public String getDState() {
        return this.dState;
    }

    public void setDBelongToTcbj(String dBelongToTcbj) {
        this.dBelongToTcbj = dBelongToTcbj;
    }

    public String getDBelongToTcbj() {
        return this.dBelongToTcbj;
    }

    public void setDSourcesystem(String dSourcesystem) {
        this.dSourcesystem = dSourcesystem;
    }

    public String getDSourcesystem() {
        return this.dSourcesystem;
    }

    public void setDLastupdateDt(String dLastupdateDt) {
        this.dLastupdateDt = dLastupdateDt;
    }

    public String getDLastupdateDt() {
        return this.dLastupdateDt;
    }

    public void setDToMiddleGround(String dToMiddleGround) {
        this.dToMiddleGround = dToMiddleGround;
    }

    public String getDToMiddleGround() {
        return this.dToMiddleGround;
    }

    public void setDOrgCode(String dOrgCode) {
        this.dOrgCode = dOrgCode;
    }

    public String getDOrgCode() {
        return this.dOrgCode;
    }

    public void setDEhrOrgId(String dEhrOrgId) {
        this.dEhrOrgId = dEhrOrgId;
    }

    public String getDEhrOrgId() {
        return this.dEhrOrgId;
    }
}
