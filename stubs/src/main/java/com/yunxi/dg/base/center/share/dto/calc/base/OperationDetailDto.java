package com.yunxi.dg.base.center.share.dto.calc.base;

import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class OperationDetailDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private BigDecimal num;

    private String skuCode;

    private String warehouseCode;
}
