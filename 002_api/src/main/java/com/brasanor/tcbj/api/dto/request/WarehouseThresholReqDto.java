/*
 * Request for warehouse shipping thresholds that carries only warehouse codes; Lombok @Data
 * generates the accessors.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(value = "WarehouseThresholReqDto", description = "仓库发货阈值")
public class WarehouseThresholReqDto {

    @ApiModelProperty(name = "warehouseCodeList", value = "仓库编码")
    private List<String> warehouseCodeList;
}
