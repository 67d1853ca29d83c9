/*
 * Holds pallet counts for one physical warehouse: inbound, outbound, in stock and in transit.
 * Lombok @Data generates the getters, setters, equals and hashCode.
 */
package com.brasanor.tcbj.dao.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * <p>
 * 作用：板数统计响应类
 * </p>
 */
@Data
public class NumberPlatesStatisticsVo implements Serializable {
    @ApiModelProperty(name = "warehouseCode", value = "物理仓编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "物理仓名称")
    private String warehouseName;

    /**
     * All four counts are boxed Longs, so each stays null until set; unboxing a null count throws
     * NullPointerException.
     */
    @ApiModelProperty(name = "inNumber", value = "入库板数")
    private Long inNumber;

    @ApiModelProperty(name = "outNumber", value = "出库板数")
    private Long outNumber;

    @ApiModelProperty(name = "stockNumber", value = "库存板数")
    private Long stockNumber;

    @ApiModelProperty(name = "intransitNumber", value = "在途板数")
    private Long intransitNumber;

}
