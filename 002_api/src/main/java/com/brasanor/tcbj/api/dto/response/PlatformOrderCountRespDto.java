/*
 * Holds counts of platform orders per status group for one statistics response, from all orders
 * through normal, abnormal, voided, merged and waiting ones to the logistics review, warehouse
 * review and approved stages. Lombok @Data generates the getters, setters, equals, hashCode and
 * toString, so there is no hand-written logic.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * @Description:平台订单统计返回dto
 **/
@Data
@ApiModel(value = "PlatformOrderCountRespDto", description = "平台订单统计dto")
public class PlatformOrderCountRespDto {


    /**
     * Counts are BigDecimal and default to null; nothing here requires allCount to equal the sum
     * of the other counts.
     */
    @ApiModelProperty(name = "allCount", value = "全部订单数量")
    private BigDecimal allCount;

    @ApiModelProperty(name = "normalCount", value = "正常订单的数量")
    private BigDecimal normalCount;

    @ApiModelProperty(name = "abnormalCount", value = "异常订单的数量")
    private BigDecimal abnormalCount;

    @ApiModelProperty(name = "invalidCount", value = "作废订单的数量")
    private BigDecimal invalidCount;

    @ApiModelProperty(name = "mergeCount", value = "合并订单的数量")
    private BigDecimal mergeCount;

    @ApiModelProperty(name = "waitCount", value = "待转订单的数量")
    private BigDecimal waitCount;


    @ApiModelProperty(name = "waitLogisticsCount", value = "待物流初审")
    private BigDecimal waitLogisticsCount;

    @ApiModelProperty(name = "waitWarehouseCount", value = "待仓库复审")
    private BigDecimal waitWarehouseCount;

    @ApiModelProperty(name = "approvedCount", value = "已审核")
    private BigDecimal approvedCount;
}
