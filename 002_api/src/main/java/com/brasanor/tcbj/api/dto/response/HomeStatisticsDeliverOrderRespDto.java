/*
 * Holds one home-page delivery-order statistic for a physical warehouse on a given date; Lombok
 * @Data generates the accessors.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * <p>
 *  首页交付订单统计
 * </p>
 */
@Data
public class HomeStatisticsDeliverOrderRespDto {
    @ApiModelProperty(name = "date",value = "统计时间")
    private String date;
    @ApiModelProperty(name = "physicsWarehouseCode",value = "物理仓编码")
    private String physicsWarehouseCode;
    @ApiModelProperty(name = "physicsWarehouseName",value = "物理仓名称")
    private String physicsWarehouseName;
    /**
     * num and volume start at zero rather than null, so a statistic with no orders still reads as
     * 0.
     */
    @ApiModelProperty(name = "num",value = "数量")
    private Integer num = 0;
    @ApiModelProperty(name = "volume",value = "体积")
    private BigDecimal volume = BigDecimal.ZERO;

}
