/*
 * Sales-progress report row that adds target, quantity, amount, completion rate, last-year
 * comparison and area subtotals to the fields inherited from ReportBaseRespDto. With callSuper =
 * true, the generated equals and hashCode also compare the inherited fields.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

@ApiModel(value = "OrderSaleprogressRespDto", description = "订单销售进度表")
@Data
@EqualsAndHashCode(callSuper = true)
public class OrderSaleProgressRespDto extends ReportBaseRespDto {

    /**
     * BigDecimal like the amounts, while the quantity and subtotal fields below are Integer.
     */
    @ApiModelProperty(name = "target", value = "目标")
    private BigDecimal target;

    @ApiModelProperty(name = "orderNum", value = "数量")
    private Integer orderNum;

    @ApiModelProperty(name = "orderPayAmount", value = "金额")
    private BigDecimal orderPayAmount;

    /**
     * Stored as given; this class does not compute it from target and amount.
     */
    @ApiModelProperty(name = "targetCompletionRate", value = "目标完成率")
    private BigDecimal targetCompletionRate;

    @ApiModelProperty(name = "orderNumOfLastYear", value = "去年同期数量")
    private Integer orderNumOfLastYear;

    @ApiModelProperty(name = "orderPayAmountOfLastYear", value = "去年同期金额")
    private BigDecimal orderPayAmountOfLastYear;

    @ApiModelProperty(name = "rateOfRise", value = "增长率")
    private BigDecimal rateOfRise;

    /**
     * Integer subtotals, so they hold whole counts and may be null.
     */
    @ApiModelProperty(name = "parentAreaSum", value = "大区合计")
    private Integer parentAreaSum;

    @ApiModelProperty(name = "customerAreaSum", value = "区域合计")
    private Integer customerAreaSum;
}
