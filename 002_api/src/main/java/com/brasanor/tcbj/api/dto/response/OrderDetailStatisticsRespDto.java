/*
 * Adds the order number, quantity, unit and subtotal to the shared order-detail fields to form one
 * statistics row; equals/hashCode chains through both parent classes, so all inherited fields
 * count too.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * description: 订单明细统计表 -返回对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class OrderDetailStatisticsRespDto extends OrderDetailBaseRespDto {

    @ApiModelProperty(name = "orderNo", value = "订货单号")
    private String orderNo;

    @ApiModelProperty(name = "itemNum", value = "数量")
    private Integer itemNum;

    @ApiModelProperty(name = "unit", value = "单位")
    private String unit;

    @ApiModelProperty(name = "itemOrigAmount", value = "小计")
    private BigDecimal itemOrigAmount;

}
