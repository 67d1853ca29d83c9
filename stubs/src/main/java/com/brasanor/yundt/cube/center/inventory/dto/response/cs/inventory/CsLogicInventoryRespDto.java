package com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory;

import java.math.BigDecimal;
import java.util.Date;
import java.io.Serializable;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class CsLogicInventoryRespDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String cargoCode;

    private Date expireTime;

    private Date produceTime;

    private String warehouseCode;

    private String warehouseName;

    private String warehouseClassify;

    private String cargoName;

    private String skuCode;

    private String batch;

    private BigDecimal balance;

    private BigDecimal preempt;

    private BigDecimal intransit;

    private BigDecimal available;
}
