/*
 * Carries a plan-release request: one SKU code and batch, or lists of them, with the planned
 * release quantity and a remark. Lombok @Data generates accessors, equals, hashCode and toString,
 * and Swagger annotations describe each field.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
@ApiModel(value="InspectionReleasePlanReqDto", description="计划放行Eo对象")
public class InspectionReleasePlanReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "skuCode", value = "SKU code")
    private String skuCode;

    /**
     * Holds several SKU codes next to the single skuCode; both can be set, and nothing here
     * decides which one wins.
     */
    @ApiModelProperty(name = "skuCodeList", value = "SKU code")
    private List<String> skuCodeList;

    @ApiModelProperty(name = "skuName", value = "SKU 名称")
    private String skuName;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    @ApiModelProperty(name = "batchList", value = "批次")
    private List<String> batchList;

    @ApiModelProperty(name = "planReleaseNum", value = "计划放行数量")
    private BigDecimal planReleaseNum;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

}
