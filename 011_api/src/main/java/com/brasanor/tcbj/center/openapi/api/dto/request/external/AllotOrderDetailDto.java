/*
 * Carries one line of an allot order sent by an external caller: the SKU, its quantity and batch,
 * the outbound and inbound warehouse codes, and the price and amount figures for that line. The
 * Bean Validation annotations only take effect when a framework validates the object, for example
 * through @Valid on a request body. The Swagger annotations only document the fields for the API.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.external;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so a new
 * field also changes equality and logging output.
 */
@Data
public class AllotOrderDetailDto {

    /**
     * NotBlank rejects null, empty and whitespace-only values, and the Chinese message is what the
     * caller sees on failure.
     */
    @NotBlank(message = "商品长编码不能为空")
    @ApiModelProperty(name = "skuCode", value = "商品长编码")
    private String skuCode;

    /**
     * NotNull checks only that a value is present, so a quantity of 0 or -5 still passes because
     * there is no range constraint.
     */
    @NotNull(message = "商品数量不能为空")
    @ApiModelProperty(name = "quantity", value = "商品数量")
    private BigDecimal quantity;

    /**
     * Batch has no constraint and may be null.
     */
    @ApiModelProperty(name = "batch", value = "批次信息")
    private String batch;

    /**
     * Both warehouse codes are required, but nothing here checks that they differ.
     */
    @NotBlank(message = "调出仓库编码不能为空")
    @ApiModelProperty(name = "outWarehouseCode", value = "调出仓库编码")
    private String outWarehouseCode;

    @NotBlank(message = "调入仓库编码不能为空")
    @ApiModelProperty(name = "inWarehouseCode", value = "调入仓库编码")
    private String inWarehouseCode;
    /**
     * 体积
     */
    @ApiModelProperty(name = "volume", value ="体积")
    private BigDecimal volume;

    /**
     * 规格
     */
    @ApiModelProperty(name = "specification", value ="规格")
    private String specification;

    /**
     * 单价（含税）
     */
    @NotNull(message = "单价（含税）不能为空")
    @ApiModelProperty(name = "price", value ="单价（含税）")
    private BigDecimal price;

    /**
     * 销售单明细ID
     */
    @ApiModelProperty(name = "saleOrderDetailId", value ="销售单明细ID")
    private String saleOrderDetailId;

    /**
     * 采购单明细ID
     */
    @ApiModelProperty(name = "purchaseOrderDetailId", value = "采购单明细ID")
    private String purchaseOrderDetailId;

    /**
     * 外部单明细ID
     */
    @ApiModelProperty(name = "externalDetailId", value ="外部单明细ID")
    private String externalDetailId;

    /**
     * 供货单价（含税）
     */
    @ApiModelProperty(name = "salePrice", value ="供货单价（含税）")
    private BigDecimal salePrice;

    /**
     * 明细实付总额（含税）
     */
    @ApiModelProperty(name = "actuallyAmount", value ="明细实付总额（含税）")
    private BigDecimal actuallyAmount;

    /**
     * 明细应付总额（含税）
     */
    @ApiModelProperty(name = "payableAmount", value ="明细应付总额（含税）")
    private BigDecimal payableAmount;

    /**
     * 明细使用总折扣额
     */
    @ApiModelProperty(name = "discountAmount", value ="明细使用总折扣额")
    private BigDecimal discountAmount;

    /**
     * 税率
     */
    @ApiModelProperty(name = "taxRate", value ="税率")
    private BigDecimal taxRate;

    /**
     * 项目编号
     */
    @ApiModelProperty(name = "projectNo", value ="项目编号")
    private String projectNo;

    /**
     * 是否线上
     */
    @ApiModelProperty(name = "ifOnline", value ="是否线上")
    private Integer ifOnline;

    /**
     * 跟踪计划
     */
    @ApiModelProperty(name = "trackPlan", value ="跟踪计划")
    private String trackPlan;
}
