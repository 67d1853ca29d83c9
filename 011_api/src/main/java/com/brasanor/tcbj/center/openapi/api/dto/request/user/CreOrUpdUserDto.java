/*
 * User-sync request naming a source system and a tenant, with a sync date; Lombok generates the
 * accessors.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.user;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
@ApiModel(value = "CreOrUpdUserDto", description = "用户同步请求")
public class CreOrUpdUserDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Unlike the role request, this one carries no last-sync time, only this date.
     */
    @ApiModelProperty(name = "syncDate", value = "同步日期")
    private Date syncDate;

    @ApiModelProperty(name = "systemId", value = "系统ID")
    private String systemId;

    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private String tenantId;

}
