/*
 * Paging filter for physical inventory by warehouse code or codes, warehouse name, item long code,
 * item name and owning organization name.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.tcbj.api.dto.entity.BasePageDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "PhysicalInventoryReqDto")
public class PhysicalInventoryReqDto extends BasePageDto {

    @ApiModelProperty(name = "physicsWarehouseCode", value = "物理仓编码")
    private String physicsWarehouseCode;

    /**
     * Can be set alongside physicsWarehouseCode, and the type says nothing about which one applies
     * when both are present.
     */
    @ApiModelProperty(name = "physicsWarehouseCodeList", value = "物理仓编码集合")
    private List<String> physicsWarehouseCodeList;

    @ApiModelProperty(name = "physicsWarehouseName", value = "物理仓名称")
    private String physicsWarehouseName;

    @ApiModelProperty(name = "itemLongCode", value = "商品长编码")
    private String itemLongCode;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "organizationName", value = "所属组织名称")
    private String organizationName;
}
