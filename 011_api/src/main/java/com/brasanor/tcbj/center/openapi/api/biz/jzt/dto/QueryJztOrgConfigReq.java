/*
 * Query for one organization's Jzt configuration, keyed by an organization id typed as String,
 * unlike the Long id in the returned record.
 */
package com.brasanor.tcbj.center.openapi.api.biz.jzt.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "QueryJztOrgConfigReq", description = "九州通组织配置查询请求")
public class QueryJztOrgConfigReq implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "orgId", value = "组织ID")
    private String orgId;

}
