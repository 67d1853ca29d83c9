package com.yunxi.dg.base.center.report.dto.share;

import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class DgChannelInventoryDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String skuCode;

    private String skuName;

    private String warehouseCode;

    private String warehouseName;

    private String warehouseClassify;

    private String cargoCode;

    private String cargoName;

    private String produceTime;

    private String expireTime;

    private String batch;

    private BigDecimal balance;

    private BigDecimal preempt;

    private BigDecimal intransit;

    private BigDecimal available;
}
