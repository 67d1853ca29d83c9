package com.brasanor.tcbj.api.dto;

import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * One row of the sorting expense detail report: a sorting charge row with its report fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "SortingExpenseDetailReportDto")
public class SortingExpenseDetailReportDto extends SortingExpenseChargingReportDto {

}
