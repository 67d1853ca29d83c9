/*
 * Describes one delivery summary row for a delivery time, physical warehouse and organization,
 * with volume, ticket count, document number and a type flag; Lombok @Data supplies the accessors.
 */
package com.brasanor.tcbj.dao.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class SaleDeliveryGoodsVo implements Serializable {
    @ApiModelProperty(name = "deliveryTime",value = "体积")
    private String deliveryTime;

    @ApiModelProperty(name = "logicalWarehouseCode",value = "逻辑仓")
    private String logicalWarehouseCode;

    @ApiModelProperty(name = "physicsWarehouseCode",value = "物理仓")
    private String physicsWarehouseCode;

    @ApiModelProperty(name = "physicsWarehouseName",value = "物理仓名称")
    private String physicsWarehouseName;

    @ApiModelProperty(name = "volume",value = "体积")
    private BigDecimal volume;

    @ApiModelProperty(name = "num",value = "票数")
    private Long num;

    @ApiModelProperty(name = "organizationId",value = "组织ID")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName",value = "组织ID")
    private String organizationName;

    @ApiModelProperty(name = "documentNo",value = "单号")
    private String documentNo;

    @ApiModelProperty(name = "type",value = "1:营养家，2：其他出库")
    private Integer type;

    /**
     * Rows with equal delivery time, physical warehouse code and organization id get the same key
     * even if their logical warehouse or type differ, e.g. T1, W01 and 7 give "T1_W01_7".
     */
    public String getUniqueKey(){
        return String.format("%s_%s_%s",getDeliveryTime(),getPhysicsWarehouseCode(),getOrganizationId());
    }

}
