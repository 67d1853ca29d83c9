package com.brasanor.yundt.cube.center.customer.api.customer.dto;

import lombok.Data;

/** Stand-in for a DTO of the platform customer center's API (outside code): an organization a user belongs to. */
@Data
public class OrgInfoDto {
    private Long orgInfoId;
}
