/*
 * Holds the filters for a channel inventory count query as plain strings, with Lombok generating
 * the accessors.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class ChannelInventoryCountReDto {

    @ApiModelProperty(name = "cargoCode", value = "商品长编码")
    private String cargoCode;

    @ApiModelProperty(name = "cargoName", value = "商品名称")
    private String cargoName;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    /**
     * This is a string flag, not a boolean, and nothing here checks which values it accepts.
     */
    @ApiModelProperty(name = "isExceedZero", value = "库存>0")
    private String isExceedZero;
}
