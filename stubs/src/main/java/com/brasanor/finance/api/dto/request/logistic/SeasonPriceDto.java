package com.brasanor.finance.api.dto.request.logistic;

import java.math.BigDecimal;
import lombok.Data;

/** Stand-in for a DTO of the platform finance center (outside code): the price of an area of a per-price template. */
@Data
public class SeasonPriceDto {
    private BigDecimal freight;
}
