/*
 * Carries one entry line of an EAS bill as a Lombok @Data bean, with quantities in both units and
 * links back to the source entry and the core document.
 */
package com.brasanor.tcbj.center.openapi.common.eas.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * eas单据分录DTO
 **/
@Data
public class BillEntry {
    /**
     * Dates are kept as plain strings, and no format is parsed or checked here.
     */
    @ApiModelProperty(value = "到期时间")
    private String exp;
    @ApiModelProperty(value = "生产时间")
    private String mfg;
    /**
     * Quantities are boxed Long, so an unset value stays null rather than zero.
     */
    @ApiModelProperty(value = "数量")
    private Long qty;
    @ApiModelProperty(value = "基础数量")
    private Long baseQty;
    @ApiModelProperty(value = "批次")
    private String lot;
    @ApiModelProperty(value = "仓库")
    private String warehouse;
    @ApiModelProperty(value = "物料")
    private String material;
    @ApiModelProperty(value = "来源单据分录的Id")
    private String sourceBillEntryId;
    @ApiModelProperty(value = "客户")
    private String customer;
    @ApiModelProperty(value = "跟踪号")
    private String trackNumber;
    @ApiModelProperty(value = "项目号")
    private String project;
    @ApiModelProperty(value = "未核销基本数")
    private Long scUnWrittenOffBaseQty;
    @ApiModelProperty(value = "分录未核销数量")
    private Long scUnWrittenOffQty;
    /**
     * The core document and its line are each referenced twice, by id and by number or sequence.
     */
    @ApiModelProperty(value = "核心单据行id")
    private String purOrderEntry;
    @ApiModelProperty(value = "核心单据行号")
    private String purOrderEntrySeq;
    @ApiModelProperty(value = "核心单据id")
    private String purOrder;
    @ApiModelProperty(value = "核心单据号")
    private String purOrderNumber;
    @ApiModelProperty(value = "核心单据号")
    private String coreBillType;
}
