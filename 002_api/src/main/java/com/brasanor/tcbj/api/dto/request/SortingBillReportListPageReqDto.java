/*
 * Request body for a paged query of sorting bill report rows, filtered by year, month, adjust type
 * and optional warehouse and expense organization values. Year and month are kept as strings, so
 * any format check happens wherever they are read.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.BasePageDto;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <p>分页查询条件</p>
 * 
 */
@Data
@ApiModel(value = "SortingBillReportListPageReqDto", description = "")
public class SortingBillReportListPageReqDto extends BasePageDto {

    /**
     * Exposed to JSON under its own name, next to whatever paging fields BasePageDto declares.
     */
    @ApiModelProperty(name = "pageNum", value = "")
    @JsonProperty("pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "")
    @JsonProperty("pageSize")
    private Integer pageSize;

    @ApiModelProperty(name = "statisticsYear", value = "年份")
    @JsonProperty("statisticsYear")
    private String statisticsYear;

    @ApiModelProperty(name = "statisticsMonth", value = "统计月份")
    @JsonProperty("statisticsMonth")
    private String statisticsMonth;

    @ApiModelProperty(name = "adjustType", value = "调整类型")
    @JsonProperty("adjustType")
    private Integer adjustType;

    private String outPhysicsWarehouseCode;

    private String expenseOrganizationName;
    
    private List<String> outPhysicsWarehouseCodeList;
    
    private List<String> expenseOrganizationCodeList;
    
    private List<String> expenseOrganizationNameList;
}
