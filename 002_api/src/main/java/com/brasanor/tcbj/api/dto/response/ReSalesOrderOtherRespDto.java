/*
 * Carries one row of order statistics to API callers, keyed by order date, outbound type, physical
 * warehouse and organization, with a ticket count and a volume figure. The class holds no logic;
 * Lombok's @Data generates accessors for the fields, and the Swagger annotations describe them in
 * the API schema.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * The type field holds 1 for 营养家 orders and 2 for other outbound orders, as its API description
 * lists. Volume uses BigDecimal so decimal values keep their exact scale.
 */
@ApiModel(value = "ReSalesOrderOtherRespDto", description = "营养家和其他出库下单统计Eo对象")
@Data
public class ReSalesOrderOtherRespDto extends BaseRespDto {
    /**
     * 主键
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * 下单日期
     */
    @ApiModelProperty(name = "saleCreateDate", value = "下单日期")
    private String saleCreateDate;

    /**
     * 类型,营养家 其他
     */
    @ApiModelProperty(name = "type", value = "类型,1:营养家，2：其他出库")
    private Integer type;

    /**
     * 物理仓编码
     */
    @ApiModelProperty(name = "warehouseCode", value = "物理仓编码")
    private String warehouseCode;

    /**
     * 物理仓名称
     */
    @ApiModelProperty(name = "warehouseName", value = "物理仓名称")
    private String warehouseName;

    /**
     * 组织id
     */
    @ApiModelProperty(name = "organizationId", value = " 组织id")
    private Long organizationId;

    /**
     * 组织名称
     */
    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    /**
     * 票数
     */
    @ApiModelProperty(name = "number", value = "票数")
    private Long number;

    /**
     * 体积
     */
    @ApiModelProperty(name = "volume", value = "体积")
    private BigDecimal volume;
}
