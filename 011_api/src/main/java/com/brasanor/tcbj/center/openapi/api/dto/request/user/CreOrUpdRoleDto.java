/*
 * Role-sync request naming a system and a tenant, carrying both a last-sync time and a sync date;
 * it is Serializable, with Lombok accessors.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.user;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Date;

import lombok.Data;

@Data
@ApiModel(value = "CreOrUpdRoleDto", description = "角色同步请求")
public class CreOrUpdRoleDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * LocalDateTime has no zone, while syncDate is a java.util.Date instant; the two are not
     * converted into each other here.
     */
    @ApiModelProperty(name = "lastSyncTime", value = "上次同步时间")
    private LocalDateTime lastSyncTime;

    @ApiModelProperty(name = "syncDate", value = "同步日期")
    private Date syncDate;

    @ApiModelProperty(name = "systemId", value = "系统ID")
    private String systemId;

    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private String tenantId;

}
