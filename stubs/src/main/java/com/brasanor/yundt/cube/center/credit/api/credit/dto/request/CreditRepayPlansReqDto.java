package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import java.math.BigDecimal;
import lombok.Data;

/** Stand-in for a DTO of the platform credit center's API (outside code). */
@Data
public class CreditRepayPlansReqDto {
    private BigDecimal thisRefundAmount;
    private Long id;
}
