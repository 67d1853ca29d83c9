package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.yundt.cube.center.price.api.dto.es.PriceLimitPolicyEsSkuExtDto;
import java.util.List;
import lombok.Data;

/** Stand-in for a DTO of the platform price center's API (outside code). */
@Data
public class PriceLimitSkuDetailRespDto {
    private List<PriceLimitPolicyEsSkuExtDto> skuLimitPolicyExtDtoList;
    private String skuAttr;
}
