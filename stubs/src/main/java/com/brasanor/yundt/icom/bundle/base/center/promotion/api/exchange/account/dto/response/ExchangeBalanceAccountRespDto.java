package com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.response;

import java.util.Date;
import lombok.Data;

/** Stand-in for a DTO of the platform promotion center's API (outside code). */
@Data
public class ExchangeBalanceAccountRespDto {
    private boolean advanceReturn;
    private Date updateTime;
    private Long activityId;
    private Long id;
    private String customerCode;
}
