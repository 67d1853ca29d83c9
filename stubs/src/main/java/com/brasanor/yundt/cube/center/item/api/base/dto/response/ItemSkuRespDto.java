package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import lombok.Data;

/** Stand-in for a DTO of the platform item center's API (outside code): one SKU of an item. */
@Data
public class ItemSkuRespDto {
    private Long id;
    private String code;



    private String attr;



    private String cargoCode;



    private Long itemId;



    private String name;



    private String unit;
}
