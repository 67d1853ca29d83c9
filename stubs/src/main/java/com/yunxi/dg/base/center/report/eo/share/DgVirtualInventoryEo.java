package com.yunxi.dg.base.center.report.eo.share;

import java.math.BigDecimal;
import com.brasanor.eo.BaseEo;

import lombok.Data;

/** Stand-in for an entity of the platform base report center (outside code). */
@Data
public class DgVirtualInventoryEo extends BaseEo {
    private Long warehouseId;
    private BigDecimal available;
    private BigDecimal balance;
    private BigDecimal preempt;
    private String warehouseCode;
    private String skuCode;
}
