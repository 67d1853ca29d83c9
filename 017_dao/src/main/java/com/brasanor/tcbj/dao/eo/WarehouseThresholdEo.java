/*
 * Holds a list of warehouse codes. Lombok @Data generates its accessors, and no table is mapped.
 */
package com.brasanor.tcbj.dao.eo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class WarehouseThresholdEo {

    @ApiModelProperty(name = "warehouseCodeList", value = "仓库编码")
    private List<String> warehouseCodeList;
}
