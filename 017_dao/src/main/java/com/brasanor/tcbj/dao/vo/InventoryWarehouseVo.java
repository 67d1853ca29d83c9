/*
 * Lombok data holder for inventory by warehouse, item and batch, with dates, a lock quantity and a
 * day count.
 */
package com.brasanor.tcbj.dao.vo;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class InventoryWarehouseVo {

    private String warehouseCode;

    private String longCode;

    private String batch;

    private Date expireTime;

    private Date createTime;

    /**
     * A list held next to the single longCode; both can be set at once, and nothing here chooses
     * between them.
     */
    private List<String> longCodes;

    private Integer itemType;

    private Integer isNearOverdue;

    private String cargoCode;

    private Integer inventoryDay;

    private BigDecimal currentLockQuantity;

    private String remark;

    /**
     * A String, so it is neither summed nor compared as a number here.
     */
    private String number;
}
