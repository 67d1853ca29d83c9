package com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance;

import lombok.Data;

/** Stand-in for a DTO of the platform rebate center's API (outside code). */
@Data
public class BalanceAdvanceQueryReqDto {
    private Long userId;
}
