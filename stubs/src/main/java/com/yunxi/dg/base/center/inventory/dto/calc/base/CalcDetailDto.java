package com.yunxi.dg.base.center.inventory.dto.calc.base;

import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class CalcDetailDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String warehouseCode;

    private String skuCode;

    private String batch;

    private BigDecimal num;
}
