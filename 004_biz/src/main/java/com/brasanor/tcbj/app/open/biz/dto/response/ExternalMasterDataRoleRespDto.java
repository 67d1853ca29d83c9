/*
 * Carries one role record as a flat response object: the role, tenant and subsystem identifiers,
 * the role's name, code and description, and its status, type, share, ordering and audit fields.
 * It holds data only, with no logic or validation, so any checks on values happen in the code that
 * fills it.
 */
package com.brasanor.tcbj.app.open.biz.dto.response;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all sixteen fields.
 * Timestamps are kept as plain strings, not parsed dates. Numeric flags are boxed Integer, so an
 * absent value stays null rather than becoming 0, and callers must null-check before unboxing.
 */
@Data
public class ExternalMasterDataRoleRespDto {

    /**
     * 创建时间
     */
    @ApiModelProperty(value = "创建时间")
    private String created;

    /**
     * 创建人
     */
    @ApiModelProperty(value = "创建人")
    private String createdBy;

    /**
     * csp角色id
     */
    @ApiModelProperty(value = "csp角色id")
    private String cspRoleId;

    /**
     * 角色状态（0-无效，1-有效）
     */
    @ApiModelProperty(value = "角色状态（0-无效，1-有效）")
    private Integer enableStatus;

    /**
     * 内外部标示,Internal-内部，External-外部
     */
    @ApiModelProperty(value = "内外部标示,Internal-内部，External-外部")
    private String extType;

    /**
     * 共享角色
     */
    @ApiModelProperty(value = "共享角色")
    private Integer isShare;

    /**
     * 修改时间
     */
    @ApiModelProperty(value = "修改时间")
    private String lastUpd;

    /**
     * 修改人
     */
    @ApiModelProperty(value = "修改人")
    private String lastUpdBy;

    /**
     * 角色代号
     */
    @ApiModelProperty(value = "角色代号")
    private String roleCode;

    /**
     * 角色说明
     */
    @ApiModelProperty(value = "角色说明")
    private String roleDescription;

    /**
     * 角色id
     */
    @ApiModelProperty(value = "角色id")
    private String roleId;

    /**
     * 角色名称
     */
    @ApiModelProperty(value = "角色名称")
    private String roleName;

    /**
     * 角色类型
     */
    @ApiModelProperty(value = "角色类型")
    private Integer roleType;

    /**
     * 角色排序(正序)
     */
    @ApiModelProperty(value = "角色排序(正序)")
    private Integer sortNum;

    /**
     * 子系统id
     */
    @ApiModelProperty(value = "子系统id")
    private String systemId;

    /**
     * 租户ID
     */
    @ApiModelProperty(value = "租户ID")
    private String tenantId;

}
