package com.yx.tcbj.center.price.api.dto.request;

import java.math.BigDecimal;
import lombok.Data;

/** Stand-in for a DTO of the platform price center's API (outside code). */
@Data
public class PrBaseDiscountBrandReqDto {
    private String brandName;
    private BigDecimal brandDiscount;
    private Long brandId;
}
