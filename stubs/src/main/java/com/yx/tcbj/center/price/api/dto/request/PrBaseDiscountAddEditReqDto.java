package com.yx.tcbj.center.price.api.dto.request;

import java.math.BigDecimal;
import java.util.List;
import lombok.Data;

/** Stand-in for a DTO of the platform price center's API (outside code). */
@Data
public class PrBaseDiscountAddEditReqDto {
    private Long customerId;
    private Long merchantId;
    private Long orgInfoId;
    private Long tenantId;
    private Long instanceId;
    private BigDecimal standardDiscount;
    private List<PrBaseDiscountBrandReqDto> brandDiscountList;
    private String customerName;
    private String customerCode;
}
