/*
 * Response payload pairing a physical warehouse's code with its name, both plain strings filled
 * through Lombok accessors.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
public class WarehouseExtRespDto implements Serializable{
    @ApiModelProperty(name="warehouseCode",value = "物理仓编码")
    private String warehouseCode;

    @ApiModelProperty(name="warehouseName",value = "物理仓名称")
    private String warehouseName;
}
