package com.yx.tcbj.center.trade.api.dto.response;

import java.io.Serializable;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class OrderAuditDetailRespDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private OrderAuditRecordRespDto businessAudit;

    private OrderAuditRecordRespDto financeAudit;

    private String tradeNo;
}
