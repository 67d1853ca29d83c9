/*
 * Holds the filter criteria for querying inventory preemption records, on top of whatever
 * BasePageDto declares. Lombok's @Data generates the getters, setters, equals, hashCode and
 * toString from the fields declared here, so a new field is exposed without further code. Because
 * callSuper is not set, the generated equals and hashCode compare only these fields and ignore
 * inherited ones. Source type, warehouse code and cargo code each come in both a single-value and
 * a list form, so one request can carry either or both.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.tcbj.api.dto.entity.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * 查询Dto
 */
@ApiModel(value = "InventoryPreemptionQueryDto",description = "查询Dto")
@Data
public class ShInventoryPreemptionQueryDto extends BasePageDto {

    @ApiModelProperty(name = "sourceType", value = "单据类型,待定")
    private String sourceType;

    /**
     * This is the list counterpart of sourceType, and it stays null unless a caller sets it, so an
     * unset list is distinct from an empty one.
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
     * Plain string, and the four classify codes in the annotation are not checked here.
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
     * Integer rather than boolean, so null (unset) stays distinct from 0 and 1.
     */
    @ApiModelProperty(name = "activityFlag", value = "是否为活动商品  0-否  1-是")
    private Integer activityFlag;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * BigDecimal keeps fractional quantities exact instead of rounding them as a double would.
     */
    @ApiModelProperty(name = "preemptNum", value = "预占的货品数量")
    private BigDecimal preemptNum;

    @ApiModelProperty(name = "externalOrderNo", value = "外部单号")
    private String externalOrderNo;

    @ApiModelProperty(name = "longCode", value = "货品长编码")
    private String longCode;

    /**
     * The list form of warehouseCode, which like every field here defaults to null rather than to
     * an empty list.
     */
    @ApiModelProperty(name = "warehouseCodeList", value = "仓库编码")
    private List<String> warehouseCodeList;

    @ApiModelProperty(name = "cargoCodeList", value = "货品编码")
    private List<String> cargoCodeList;
}
