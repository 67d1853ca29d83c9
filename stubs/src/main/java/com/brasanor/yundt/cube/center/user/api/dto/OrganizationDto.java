package com.brasanor.yundt.cube.center.user.api.dto;

import lombok.Data;

/** Stand-in for a DTO of the platform user center's API (outside code): an organization. */
@Data
public class OrganizationDto {

    private Long id;

    private String code;

    private String name_i1;
    private String name_i2;



    private Long instanceId;



    private String name;



    private Long parentId;



    private Long tenantId;



    private String type;
}
