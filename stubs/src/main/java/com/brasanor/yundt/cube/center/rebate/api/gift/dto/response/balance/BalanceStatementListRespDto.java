package com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance;

import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

/** Stand-in for a DTO of the platform rebate center's API (outside code). */
@Data
public class BalanceStatementListRespDto {
    private Date tradeTime;
    private String customerCode;
    private String customerName;
    private String tradeType;
    private String incomeExpenditure;
    private BigDecimal tradeAmount;
}
