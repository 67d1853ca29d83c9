/*
 * Flat record of one inventory change for a warehouse item and batch, with Lombok's @Data
 * generating getters, setters, equals, hashCode and toString.
 */
package com.brasanor.tcbj.dao.vo;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class InventoryOperateLogRespVo {

    private Long id;

    private String warehouseCode;

    private String warehouseName;

    private String itemLongCode;

    private String itemName;

    private String batch;

    private String sourceType;

    private String sourceNo;
    // 库存变化前数量
    private BigDecimal beforeInventory;
    // 库存变化数量
    private BigDecimal changeInventory;
    // 库存变化后数量
    private BigDecimal afterInventory;

    /**
     * Kept as a free string; no set of allowed change types is enforced here.
     */
    private String changeType;

    private Date changeTime;

    private String businessType;

    private String externalOrderNo;
}
