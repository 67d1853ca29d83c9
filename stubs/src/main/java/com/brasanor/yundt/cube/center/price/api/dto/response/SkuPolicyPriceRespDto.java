package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.yundt.cube.center.price.api.dto.es.PricePolicyEsSkuExtDto;
import java.util.List;
import java.math.BigDecimal;
import lombok.Data;

/** Stand-in for a DTO of the platform price center's API (outside code). */
@Data
public class SkuPolicyPriceRespDto {
    private String skuAttr;
    private String skuLowerLimit;
    private String skuUpperLimit;
    private BigDecimal skubrandBasePrice;
    private BigDecimal skuDealerBasePrice;
    private Integer giftBox;
    private List<PricePolicyEsSkuExtDto> pricePolicyEsSkuExtDtos;
    private BigDecimal supplyPrice;
}
