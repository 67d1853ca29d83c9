/*
 * Request body listing the trade dates whose UnionPay clearing reconciliation amounts are queried;
 * Lombok supplies the builder, both constructors and accessors.
 */
package com.brasanor.tcbj.center.settlement.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotEmpty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel(value = "CupSplitAmountReqDto", description = "银联清分对账金额查询")
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Data
public class CupSplitAmountReqDto {

    @NotEmpty
    @ApiModelProperty(name = "tradeDateList", value = "交易日期list")
    private List<String> tradeDateList;
}
