package com.brasanor.tcbj.api.dto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "SortingExpenseDetailReportDto")
public class SortingExpenseDetailReportDto implements Serializable {

}
