package com.brasanor.yundt.cube.center.promotion.api.dto.response;

import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

/** Stand-in for a DTO of the platform promotion center's API (outside code). */
@Data
public class ExchangeBalanceAdvanceRespDto {
    private String customerCode;
    private String customerName;
    private String advanceNo;
    private Date advanceTime;
    private BigDecimal advanceAmount;
    private Date advanceGrantTime;
    private Integer status;
}
