/*
 * Holds one outbound statistics row for a physical warehouse, with its ticket count, volume and
 * outbound date; it is Serializable so it can be passed between processes as a response item.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class StatisticsDetailRespDto implements Serializable {
    /**
     * 物理仓编码
     */
    @ApiModelProperty(name = "warehouseCode", value = "物理仓编码")
    private String warehouseCode;

    /**
     * 物理仓名称
     */
    @ApiModelProperty(name = "warehouseName", value = "物理仓名称")
    private String warehouseName;

    @ApiModelProperty(name = "number", value = "票数")
    private Long number;

    @ApiModelProperty(name = "volume", value = "体积")
    private BigDecimal volume;

    /**
     * The outbound date is kept as text, and no format is checked here.
     */
    @ApiModelProperty(name = "deliverGoodsDate", value = "出库时间")
    private String deliverGoodsDate;
}
