/*
 * Holds per-warehouse tray statistics together with overall in, out, stock and in-transit totals
 * for one response. The details list starts empty rather than null, and the surplus tray count
 * starts at a fixed preset value, while the totals start null.
 */
package com.brasanor.tcbj.api.dto.response;

import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok generates accessors for every field, including the package-private details list, plus
 * equals, hashCode and toString.
 */
@Data
public class PhysicWarehouseStatisticsExtRespDto implements Serializable {
    /**
     * 统计详情
     */
    @ApiModelProperty(name = "details", value = "统计详情")
    List<PhysicWarehouseStatisticsRespDto> details = Lists.newArrayList();

    /**
     * 总入库板数
     */
    @ApiModelProperty(name = "totalInNumber", value = "总入库板数")
    private Long totalInNumber;

    /**
     * 总出库板数
     */
    @ApiModelProperty(name = "totalOutNumber", value = "总出库板数")
    private Long totalOutNumber;

    /**
     * 总库存板数
     */
    @ApiModelProperty(name = "totalStockNumber", value = "总库存板数")
    private Long totalStockNumber;

    /**
     * 总在途板数
     */
    @ApiModelProperty(name = "totalIntransitNumber", value = "总在途板数")
    private Long totalIntransitNumber;

    /**
     * 珠海仓剩余板数
     */
    @ApiModelProperty(name = "zhSurplusTrayNum", value = "珠海仓剩余板数")
    private Long zhSurplusTrayNum = 29285L;


}
