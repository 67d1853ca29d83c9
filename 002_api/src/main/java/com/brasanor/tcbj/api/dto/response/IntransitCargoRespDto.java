/*
 * Carries one row of in-transit cargo data for an API response: the transfer order, the logical,
 * in-transit and physical warehouses, the cargo and its batch dates, the vehicle and driver, the
 * quantity and the expected arrival. Lombok @Data generates the getters, setters, equals, hashCode
 * and toString, and Serializable lets instances be serialized.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "IntransitCargoRespDto", description = "在途货品数量响应DTO")
@Data
public class IntransitCargoRespDto implements Serializable {

    @ApiModelProperty(name = "transferOrderNo",value = "调拨单号")
    private String transferOrderNo;

    @ApiModelProperty(name = "logicWarehouseId",value = "逻辑仓ID")
    private Long logicWarehouseId;

    @ApiModelProperty(name = "logicWarehouseCode",value = "逻辑仓编码")
    private String logicWarehouseCode;

    @ApiModelProperty(name = "logicWarehouseName",value = "逻辑仓名称")
    private String logicWarehouseName;

    /**
     * Held as a String, unlike logicWarehouseId, which is a Long, so callers must not treat the
     * two IDs as the same type.
     */
    @ApiModelProperty(name = "intransitWarehouseId",value = "在途仓ID")
    private String intransitWarehouseId;

    @ApiModelProperty(name = "intransitWarehouseCode",value = "在途仓编码")
    private String intransitWarehouseCode;

    @ApiModelProperty(name = "intransitWarehouseName",value = "在途仓名称")
    private String intransitWarehouseName;

    @ApiModelProperty(name = "physicsWarehouseCode",value = "物理仓编码")
    private String physicsWarehouseCode;

    @ApiModelProperty(name = "physicsWarehouseName",value = "物理仓名称")
    private String physicsWarehouseName;

    @ApiModelProperty(name = "cargoCode",value = "货品编码")
    private String cargoCode;

    @ApiModelProperty(name = "cargoName",value = "货品名称")
    private String cargoName;

    @ApiModelProperty(name = "batch",value = "批次")
    private String batch;

    @ApiModelProperty(name = "produceTime",value = "生产日期")
    private Date produceTime;

    @ApiModelProperty(name = "expireTime",value = "到期日期")
    private Date expireTime;

    @ApiModelProperty(name = "carLicenseNo",value = "车牌号")
    private String carLicenseNo;

    @ApiModelProperty(name = "driverName", value = "驾驶员名称")
    private String driverName;

    @ApiModelProperty(name = "driverPhone", value = "驾驶员联系方式")
    private String driverPhone;

    /**
     * BigDecimal keeps fractional in-transit quantities exact, so arithmetic on it must use its
     * methods rather than operators.
     */
    @ApiModelProperty(name = "num",value = "在途数量")
    private BigDecimal num;

    @ApiModelProperty(name = "planArriveTime",value = "预计到达时间")
    private Date planArriveTime;

    /**
     * An Integer rather than an int, so it can be null when no remaining day count was filled in.
     */
    @ApiModelProperty(name = "diffDay",value = "距离目前剩余天数")
    private Integer diffDay;
}
