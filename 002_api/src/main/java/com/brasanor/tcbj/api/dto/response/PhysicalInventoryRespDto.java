/*
 * Describes one row of the physical-warehouse inventory list: which warehouse, item and
 * organization it belongs to, plus the same six inventory quantities as the report totals. Lombok
 * @Data builds the accessors from the field names.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.ResponseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 物理仓库存记录表后台列表响应dto
 */
@Data
@ApiModel(value = "PhysicalInventoryRespDto", description = "逻辑仓库存响应dto")
public class PhysicalInventoryRespDto extends ResponseDto {

    @ApiModelProperty(name = "physicsWarehouseCode", value = "物理仓编码")
    private String physicsWarehouseCode;

    @ApiModelProperty(name = "physicsWarehouseName", value = "物理仓名称")
    private String physicsWarehouseName;

    @ApiModelProperty(name = "warehouseType", value = "仓库类型")
    private String warehouseType;

    @ApiModelProperty(name = "itemLongCode", value = "商品长编码")
    private String itemLongCode;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "organizationName", value = "所属组织名称")
    private String organizationName;

    /**
     * Any string is accepted, and nothing here limits the flag to its two values.
     */
    @ApiModelProperty(name = "warehouseOnlineFlag", value = "线上线下标识，线上-on_line   线下-off_line")
    private String warehouseOnlineFlag;

    @ApiModelProperty(name = "waitInspectionAvailableEnd", value = "待检可用库存")
    private BigDecimal waitInspectionAvailable;

    @ApiModelProperty(name = "available", value = "总可用库存")
    private BigDecimal available;

    @ApiModelProperty(name = "balance", value = "总即时库存")
    private BigDecimal balance;

    /**
     * The accessor is getPreempt, after the field, not after the Swagger name preemptQuery.
     */
    @ApiModelProperty(name = "preemptQuery", value = "预占库存")
    private BigDecimal preempt;

    @ApiModelProperty(name = "lockInventory", value = "锁定库存")
    private BigDecimal lockInventory;

    @ApiModelProperty(name = "intransit", value = "在途库存")
    private BigDecimal intransit;

}
