/*
 * Carries one link between a user and a role within a tenant, with its validity flag and its
 * creation and last-update audit fields; it has no logic of its own.
 */
package com.brasanor.tcbj.app.open.biz.dto.response;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString. Dates stay as strings, and
 * enableStatus is a boxed Integer, so it may be null.
 */
@Data
public class ExternalMasterDataUserRoleRespDto {

    /**
     * 创建时间
     */
    @ApiModelProperty(value = "创建时间")
    private String createDt;

    /**
     * 创建人
     */
    @ApiModelProperty(value = "创建人")
    private String creatorId;

    /**
     * 0-无效，1-有效
     */
    @ApiModelProperty(value = "0-无效，1-有效")
    private Integer enableStatus;

    /**
     * 最后修改时间
     */
    @ApiModelProperty(value = "最后修改时间")
    private String lastupdateDt;

    /**
     * 最后修改人
     */
    @ApiModelProperty(value = "最后修改人")
    private String lastupdatorId;

    /**
     * 角色标识
     */
    @ApiModelProperty(value = "角色标识")
    private String roleId;

    /**
     * 租户标识
     */
    @ApiModelProperty(value = "租户标识")
    private String tenantId;

    /**
     * 用户标识
     */
    @ApiModelProperty(value = "用户标识")
    private String userId;

}
