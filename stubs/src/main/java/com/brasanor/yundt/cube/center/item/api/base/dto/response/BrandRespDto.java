package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import lombok.Data;

/** Stand-in for a DTO of the platform item center's API (outside code). */
@Data
public class BrandRespDto {
    private Long id;



    private String code;



    private String name;
}
