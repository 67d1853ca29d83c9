package com.yunxi.dg.base.center.inventory.dto.entity;

import java.util.Date;
import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class InOutNoticeOrderDetailDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String batch;

    private String documentNo;

    private Date expireTime;

    private Long id;

    private BigDecimal planQuantity;

    private Long preOrderItemId;

    private Date produceTime;

    private String skuCode;

    private String skuName;

    private Long tradeOrderItemId;
}
