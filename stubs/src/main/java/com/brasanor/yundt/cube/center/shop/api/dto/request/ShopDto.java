package com.brasanor.yundt.cube.center.shop.api.dto.request;

import lombok.Data;

/** Stand-in for a DTO of the platform shop center (outside code). */
@Data
public class ShopDto {
}
