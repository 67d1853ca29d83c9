package com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance;

import java.math.BigDecimal;
import lombok.Data;

/** Stand-in for a DTO of the platform rebate center's API (outside code). */
@Data
public class BalanceListRespDto {
    private String customerCode;
    private String customerName;
    private BigDecimal balance;
    private BigDecimal freezeBalance;
    private BigDecimal usableBalance;
    private String giveFlag;
    private String giveType;
    private String givePriceType;
    private String giveProportion;
    private BigDecimal quantityScaleAmount;
    private String quantityScaleSum;
}
