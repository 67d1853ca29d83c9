/*
 * Holds one inventory record read from a WMS JSON response, with one SKU and batch per row plus
 * its quantity, logical warehouse and owner code.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response.external;

import com.alibaba.fastjson.annotation.JSONField;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
@ApiModel(value = "RqWmsInventory", description = "荣庆WMS库存查询响应实体")
public class RqWmsInventoryDto {
    /**
     * 货品代码
     */
    @ApiModelProperty(name = "sku", value = "货品代码")
    private String sku;
    /**
     * 货物名称
     */
    @JSONField(name = "sku_value")
    @ApiModelProperty(name = "skuvalue", value = "货物名称")
    private String skuvalue;
    /**
     * 批次
     */
    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;
    /**
     * 数量
     */
    @ApiModelProperty(name = "quantity", value = "数量")
    private BigDecimal quantity;
    /**
     * 逻辑仓
     */
    @JSONField(name = "tcbj_warehouse")
    @ApiModelProperty(name = "tcbjWarehouse", value = "逻辑仓")
    private String tcbjWarehouse;
    /**
     * 货主
     */
    @ApiModelProperty(name = "clientcode", value = "货主")
    private String clientcode;
}
