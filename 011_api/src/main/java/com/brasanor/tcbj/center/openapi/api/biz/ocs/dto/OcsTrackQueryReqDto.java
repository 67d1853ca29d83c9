/*
 * Request body for querying an OCS logistics track by one consignment number.
 */
package com.brasanor.tcbj.center.openapi.api.biz.ocs.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * OCS物流轨迹查询请求
 */
@Data
@ApiModel("OCS物流轨迹查询请求")
public class OcsTrackQueryReqDto {

    /**
     * Required only in the Swagger docs; nothing here enforces it.
     */
    @ApiModelProperty(value = "托运单号", required = true)
    private String consignmentNo;
}
