/*
 * Holds the filters for a paged inventory search. It extends the tcbj entity BasePageDto for
 * paging and adds cargo, batch, logical-warehouse and organization criteria, with Lombok @Data
 * generating the accessors.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.tcbj.api.dto.entity.BasePageDto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class InventoryQueryDto extends BasePageDto {

    @ApiModelProperty(name = "cargoCode", value = "商品长编码")
    private String cargoCode;

    @ApiModelProperty(name = "cargoName", value = "商品名称")
    private String cargoName;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;


    @ApiModelProperty(name = "warehouseCode", value = "逻辑仓编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "逻辑仓名称")
    private String warehouseName;

    @ApiModelProperty(name = "isExceedZero", value = "大小")
    private String isExceedZero;


    @ApiModelProperty(name = "warehouseType", value = "状态")
    private List<String> warehouseType;

    /**
     * The Swagger name is the singular organizationName, while the Java property is the list
     * organizationNames, so the API docs and the bean accessors use different names.
     */
    @ApiModelProperty(name = "organizationName", value = "库存组织")
    private List<String> organizationNames;

    @ApiModelProperty(name = "oldLongCode", value = "商品旧编码")
    private String oldLongCode;

}
