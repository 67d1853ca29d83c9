package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class CsOtherStorageOrderDetailReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String artNo;

    private String batch;

    private String cargoCode;

    private Long cargoId;

    private String cargoName;

    private String extension;

    private String longCode;

    private BigDecimal quantity;

    private String specification;

    private BigDecimal volume;

    private BigDecimal weight;
}
