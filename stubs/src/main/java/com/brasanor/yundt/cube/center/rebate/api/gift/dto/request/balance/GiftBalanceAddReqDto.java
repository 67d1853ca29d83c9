package com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance;

import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class GiftBalanceAddReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private BigDecimal balance;

    private String customerCode;

    private Long customerId;

    private String customerName;

    private Long organizationId;
}
