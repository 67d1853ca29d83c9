package com.brasanor.yundt.cube.center.shop.api.dto.response;

import lombok.Data;

/** Stand-in for a DTO of the platform shop center's API (outside code). */
@Data
public class SellerRespDto {
    private String name;
    private Long organizationId;
    private Long id;



    private String code;



    private String isFactoryDelivery;
    private Long groupId;
}
