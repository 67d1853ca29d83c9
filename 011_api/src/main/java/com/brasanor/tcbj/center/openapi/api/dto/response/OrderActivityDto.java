/*
 * One activity attached to an order, given by id, name and remark;
 * OrderHonourAgreementDetailRespDto holds a list of these.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "OrderActivityDto", description = "订单活动")
public class OrderActivityDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The id is a String, so non-numeric ids pass through unchanged.
     */
    @ApiModelProperty(name = "activityId", value = "活动ID")
    private String activityId;

    @ApiModelProperty(name = "activityName", value = "活动名称")
    private String activityName;

    @ApiModelProperty(name = "remark", value = "活动说明")
    private String remark;

}
