package com.brasanor.finance.api.dto.request.logistic;

import java.math.BigDecimal;
import lombok.Data;

/** Stand-in for a DTO of the platform finance center (outside code): the prices of an area of a lowest-charge template in one season. */
@Data
public class SeasonLowestDto {
    private BigDecimal freight;
    private BigDecimal lowPrice;
}
