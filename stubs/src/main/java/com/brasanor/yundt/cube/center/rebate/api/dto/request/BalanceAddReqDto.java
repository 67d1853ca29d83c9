package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class BalanceAddReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private BigDecimal balance;

    private String belongTo;

    private Long instanceId;

    private Long organizationId;

    private Long tenantId;

    private Long userId;

    private String userName;

    private String userType;
}
