/*
 * One role-to-resource link from external master data, together with its creation and last-change
 * audit fields. Lombok derives equals and hashCode from all seven fields, so two links with the
 * same roleId and rsId but different lastupdateDt are not equal.
 */
package com.brasanor.tcbj.app.open.biz.dto.response;

import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class ExternalMasterDataRoleResourceRespDto {
    /**
     * Both timestamps are kept as raw Strings and never parsed here, so ordering by them depends
     * on their text format.
     */
    @ApiModelProperty(value = "创建时间")
    private String createDt;
    @ApiModelProperty(value = "创建人")
    private String creatorId;
    /**
     * Integer rather than int, so a missing value stays null; nothing here restricts it to 0 or 1,
     * so callers should treat any other value explicitly.
     */
    @ApiModelProperty(value = "0-无效，1-有效")
    private Integer enableStatus;
    @ApiModelProperty(value = "最后修改时间")
    private String lastupdateDt;
    @ApiModelProperty(value = "最后修改人")
    private String lastupdatorId;
    @ApiModelProperty(value = "角色标识")
    private String roleId;
    /**
     * Together with roleId this names the link; neither field is checked for null.
     */
    @ApiModelProperty(value = "资源标识")
    private String rsId;

    public String getCreateDt() {
        return createDt;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public Integer getEnableStatus() {
        return enableStatus;
    }

    public String getLastupdateDt() {
        return lastupdateDt;
    }

    public String getLastupdatorId() {
        return lastupdatorId;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRsId() {
        return rsId;
    }

    public void setCreateDt(String createDt) {
        this.createDt = createDt;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setEnableStatus(Integer enableStatus) {
        this.enableStatus = enableStatus;
    }

    public void setLastupdateDt(String lastupdateDt) {
        this.lastupdateDt = lastupdateDt;
    }

    public void setLastupdatorId(String lastupdatorId) {
        this.lastupdatorId = lastupdatorId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRsId(String rsId) {
        this.rsId = rsId;
    }
}
