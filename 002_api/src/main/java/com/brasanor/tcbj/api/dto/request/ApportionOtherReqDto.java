/*
 * Carries a request to apportion other costs for one physical warehouse and bill date, with Lombok
 * generating only getters and setters.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

/**
 * 其他费用分摊dto
 */
@Getter
@Setter
@ApiModel(value = "ApportionOtherReqDto", description = "其他费用分摊Dto")
public class ApportionOtherReqDto {

    @ApiModelProperty(name = "warehouseCode", value = "物理仓code")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "物理仓Name")
    private String warehouseName;

    @ApiModelProperty(name = "billDate", value = "分摊账单日期")
    private String billDate;

    @ApiModelProperty(name = "calculateWay", value = "计算方式")
    private Integer calculateWay;

    /**
     * The total is a BigDecimal, so amounts avoid binary floating-point rounding.
     */
    @ApiModelProperty(name = "otherAmount", value = "其他费用合计")
    private BigDecimal otherAmount;

    /**
     * The documented codes are 1 to validate and 2 to update. Nothing here rejects any other
     * value.
     */
    @ApiModelProperty(name = "operation", value = "操作方式：1：校验 2：更新")
    private Integer operation;
}
