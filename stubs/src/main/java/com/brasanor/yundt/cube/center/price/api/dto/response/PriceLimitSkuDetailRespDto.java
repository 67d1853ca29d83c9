package com.brasanor.yundt.cube.center.price.api.dto.response;

import lombok.Data;

/** Stand-in for a DTO of the platform price center's API (outside code). */
@Data
public class PriceLimitSkuDetailRespDto {
}
