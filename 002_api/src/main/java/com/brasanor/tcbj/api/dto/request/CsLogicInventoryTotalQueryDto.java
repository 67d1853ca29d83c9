/*
 * Query filter for logical total-warehouse inventory, matched by warehouse code and cargo code,
 * each given singly or as a list.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.util.List;

/**
 * @desc 逻辑总仓请求Dto
 **/
@Data
@ApiModel(value = "CsLogicInventoryTotalQueryDto", description = "逻辑总仓请求Dto")
public class CsLogicInventoryTotalQueryDto {

    private String warehouseCode;
    private List<String> warehouseCodeList;
    private String cargoCode;
    private List<String> cargoCodeList;

}
