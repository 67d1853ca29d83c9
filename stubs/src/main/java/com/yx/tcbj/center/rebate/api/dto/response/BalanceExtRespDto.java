package com.yx.tcbj.center.rebate.api.dto.response;

import java.math.BigDecimal;
import lombok.Data;

/** Stand-in for a DTO of the platform rebate center's API (outside code). */
@Data
public class BalanceExtRespDto {
    private BigDecimal balance;
    private String userName;
    private String customerCode;
}
