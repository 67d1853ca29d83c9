package com.yunxi.dg.base.center.report.eo.share;

import java.math.BigDecimal;

import com.brasanor.eo.BaseEo;

import lombok.Data;

/** Stand-in for an entity of the platform base report center (outside code). */
@Data
public class DgChannelInventoryEo extends BaseEo {
    private Long warehouseId;
    private String skuCode;
    private String warehouseCode;
    private BigDecimal available;
}
