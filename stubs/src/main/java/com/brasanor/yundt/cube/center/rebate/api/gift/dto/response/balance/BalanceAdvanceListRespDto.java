package com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance;

import java.math.BigDecimal;
import lombok.Data;

/** Stand-in for a DTO of the platform rebate center's API (outside code). */
@Data
public class BalanceAdvanceListRespDto {
    private String customerCode;
    private String customerName;
    private BigDecimal advanceAmount;
    private String sendBack;
    private String status;
}
