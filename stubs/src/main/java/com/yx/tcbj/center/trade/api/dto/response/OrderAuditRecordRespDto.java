package com.yx.tcbj.center.trade.api.dto.response;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;

/** Stand-in for a platform center data class (outside code): one audit step of an order. */
@Data
public class OrderAuditRecordRespDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private Date auditTime;
}
