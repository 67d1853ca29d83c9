package com.brasanor.yundt.cube.center.trade.api.dto.request;

import java.io.Serializable;
import lombok.Data;

/** Stand-in for a platform center data class (outside code): one line of a SAP order audit. */
@Data
public class SaleOrderItemSapAuditReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String customerOrderItemNumber;

    private String sapOrderItemId;

    private String material;

    private Long qty;
}
