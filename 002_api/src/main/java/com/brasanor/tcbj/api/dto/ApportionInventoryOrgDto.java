/*
 * Carries one inventory organisation's apportioned quantity, pairing its name and code with a
 * BigDecimal amount.
 */
package com.brasanor.tcbj.api.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class ApportionInventoryOrgDto {
    /**
     * 库存组织
     */
    @ApiModelProperty(name = "inventoryOrg", value = "库存组织")
    private String inventoryOrg;

    /**
     * 库存组织编号
     */
    @ApiModelProperty(name = "inventoryOrgCode", value = "库存组织编号")
    private String inventoryOrgCode;

    /**
     * 分摊数量
     */
    @ApiModelProperty(name = "apportionNum", value = "分摊数量")
    private BigDecimal apportionNum;
}
