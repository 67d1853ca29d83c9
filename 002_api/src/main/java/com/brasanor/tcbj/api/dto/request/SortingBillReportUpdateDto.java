/*
 * Request body for adjusting one sorting bill report row by an amount in a given direction.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;

/**
 * <p>入参</p>
 * 
 */
@Data
@ApiModel(value = "sortingBillReportUpdateDto", description = "")
@AllArgsConstructor
@NoArgsConstructor
public class SortingBillReportUpdateDto {

    @ApiModelProperty(name = "id", value = "")
    private Long id;

    @ApiModelProperty(name = "adjustType", value = "调整类型；1：增加；2：减少")
    private Long adjustType;

    @ApiModelProperty(name = "adjustNum", value = "调整金额")
    private BigDecimal adjustNum;


}
