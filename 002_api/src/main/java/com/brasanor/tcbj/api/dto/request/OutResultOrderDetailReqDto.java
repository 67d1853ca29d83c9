/*
 * Describes one goods line of an outbound or inbound result document, with its document numbers,
 * goods identity, batch, quantities and traceability codes. The class-level Lombok @Getter and
 * @Setter generate accessors only, and nothing here validates values, so any field may stay null.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "OutResultOrderDetailReqDto", description = "出/入库结果单明细Eo对象")
@Getter
@Setter
public class OutResultOrderDetailReqDto extends RequestDto {

    /**
     * Boxed Long, so an unset id stays null rather than zero.
     */
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "documentNo", value = "出/入库结果单号")
    private String documentNo;

    @ApiModelProperty(name = "relevanceNo", value = "关联单据号")
    private String relevanceNo;

    @ApiModelProperty(name = "preOrderNo", value = "前置单号")
    private String preOrderNo;

    @ApiModelProperty(name = "externalOrderNo", value = "第三方单据号")
    private String externalOrderNo;

    @ApiModelProperty(name = "wmsOrderNo", value = "wms单号")
    private String wmsOrderNo;

    @ApiModelProperty(name = "cargoId", value = "货品ID")
    private Long cargoId;

    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    @ApiModelProperty(name = "cargoName", value = "货品名称")
    private String cargoName;

    @ApiModelProperty(name = "artNo", value = "货品货号")
    private String artNo;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    /**
     * The original planned, planned, waiting, done and cancelled amounts use BigDecimal for exact
     * decimal quantities; no relation among them is enforced in this class.
     */
    @ApiModelProperty(name = "originPlanQuantity", value = "原始计划出/入库数量")
    private BigDecimal originPlanQuantity;

    @ApiModelProperty(name = "planQuantity", value = "计划出/入库数量")
    private BigDecimal planQuantity;

    @ApiModelProperty(name = "waitQuantity", value = "待出/入库数量")
    private BigDecimal waitQuantity;

    @ApiModelProperty(name = "doneQuantity", value = "已出/入库数量")
    private BigDecimal doneQuantity;

    @ApiModelProperty(name = "cancelQuantity", value = "已取消数量")
    private BigDecimal cancelQuantity;

    /**
     * Real shipped amount, a separate field from doneQuantity with no link between the two here.
     */
    @ApiModelProperty(name = "quantity", value = "真实出库数量")
    private BigDecimal quantity;
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * Integer rather than int, so besides 1 and 0 it can also be null.
     */
    @ApiModelProperty(name = "initFlag", value = "是否为初始商品行 1-是 0-否")
    private Integer initFlag;

    /**
     * The status codes are free strings; a value outside the four listed is not rejected here.
     */
    @ApiModelProperty(name = "itemStatus", value = "商品行状态：正常-common，超收-overcharge，超收已解挂-relieve，异常-error")
    private String itemStatus;
    /**
     * Per its description, stays null for goods that are not of activity type.
     */
    @ApiModelProperty(name = "activityId", value = "活动ID,只有是活动类型的商品才有值")
    private Long activityId;
    @ApiModelProperty(name = "tradeOrderItemId", value = "商品行明细id")
    private Long tradeOrderItemId;
    /**
     * Production and expiry dates are independent mutable java.util.Date fields; nothing checks
     * that expiry follows production.
     */
    @ApiModelProperty(name = "produceTime", value="生产日期")
    private Date produceTime;

    @ApiModelProperty(name = "expireTime", value="过期日期")
    private Date expireTime;

    @ApiModelProperty(name = "securityCode", value="防伪码")
    private String securityCode;

    @ApiModelProperty(name = "stringCode", value = "串码")
    private String stringCode;

}
