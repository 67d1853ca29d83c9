package com.brasanor.yundt.cube.center.inventory.share.api.dto.response;

import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class VirtualInventoryRespDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String cargoCode;

    private String warehouseCode;

    private String warehouseName;

    private String warehouseClassify;

    private String cargoName;

    private String produceTime;

    private String expireTime;

    private String skuCode;

    private String batch;

    private BigDecimal balance;

    private BigDecimal preempt;

    private BigDecimal intransit;

    private BigDecimal available;
}
