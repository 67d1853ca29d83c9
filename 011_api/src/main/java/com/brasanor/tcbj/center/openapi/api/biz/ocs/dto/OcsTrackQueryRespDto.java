/*
 * Response to an OCS track query, echoing the consignment number with its track nodes and the raw
 * OCS JSON.
 */
package com.brasanor.tcbj.center.openapi.api.biz.ocs.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * OCS物流轨迹响应
 */
@Data
@ApiModel("OCS物流轨迹响应")
public class OcsTrackQueryRespDto {

    @ApiModelProperty("托运单号")
    private String consignmentNo;

    /**
     * Has no default value, so it stays null until a caller sets it.
     */
    @ApiModelProperty("轨迹节点")
    private List<OcsTrackNodeDto> tracks;

    @ApiModelProperty("OCS原始返回JSON")
    private String rawData;
}
