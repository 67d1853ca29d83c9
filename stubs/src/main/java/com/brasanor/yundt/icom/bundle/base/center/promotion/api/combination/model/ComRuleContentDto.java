package com.brasanor.yundt.icom.bundle.base.center.promotion.api.combination.model;

import java.math.BigDecimal;
import lombok.Data;

/** Stand-in for a DTO of the platform promotion center (outside code). */
@Data
public class ComRuleContentDto {
    private BigDecimal totalPrice;
}
