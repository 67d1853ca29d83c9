/*
 * Relates one customer to a list of area ids within a given tenant and instance.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@ApiModel(value = "CustomerAreaRelationReqDto", description = "客户区域关系请求")
public class CustomerAreaRelationReqDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "customerId", value = "客户编码")
    private String customerId;

    /**
     * A list, so one request can carry several areas; it may also be null or empty, which this
     * class does not check.
     */
    @ApiModelProperty(name = "areaIds", value = "区域ID列表")
    private List<String> areaIds;

    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private String tenantId;

    @ApiModelProperty(name = "instanceId", value = "实例ID")
    private String instanceId;

}
