/*
 * Holds one stock row per physical warehouse, cargo code and batch, with balance, box and tray
 * counts as BigDecimal; Lombok @Data generates accessors and field-wise equality.
 */
package com.brasanor.tcbj.dao.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class PhysicsWarehouseVo implements Serializable {
    private Long id;

    @ApiModelProperty(name = "warehouseCode",value = "物理仓编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName",value = "物理仓名称")
    private String warehouseName;

    @ApiModelProperty(value = "货品长编码")
    private String cargoCode;

    @ApiModelProperty(value = "批次")
    private String batch;

    @ApiModelProperty(value = "库存数")
    private BigDecimal sumBalance;

    @ApiModelProperty(value = "珠海仓拖码数")
    private BigDecimal zhTrayNum;

    @ApiModelProperty(value = "装箱数")
    private BigDecimal bigBox;

    @ApiModelProperty(value = "对应物理仓拖码数")
    private BigDecimal trayNum;

    @ApiModelProperty(value = "库存板数")
    private BigDecimal sumBord;

    /**
     * Joins warehouse code, cargo code and batch with underscores, e.g. W01, C100 and B7 give
     * "W01_C100_B7"; a null field prints as "null".
     */
    public String getUniqueKey(){
        return String.format("%s_%s_%s",getWarehouseCode(),getCargoCode(),getBatch());
    }
}
