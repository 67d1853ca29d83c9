package com.brasanor.finance.api.dto.request.logistic;

import java.math.BigDecimal;
import lombok.Data;

/** Stand-in for a DTO of the platform finance center (outside code): the prices of an area of a weight template in one season. */
@Data
public class SeasonWeightDto {
    private BigDecimal weight01;
    private BigDecimal weight02;
    private BigDecimal weight03;
}
