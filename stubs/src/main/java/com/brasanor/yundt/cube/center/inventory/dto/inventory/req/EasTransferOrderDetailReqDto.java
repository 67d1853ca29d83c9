package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import java.util.Date;
import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class EasTransferOrderDetailReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String batch;

    private Date expireTime;

    private String extension;

    private String inWarehouseCode;

    private String longCode;

    private String outWarehouseCode;

    private Date produceTime;

    private BigDecimal quantity;

    private BigDecimal volume;
}
