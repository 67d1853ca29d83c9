/*
 * Request body for updating the head of a consumer return or exchange bill, found by billNo.
 */
package com.brasanor.tcbj.center.openapi.common.csp.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class CSPUpdateExchangeGoodsHeadReqDto {

    @ApiModelProperty(name = "billNo", value = "消费者退换单据编号")
    private String billNo;

    /**
     * This status is a String code, and its description gives 8 as received.
     */
    @ApiModelProperty(name = "approvalStatus", value = "消费者退换审批状态(8:已收货)")
    private String approvalStatus;

    @ApiModelProperty(name = "courierNumber", value = "快递单号")
    private String courierNumber;
}
