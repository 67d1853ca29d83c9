package com.yx.tcbj.center.price.api.dto.response;

import com.yx.tcbj.center.price.api.dto.request.PrBaseDiscountBrandReqDto;
import java.math.BigDecimal;
import java.util.List;
import lombok.Data;

/** Stand-in for a DTO of the platform price center's API (outside code). */
@Data
public class PrBaseDiscountRespDto {
    private List<PrBaseDiscountBrandReqDto> brandDiscountList;
    private String customerCode;
    private String customerName;
    private BigDecimal standardDiscount;
}
