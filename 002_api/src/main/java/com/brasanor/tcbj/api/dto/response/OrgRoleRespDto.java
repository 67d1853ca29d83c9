/*
 * Returned for an organization role: its id, name, type, status and edit flag, plus display names
 * for the owning application instance, organization, seller, parent seller and a customer code.
 * Lombok generates only getters and setters.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * <p>返回对象，组织角色</p>
 *
 */
@Getter
@Setter
@ApiModel("组织角色返回对象")
public class OrgRoleRespDto {


    @ApiModelProperty(name = "id", value = "组织角色ID")
    private Long id;

    @ApiModelProperty(name = "name", value = "组织角色名称")
    private String name;

    /**
     * Documented codes are 1 for default and 2 for ordinary.
     */
    @ApiModelProperty(name = "roleType", value = "组织角色类型 1：默认 2：普通")
    private Integer roleType;

    /**
     * Only 1 means usable; any other value, including null, is documented as unusable.
     */
    @ApiModelProperty(name = "status", value = "组织角色状态 1: 可用, 其他:不可用")
    private Integer status;

    /**
     * Only 1 is documented as allowing changes.
     */
    @ApiModelProperty(name = "isEnableModify", value = "是否允许修改 1：允许")
    private Integer isEnableModify;

    @ApiModelProperty(name = "description", value = "组织角色描述")
    private String description;

    /**
     * Pairs with appInsName, which holds the display name for this ID.
     */
    @ApiModelProperty(name = "instanceId", value = "系统应用ID")
    private Long instanceId;

    @ApiModelProperty(name = "appInsName", value = "系统应用名称")
    private String appInsName;

    @ApiModelProperty(name = "orgName", value = "组织名称")
    private String orgName;

    @ApiModelProperty(name = "orgCode", value = "组织代码")
    private String orgCode;

    @ApiModelProperty(name = "sellerName", value = "商家名称")
    private String sellerName;

    /**
     * Read with sellerName, one level above it.
     */
    @ApiModelProperty(name = "parentSellerName", value = "上级商家名称")
    private String parentSellerName;

    @ApiModelProperty(name = "customerCode", value = "客户编号")
    private String customerCode;

}
