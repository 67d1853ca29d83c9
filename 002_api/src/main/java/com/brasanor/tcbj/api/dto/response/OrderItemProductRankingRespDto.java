/*
 * Response DTO for a dealer report's product ranking, one row per product with its rank, code,
 * name, quantity and amount, set beside the same period of last year and a growth rate. Lombok
 * @Data generates getters, setters, equals, hashCode and toString over all eight fields.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@ApiModel(value = "OrderItemProductRankingRespDto", description = "经销商报表-产品排名respDto")
@Data
public class OrderItemProductRankingRespDto {

    @ApiModelProperty(name = "customerAreaName", value = "产品排名")
    private Integer productRanking;

    @ApiModelProperty(name = "customerName", value = "产品编码")
    private String productCode;

    @ApiModelProperty(name = "productName", value = "产品名称")
    private String productName;

    @ApiModelProperty(name = "orderNum", value = "数量")
    private Integer orderNum;

    /**
     * Amounts use BigDecimal, so money values keep exact decimal scale.
     */
    @ApiModelProperty(name = "orderPayAmount", value = "金额")
    private BigDecimal orderPayAmount;

    @ApiModelProperty(name = "orderNumOfLastYear", value = "去年同期数量")
    private Integer orderNumOfLastYear;

    @ApiModelProperty(name = "orderPayAmountOfLastYear", value = "去年同期金额")
    private BigDecimal orderPayAmountOfLastYear;

    /**
     * Only stored here; nothing in this class derives it from the current and last-year figures.
     */
    @ApiModelProperty(name = "rateOfRise", value = "增长率")
    private BigDecimal rateOfRise;
}
