package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class CsInventoryOperateCargoReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long activityId;

    private String batch;

    private String cargoCode;

    private BigDecimal changeInventory;

    private String longCode;

    private String skuCode;

    private String warehouseCode;
}
