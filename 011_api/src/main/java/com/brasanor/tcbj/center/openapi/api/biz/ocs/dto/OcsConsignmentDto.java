/*
 * Holds one consignment returned in OcsConsignmentQueryRespDto, linking an order number to its
 * consignment, carrier, warehouse and ship time; Lombok @Data generates the accessors, equals,
 * hashCode and toString.
 */
package com.brasanor.tcbj.center.openapi.api.biz.ocs.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

@Data
@ApiModel("OCS托运单信息")
public class OcsConsignmentDto {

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

    @ApiModelProperty("仓库编码")
    private String warehouseCode;

    @ApiModelProperty("仓库名称")
    private String warehouseName;

    @ApiModelProperty("物流状态，非小B订单状态")
    private String status;

    /**
     * OcsLogisticsDetailRespDto names its ship time deliveryTime, so copying between the two by
     * field name leaves this value out.
     */
    @ApiModelProperty("发货时间")
    private Date shipTime;
}
