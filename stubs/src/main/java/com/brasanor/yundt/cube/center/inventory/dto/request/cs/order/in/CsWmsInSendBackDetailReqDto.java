package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class CsWmsInSendBackDetailReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String skuCode;

    private String warehouseCode;

    private String batch;

    private BigDecimal quantity;

    private Date produceTime;

    private Date expireTime;

    private String securityCode;

    private String stringCode;

    private Long tradeOrderItemId;
}
