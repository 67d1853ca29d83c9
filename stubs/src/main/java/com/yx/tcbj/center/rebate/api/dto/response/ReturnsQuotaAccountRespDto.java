package com.yx.tcbj.center.rebate.api.dto.response;

import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

/** Stand-in for a DTO of the platform rebate center's API (outside code). */
@Data
public class ReturnsQuotaAccountRespDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;

    private Long customerId;

    private BigDecimal generalReturnsQuota;

    private BigDecimal advanceQuota;

    private BigDecimal advanceUnbackQuota;

    private Long instanceId;

    private Long tenantId;
}
