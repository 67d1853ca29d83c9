package com.brasanor.finance.api.dto.request.logistic;

import java.math.BigDecimal;
import lombok.Data;

/** Stand-in for a DTO of the platform finance center (outside code). */
@Data
public class TemplatePriceDto {
    private BigDecimal offFreight;
    private BigDecimal peakFreight;
}
