package com.brasanor.yundt.cube.center.customer.api.customer.dto.response;

import lombok.Data;

/** Stand-in for a DTO of the platform customer center's API (outside code). */
@Data
public class CustomerTypeRespDto {
    private Long id;
    private Integer type;
    private String name;
}
