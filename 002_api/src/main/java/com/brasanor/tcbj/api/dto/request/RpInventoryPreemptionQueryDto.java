/*
 * Carries the filter, paging and sort parameters of a query over inventory preemption records as a
 * plain mutable bean. Lombok's @Data generates the getters, setters, equals, hashCode and
 * toString. The class holds no logic or validation, so any field may be left null.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * 预占事件
 *
 */
@Data
public class RpInventoryPreemptionQueryDto {

    @ApiModelProperty(name = "sourceType", value = "单据类型,待定")
    private String sourceType;

    /**
     * The list form sits beside the single sourceType, and the class does not tie the two
     * together, so both may be set at once.
     */
    @ApiModelProperty(name = "sourceTypeList", value = "单据类型集合")
    private List<String> sourceTypeList;

    @ApiModelProperty(name = "sourceNo", value = "来源单据号")
    private String sourceNo;

    @ApiModelProperty(name = "warehouseId", value = "仓库ID")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    /**
     * Held as free text; nothing here limits it to the four values the annotation lists.
     */
    @ApiModelProperty(name = "warehouseClassify", value = "仓库分类:physics-物理仓,logic-逻辑仓,virtual-虚拟仓,channel-渠道仓")
    private String warehouseClassify;

    @ApiModelProperty(name = "warehouseType", value = "仓库对应于不同层级仓库的类型")
    private String warehouseType;

    @ApiModelProperty(name = "cargoId", value = "货品ID")
    private Long cargoId;

    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    @ApiModelProperty(name = "cargoName", value = "货品名称")
    private String cargoName;

    @ApiModelProperty(name = "artNo", value = "货品货号")
    private String artNo;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    @ApiModelProperty(name = "batchType", value = "批次类型 common-正常,defective-残次品,其他类型待定")
    private String batchType;

    @ApiModelProperty(name = "valid", value = "enable有效,disable无效")
    private String valid;

    @ApiModelProperty(name = "activityId", value = "活动ID")
    private Long activityId;

    @ApiModelProperty(name = "activityType", value = "活动类型")
    private String activityType;

    /**
     * 是否为活动商品  0-否  1-是
     */
    @ApiModelProperty(name = "activityFlag", value = "是否为活动商品  0-否  1-是")
    private Integer activityFlag;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * A boxed Integer, so an unset page number stays null rather than 0, and no lower bound is
     * checked here.
     */
    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "每页条数")
    private Integer pageSize;

    /**
     * Set to "createTime" on construction, so a new instance keeps that value unless a setter
     * replaces it, including a call that passes null.
     */
    @ApiModelProperty(name = "orderByDesc", value = "排序，默认按照createTime降序")
    private String orderByDesc = "createTime";

    /**
     * BigDecimal keeps fractional quantities exact, without binary floating-point rounding.
     */
    @ApiModelProperty(name = "preemptNum", value = "预占的货品数量")
    private BigDecimal preemptNum;

    @ApiModelProperty(name = "externalOrderNo", value = "外部单号")
    private String externalOrderNo;

    @ApiModelProperty(name = "longCode", value = "货品长编码")
    private String longCode;

    /**
     * The list counterpart of warehouseCode, as cargoCodeList is of cargoCode.
     */
    @ApiModelProperty(name = "warehouseCodeList", value = "仓库编码")
    private List<String> warehouseCodeList;

    @ApiModelProperty(name = "cargoCodeList", value = "货品编码")
    private List<String> cargoCodeList;

    @ApiModelProperty(name = "channelWarehouseCode", value = "渠道仓编码")
    private String channelWarehouseCode;

    @ApiModelProperty(name = "supplyWarehouseCode", value = "供货仓编码")
    private String supplyWarehouseCode;

    @ApiModelProperty(name = "logicalWarehouseCode", value = "逻辑仓编码")
    private String logicalWarehouseCode;

    @ApiModelProperty(name = "inTransitWarehouseCode", value = "在途仓编码")
    private String inTransitWarehouseCode;

    /**
     * The time bounds are plain strings, and this class checks neither their format nor that
     * startTime comes before endTime.
     */
    @ApiModelProperty(name = "startTime", value = "查询总预占库存数量起始时间")
    private String startTime;

    @ApiModelProperty(name = "endTime", value = "查询总预占库存数量结束时间")
    private String endTime;
}
