/*
 * One organization's Jzt configuration record as returned by a lookup: its enable switch, a
 * remark, and create and update audit fields.
 */
package com.brasanor.tcbj.center.openapi.api.biz.jzt.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Data;

@Data
@ApiModel(value = "QueryJztOrgConfigResp", description = "九州通组织配置")
public class QueryJztOrgConfigResp implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "orgId", value = "组织ID")
    private String orgId;

    /**
     * A String, not a Boolean, so no true/false mapping happens in this class; callers compare the
     * text value.
     */
    @ApiModelProperty(name = "enableJzt", value = "是否启用九州通")
    private String enableJzt;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "createPerson", value = "创建人")
    private String createPerson;

    /**
     * createTime and updateTime are LocalDateTime values, which carry no time zone or offset.
     */
    @ApiModelProperty(name = "createTime", value = "创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty(name = "updatePerson", value = "更新人")
    private String updatePerson;

    @ApiModelProperty(name = "updateTime", value = "更新时间")
    private LocalDateTime updateTime;

    @ApiModelProperty(name = "dr", value = "删除标识")
    private Integer dr;

}
