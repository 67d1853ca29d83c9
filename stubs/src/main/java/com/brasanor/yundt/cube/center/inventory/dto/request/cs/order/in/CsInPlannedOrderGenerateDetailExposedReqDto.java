package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in;

import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class CsInPlannedOrderGenerateDetailExposedReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String extension;

    private String skuCode;

    private BigDecimal quantity;
}
