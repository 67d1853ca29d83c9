/*
 * Carries one line of a delivery or receipt result order back to API callers: identifiers of the
 * order and its related documents, the cargo item and batch, and its planned, pending, done,
 * cancelled and actual quantities. Lombok supplies the accessors, and Swagger annotations describe
 * each field for the generated API docs.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

/**
 * Only getters and setters are generated, so instances compare by identity rather than by field
 * values.
 */
@Getter
@Setter
@ApiModel(value = "DeliveryResultOrderDetailRespDto", description = "发/收货结果单明细Eo对象")
public class DeliveryResultOrderDetailRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;
    @ApiModelProperty(name = "documentNo", value = "发/收货结果单号")
    private String documentNo;
    @ApiModelProperty(name = "relevanceNo", value = "关联单据号")
    private String relevanceNo;
    /**
     * Per its annotation, this holds the outbound result order number that comes before this
     * document.
     */
    @ApiModelProperty(name = "preOrderNo", value = "前置单号,为出库结果单号")
    private String preOrderNo;
    @ApiModelProperty(name = "externalOrderNo", value = "第三方单据号")
    private String externalOrderNo;
    @ApiModelProperty(name = "wmsOrderNo", value = "wms单号")
    private String wmsOrderNo;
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
    /**
     * All quantity fields use BigDecimal so fractional amounts stay exact; nothing here checks
     * that they add up, and each stays null until set.
     */
    @ApiModelProperty(name = "originPlanQuantity", value = "原始计划发/收货数量")
    private BigDecimal originPlanQuantity;
    @ApiModelProperty(name = "planQuantity", value = "计划发/收货数量")
    private BigDecimal planQuantity;
    @ApiModelProperty(name = "waitQuantity", value = "待发/收货数量")
    private BigDecimal waitQuantity;
    @ApiModelProperty(name = "doneQuantity", value = "已发/收货数量")
    private BigDecimal doneQuantity;
    @ApiModelProperty(name = "cancelQuantity", value = "已取消数量")
    private BigDecimal cancelQuantity;
    @ApiModelProperty(name = "quantity", value = "真实发/收货数量")
    private BigDecimal quantity;
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
    /**
     * Stays null for items that are not of an activity type.
     */
    @ApiModelProperty(name = "activityId", value = "活动ID,只有是活动类型的商品才有值")
    private Long activityId;
    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;

    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;

}
