/*
 * Carries the bill date and physical warehouse codes that trigger a bill change; Lombok @Data
 * generates the accessors.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 触发账单变更详细信息Dto
 */

@ApiModel(value = "UpdateStorageDetailDto", description = "触发账单变更详细信息Dto")
@Data
public class UpdateStorageDetailDto {

    /**
     * 账单日期
     */
    @ApiModelProperty(name = "billTime", value = "账单日期")
    private String billTime;
    /**
     * 物理仓编码
     */
    @ApiModelProperty(name = "warehouseCode", value = "物理仓编码")
    private String warehouseCode;

    /**
     * Holds several warehouse codes alongside the single warehouseCode. Nothing here decides which
     * one applies when both are set.
     */
    @ApiModelProperty(name = "warehouseCodeList", value = "物理仓编码")
    private List<String> warehouseCodeList;
}
