package com.brasanor.yundt.cube.center.trade.api.dto.request;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class SaleOrderSapAuditReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private Boolean creditCheckStatus;

    private String customerOrderNumber;

    private List<SaleOrderItemSapAuditReqDto> itemList;

    private String sapOrderNo;

    private String sapOrderType;
}
