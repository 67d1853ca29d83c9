package com.brasanor.yundt.cube.center.promotion.api.dto.request;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceAccountReqDto;
import java.util.List;
import lombok.Data;

/** Stand-in for a DTO of the platform promotion center's API (outside code). */
@Data
public class ExchangeAccountImportInfoReqDto {
    private Long activityId;
    private List<ExchangeBalanceAccountReqDto> balanceAccountReqDtos;
}
