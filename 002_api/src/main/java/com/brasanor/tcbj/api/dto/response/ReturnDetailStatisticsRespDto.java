/*
 * Describes one after-sales return line for statistics, adding the return and original order
 * numbers, quantities, refundable unit price and subtotal to the order-detail fields, and equality
 * includes the inherited fields.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.math.BigDecimal;

@Data
@ToString
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ReturnDetailStatisticsRespDto", description = "售后单明细统计")
public class ReturnDetailStatisticsRespDto extends OrderDetailBaseRespDto {

    @ApiModelProperty(name = "returnNo", value = "退订单号")
    private String returnNo;
    @ApiModelProperty(name = "orderNo", value = "原订货单号")
    private String orderNo;

    /**
     * Quantity returned on this line, while itemNum below has no API documentation of its own.
     */
    @ApiModelProperty(name = "returnItemNum", value = "退货数量")
    private Integer returnItemNum;
    private Integer itemNum;




    @ApiModelProperty(name = "returnItemPrice", value = "应退单价")
    private BigDecimal returnItemPrice;

    /**
     * Documented as the refundable subtotal for the line, and kept as BigDecimal like the unit
     * price.
     */
    @ApiModelProperty(name = "returnItemOrigAmount", value = "应退小计")
    private BigDecimal returnItemOrigAmount;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "unit", value = "单位")
    private String unit;

}
