/*
 * Carries one organization record in an API response as plain String properties with a getter and
 * setter each. The state fields use documented 1/0 codes, but nothing enforces them, and an unset
 * field stays null. The annotations only feed the generated API docs.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response.mp;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CxOrganizationRespDto", description = "大小B融合，租户视图Eo对象")
public class CxOrganizationRespDto extends BaseRespDto{
    /**
     * Matches the dOrgId name in the person DTO, so both classes expose getDOrgId.
     */
    @ApiModelProperty(name = "dOrgId", value = "织id")
    private String dOrgId;

    @ApiModelProperty(name = "dOrgPrefix", value = "组织助记码")
    private String dOrgPrefix;

    @ApiModelProperty(name = "dOrgName", value = "组织名称")
    private String dOrgName;

    @ApiModelProperty(name = "dOrgTitle", value = "组织简称")
    private String dOrgTitle;

    /**
     * A String flag documented as 1 for valid and 0 for invalid; any other text or null is stored
     * unchanged, so "1".equals(getDState()) is the null-safe way to read it.
     */
    @ApiModelProperty(name = "dState", value = "状态，1-有效，0-失效")
    private String dState;

    /**
     * The field name is used as it stands; the value is a String with no fixed codes in the
     * annotation.
     */
    @ApiModelProperty(name = "dBelongToTcbj", value = "是否属于示例品牌")
    private String dBelongToTcbj;

    @ApiModelProperty(name = "dSourcesystem", value = "BJSIEBEL")
    private String dSourcesystem;

    /**
     * This class has no modifytime field and carries its update date here instead, also as an
     * unparsed String.
     */
    @ApiModelProperty(name = "dLastupdateDt", value = "最后更新日期")
    private String dLastupdateDt;

    /**
     * Documented with the same 1/0 codes as dState, but it is a separate field, so setting one
     * does not change the other.
     */
    @ApiModelProperty(name = "dToMiddleGround", value = "是否对接到小B商城，1-有效，0-效")
    private String dToMiddleGround;

    @ApiModelProperty(name = "dOrgCode", value = "组织编码")
    private String dOrgCode;

    /**
     * A second organization code kept apart from dOrgId and dOrgCode; no accessor maps one to
     * another.
     */
    @ApiModelProperty(name = "dEhrOrgId", value = "ehr组织编码")
    private String dEhrOrgId;
    public void setDOrgId(String dOrgId) {
        this.dOrgId = dOrgId;
    }

    public String getDOrgId() {
        return dOrgId;
    }

    public void setDOrgPrefix(String dOrgPrefix) {
        this.dOrgPrefix = dOrgPrefix;
    }

    public String getDOrgPrefix() {
        return dOrgPrefix;
    }

    public void setDOrgName(String dOrgName) {
        this.dOrgName = dOrgName;
    }

    public String getDOrgName() {
        return dOrgName;
    }

    public void setDOrgTitle(String dOrgTitle) {
        this.dOrgTitle = dOrgTitle;
    }

    public String getDOrgTitle() {
        return dOrgTitle;
    }

    public void setDState(String dState) {
        this.dState = dState;
    }

    public String getDState() {
        return dState;
    }

    public void setDBelongToTcbj(String dBelongToTcbj) {
        this.dBelongToTcbj = dBelongToTcbj;
    }

    public String getDBelongToTcbj() {
        return dBelongToTcbj;
    }

    public void setDSourcesystem(String dSourcesystem) {
        this.dSourcesystem = dSourcesystem;
    }

    public String getDSourcesystem() {
        return dSourcesystem;
    }

    public void setDLastupdateDt(String dLastupdateDt) {
        this.dLastupdateDt = dLastupdateDt;
    }

    public String getDLastupdateDt() {
        return dLastupdateDt;
    }

    public void setDToMiddleGround(String dToMiddleGround) {
        this.dToMiddleGround = dToMiddleGround;
    }

    public String getDToMiddleGround() {
        return dToMiddleGround;
    }

    public void setDOrgCode(String dOrgCode) {
        this.dOrgCode = dOrgCode;
    }

    public String getDOrgCode() {
        return dOrgCode;
    }

    public void setDEhrOrgId(String dEhrOrgId) {
        this.dEhrOrgId = dEhrOrgId;
    }

    /**
     * Returns the stored string, or null if it was never set.
     */
    public String getDEhrOrgId() {
        return dEhrOrgId;
    }
}
