/*
 * Item details used for premium calculation: a long item code, an item type, and two BigDecimal
 * prices for recommended retail and insured retail, with accessors generated by Lombok's @Data.
 */
package com.brasanor.tcbj.dao.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@ApiModel(value = "InsuranceItemVo", description = "保费计算所需商品明细VO对象")
@Data
public class InsuranceItemVo {

    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;
    @ApiModelProperty(name = "itemType", value = "商品类型")
    private Integer itemType;
    @ApiModelProperty(name = "recommendPrice", value = "建议零售价")
    private BigDecimal recommendPrice;
    @ApiModelProperty(name = "claimPrice", value = "投保零售价")
    private BigDecimal claimPrice;
}
