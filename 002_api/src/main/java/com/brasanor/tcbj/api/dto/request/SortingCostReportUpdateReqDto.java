/*
 * Carries the keys that identify a sorting cost report row to update: row id, outbound result
 * document number and goods long code or SKU.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.BasePageDto;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>分页查询条件</p>
 * 
 */
@Data
@ApiModel(value = "SortingCostReportUpdateReqDto", description = "")
public class SortingCostReportUpdateReqDto extends BasePageDto {

    /**
     * Held as a String here, unlike the Long id in SortingBillReportUpdateDto.
     */
    @ApiModelProperty(name = "id", value = "id")
    @JsonProperty("id")
    private String id;

    @ApiModelProperty(name = "documentNo", value = "出库结果单")
    @JsonProperty("documentNo")
    private String documentNo;
    
    @ApiModelProperty(name = "longCode", value = "商品长编码/sku")
    @JsonProperty("longCode")
    private String longCode;

}
