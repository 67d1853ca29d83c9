package com.yx.tcbj.center.rebate.api.dto.request;

import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class ReturnsQuotaAccountReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private BigDecimal advanceQuota;

    private BigDecimal advanceUnbackQuota;

    private Long customerId;

    private BigDecimal generalReturnsQuota;

    private Long instanceId;

    private Long tenantId;
}
