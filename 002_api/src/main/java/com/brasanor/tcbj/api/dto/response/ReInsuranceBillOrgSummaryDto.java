/*
 * Pairs an inventory organization name with its insurance fee total, and Lombok generates the
 * accessors for both fields.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class ReInsuranceBillOrgSummaryDto {

    @ApiModelProperty(name = "costBelongOrgName", value = "库存组织名称")
    private String costBelongOrgName;

    @ApiModelProperty(name = "insureFeeSum", value = "保费汇总")
    private BigDecimal insureFeeSum;
}
