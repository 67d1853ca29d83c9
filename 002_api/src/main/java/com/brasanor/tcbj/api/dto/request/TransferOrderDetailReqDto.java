/*
 * Describes one goods line of a transfer order, extending RequestDto with Lombok getters and
 * setters. The line names its parent order by transferOrderNo and identifies the goods by id, long
 * code, code, name and art number. It also records batch, specification, volume and quantity,
 * along with production and due dates.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

/**
 * Volume and quantity use BigDecimal, so fractional amounts keep exact decimal values. productDate
 * and dueDate are plain strings, so this class enforces no date format or ordering between them.
 * Every field is null until set.
 */
@Getter
@Setter
@ApiModel(value = "TransferOrderDetailReqDto", description = "调拨单表明细Eo对象")
public class TransferOrderDetailReqDto extends RequestDto {

    /**
     * 主键
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * 其他出入库单号
     */
    @ApiModelProperty(name = "transferOrderNo", value = "其他出入库单号")
    private String transferOrderNo;

    /**
     * 商品id
     */
    @ApiModelProperty(name = "cargoId", value = "商品id")
    private Long cargoId;

    /**
     * 商品长编码
     */
    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

    /**
     * 商品编码
     */
    @ApiModelProperty(name = "cargoCode", value = "商品编码")
    private String cargoCode;

    /**
     * 商品名称
     */
    @ApiModelProperty(name = "cargoName", value = "商品名称")
    private String cargoName;

    /**
     * 货品货号
     */
    @ApiModelProperty(name = "artNo", value = "货品货号")
    private String artNo;

    /**
     * 体积
     */
    @ApiModelProperty(name = "volume", value = "体积")
    private BigDecimal volume;

    /**
     * 批次号
     */
    @ApiModelProperty(name = "batch", value = "批次号")
    private String batch;

    /**
     * 规格
     */
    @ApiModelProperty(name = "specification", value = "规格")
    private String specification;

    /**
     * 数量
     */
    @ApiModelProperty(name = "quantity", value = "数量")
    private BigDecimal quantity;

    /**
     * 生产日期
     */
    @ApiModelProperty(name = "productDate", value = "生产日期")
    private String productDate;

    /**
     * 到期日期
     */
    @ApiModelProperty(name = "dueDate", value = "到期日期")
    private String dueDate;

}
