/*
 * Carries a list of trade dates for daily total reconciliation. Lombok generates accessors,
 * equality, toString, a builder and both constructors.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotEmpty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@Builder
@ToString
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(value = "CiticSplitAmountResDto", description = "按日统计总额对账功能请求")
public class CiticSplitAmountResDto {

    /**
     * Bean validation rejects a null or empty list, but only where validation is run.
     */
    @NotEmpty
    @ApiModelProperty(name = "tradeDateList", value = "交易日期list")
    private List<String> tradeDateList;
}
