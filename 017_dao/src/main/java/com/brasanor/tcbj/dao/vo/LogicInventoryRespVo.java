/*
 * Carries one inventory row for a logical warehouse out to callers: warehouse, item and
 * organization identity, quantity buckets, batch and expiry dates, and Swagger labels for the API
 * docs. It holds no logic of its own; Lombok builds every accessor, and the code that fills or
 * reads it sits elsewhere.
 */
package com.brasanor.tcbj.dao.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class LogicInventoryRespVo {

    /**
     * Boxed types let an unset id stay null instead of defaulting to zero.
     */
    private Long id;
    private Long warehouseId;
    private Long organizationId;

    private String warehouseCode;
    private String warehouseName;
    private String warehouseType;
    private String itemLongCode;
    private String itemBarCode;
    private String itemName;
    /**
     * BigDecimal keeps quantities exact and decimal; no relation between these buckets is computed
     * or enforced here.
     */
    private BigDecimal balance;
    private BigDecimal preempt;
    private BigDecimal allocate;
    private BigDecimal activityAllocate;
    private BigDecimal intransit;
    private BigDecimal transfer;
    private BigDecimal completed;
    private BigDecimal available;
    private BigDecimal futureIn;

    private String warehouseProperty;
    private String physicsWarehouseName;
    private String physicsWarehouseCode;
    private String warehouseQuality;

    private Date expireTime;

    /**
     * Integer rather than int, so an unset warning level stays null.
     */
    @ApiModelProperty(name = "expiration", value = "效期预警")
    private Integer expiration;
    private Date produceTime;
    private String batch;
    private BigDecimal lockInventory;
    @ApiModelProperty(name = "inQualifyWarehouse", value = "转合格入库仓")
    private String inQualifyWarehouse;
    @ApiModelProperty(name = "inNearExpireWarehouse", value = "近效期调入仓")
    private String inNearExpireWarehouse;
    @ApiModelProperty(name = "subordinateLogicWarehouseId", value = "所属逻辑仓仓库ID")
    private Long subordinateLogicWarehouseId;
    @ApiModelProperty(name = "subordinateLogicWarehouseName", value = "所属逻辑仓名称")
    private String subordinateLogicWarehouseName;
    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;
    @ApiModelProperty(name = "organizationName", value = "所属组织名称")
    private String organizationName;
    @ApiModelProperty(name = "specification", value = "规格")
    private String specification;
    @ApiModelProperty(name = "unitId", value = "单位")
    private String unitId;
    @ApiModelProperty(name = "createTime", value = "库存创建时间")
    private Date createTime;

}
