/*
 * Carries one line of a transfer order out to API callers: the cargo's identifiers, its volume and
 * weight, batch and date data, and the quantities waiting for and already done in each direction.
 * Lombok's @Data generates the getters, setters, equals, hashCode and toString, so every field is
 * a mutable property with no hand-written methods.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 调拨单明细Dto
 *
 */
@Data
@ApiModel(value = "TransferOrderDetailDto", description = "调拨单明细Dto")
public class TransferOrderDetailDto {



    @ApiModelProperty(name = "cargoId", value = "商品id")
    private Long cargoId;

    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

    @ApiModelProperty(name = "cargoCode", value = "商品编码")
    private String cargoCode;

    @ApiModelProperty(name = "cargoName", value = "商品名称")
    private String cargoName;

    @ApiModelProperty(name = "artNo", value = "货品货号")
    private String artNo;

    /**
     * Volume and weight are BigDecimal, so arithmetic on them keeps exact decimal scale instead of
     * binary floating point.
     */
    @ApiModelProperty(name = "volume", value = "体积")
    private BigDecimal volume;

    @ApiModelProperty(name = "weight", value = "重量")
    private BigDecimal weight;

    @ApiModelProperty(name = "specification", value = "规格")
    private String specification;

    @ApiModelProperty(name = "quantity", value = "数量")
    private BigDecimal quantity;

    @ApiModelProperty(name = "productDate", value = "生产日期")
    private String productDate;

    @ApiModelProperty(name = "dueDate", value = "到期日期")
    private String dueDate;

    @ApiModelProperty(name = "batch", value = "货品批次")
    private String batch;

    @ApiModelProperty(name = "availableInventory ", value = "可用数量")
    private String availableInventory;

    /**
     * Dates exist in two forms, the String fields productDate, dueDate and expireDate and the Date
     * fields produceTime and expireTime; nothing here keeps a pair in step, so whoever fills the
     * DTO sets each one it needs.
     */
    @ApiModelProperty(name = "produceTime", value = "生产日期")
    private Date produceTime;

    @ApiModelProperty(name = "expireTime", value = "过期时间")
    private Date expireTime;

    @ApiModelProperty(name = "expireDate", value = "过期日期")
    private String expireDate;
    @ApiModelProperty(name = "waitInQuantity", value = "待入数量")
    private BigDecimal waitInQuantity;

    @ApiModelProperty(name = "waitOutQuantity", value = "待出数量")
    private BigDecimal waitOutQuantity;

    @ApiModelProperty(name = "doneInQuantity", value = "已入数量")
    private BigDecimal doneInQuantity;

    @ApiModelProperty(name = "doneOutQuantity", value = "已出数量")
    private BigDecimal doneOutQuantity;


}
