package com.brasanor.yundt.cube.center.inventory.dto.request.cs.log;

import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class CsInventoryYxyDailyAddReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String batch;

    private String cargoCode;

    private String cargoName;

    private String orgCode;

    private BigDecimal quantity;

    private String warehouseCode;

    private String warehouseName;

    @Data
    public static class StringUtil implements Serializable {
        private static final long serialVersionUID = 1L;
    }
}
