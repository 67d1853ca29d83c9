/*
 * One node of an OCS logistics track: when it happened, a description, a status and a location.
 */
package com.brasanor.tcbj.center.openapi.api.biz.ocs.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
@ApiModel(value = "OcsTrackNodeDto", description = "OCS物流轨迹节点")
public class OcsTrackNodeDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Uses java.util.Date, a mutable type; the generated accessors store and return the reference
     * as given.
     */
    @ApiModelProperty(name = "trackTime", value = "轨迹时间")
    private Date trackTime;

    @ApiModelProperty(name = "description", value = "轨迹描述")
    private String description;

    @ApiModelProperty(name = "status", value = "状态")
    private String status;

    @ApiModelProperty(name = "location", value = "地点")
    private String location;

}
