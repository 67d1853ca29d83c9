package com.brasanor.yundt.cube.center.shop.api.dto.request;

import lombok.Data;

/** Stand-in for a DTO of the platform shop center (outside code). */
@Data
public class ShopDto {
    private Long organizationId;



    private String code;



    private Long id;



    private Long instanceId;



    private String name;



    private String organizationCode;



    private String organizationName;



    private Long sellerId;



    private Long tenantId;



    private Long type;
}
