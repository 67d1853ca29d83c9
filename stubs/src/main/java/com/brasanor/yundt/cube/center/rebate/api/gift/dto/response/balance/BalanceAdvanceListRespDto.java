package com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance;

import lombok.Data;

/** Stand-in for a DTO of the platform rebate center's API (outside code). */
@Data
public class BalanceAdvanceListRespDto {
}
