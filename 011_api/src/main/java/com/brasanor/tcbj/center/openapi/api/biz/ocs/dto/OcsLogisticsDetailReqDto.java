/*
 * Request body for queryDetails, naming one consignment of one order.
 */
package com.brasanor.tcbj.center.openapi.api.biz.ocs.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel("OCS物流详情查询请求")
public class OcsLogisticsDetailReqDto {
    /**
     * Values for this field and cspNo come from an entry of queryByCspNos.
     */
    @ApiModelProperty(value = "托运单号", required = true)
    private String consignmentNo;

    /**
     * Both fields are marked required, but only in Swagger documentation.
     */
    @ApiModelProperty(value = "小B商城单号", required = true)
    private String cspNo;
}
