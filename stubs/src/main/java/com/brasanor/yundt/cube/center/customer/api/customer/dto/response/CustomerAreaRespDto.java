package com.brasanor.yundt.cube.center.customer.api.customer.dto.response;

import lombok.Data;

/** Stand-in for a DTO of the platform customer center's API (outside code). */
@Data
public class CustomerAreaRespDto {
    private String code;
    private String name;
    private Long orgInfoId;
    private String parentCode;

    private Long topId;
    private Integer level;
    private Long id;
    private Integer sort;
}
