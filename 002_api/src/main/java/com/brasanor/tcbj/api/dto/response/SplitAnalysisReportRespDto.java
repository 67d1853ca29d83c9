/*
 * Carries one time bucket of the order-splitting analysis report: total orders, split orders and
 * the split rate, with the time label kept as a String.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@ApiModel(value = "SplitAnalysisReportRespDto", description = "")
@Data
public class SplitAnalysisReportRespDto {
    /**
     * 时间
     */
    @ApiModelProperty(name = "time", value = "时间")
    private String time;

    /**
     * 订单总数
     */
    @ApiModelProperty(name = "orderSum", value = "订单总数")
    private Integer orderSum;

    /**
     * 拆单总数
     */
    @ApiModelProperty(name = "singularSum", value = "拆单总数")
    private Integer singularSum;

    /**
     * 拆单率
     */
    @ApiModelProperty(name = "splitRate", value = "拆单率")
    private BigDecimal splitRate;
}
