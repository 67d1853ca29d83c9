/*
 * Result of queryDetails, holding the consignment header fields, the per-SKU shipped items and the
 * OCS reply as a JSON string.
 */
package com.brasanor.tcbj.center.openapi.api.biz.ocs.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
@ApiModel("OCS物流详情响应")
public class OcsLogisticsDetailRespDto {

    @ApiModelProperty("小B商城单号")
    private String cspNo;

    @ApiModelProperty("托运单号")
    private String consignmentNo;

    @ApiModelProperty("承运商编码")
    private String carrierCode;

    @ApiModelProperty("承运商名称")
    private String carrierName;

    @ApiModelProperty("物流单号")
    private String carrierNo;

    @ApiModelProperty("物流状态，非小B订单状态")
    private String status;

    /**
     * OcsConsignmentDto names the ship time shipTime, so mapping between the two classes must set
     * this field explicitly.
     */
    @ApiModelProperty("发货时间")
    private Date deliveryTime;

    @ApiModelProperty("SKU发货明细")
    private List<OcsLogisticsItemRespDto> items;

    /**
     * Kept as unparsed text, so any field not mapped above has to be parsed from it by the caller.
     */
    @ApiModelProperty("OCS原始返回JSON")
    private String rawData;
}
